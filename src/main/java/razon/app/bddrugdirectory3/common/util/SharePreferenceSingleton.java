/*
 * Wraps one private preferences file named "bddrugdirectory3" in a lazily created shared instance
 * whose getters supply fixed defaults. Every read and write goes through getInstance, so
 * MyApplication.context must be set, as MyApplication.onCreate does, before the first call.
 */
package razon.app.bddrugdirectory3.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences. Unset strings read as "" and unset flags as true, since
 * "no_data" and "firstTime" start true.
 */
public class SharePreferenceSingleton {

    private static SharePreferenceSingleton instance;
    private final Context context;
    private final SharedPreferences preferences;

    private SharePreferenceSingleton(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("bddrugdirectory3", Context.MODE_PRIVATE);
    }

    public static synchronized SharePreferenceSingleton getInstance() {
        // The instance is rebuilt whenever MyApplication.context is a different object from the
        // one it was built with, so the preferences always come from the current application
        // context.
        if (instance == null || instance.context != MyApplication.context) {
            instance = new SharePreferenceSingleton(MyApplication.context);
        }
        return instance;
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, true);
    }

    public void saveString(String key, String value) {
        // apply writes to disk in the background, but getString sees the new value at once.
        preferences.edit().putString(key, value).apply();
    }

    public void saveBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
