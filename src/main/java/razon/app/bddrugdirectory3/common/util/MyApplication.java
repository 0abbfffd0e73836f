package razon.app.bddrugdirectory3.common.util;

import android.content.Context;

import androidx.room.Room;

import com.zenlevio.druggenie.GlobalAsset;

import io.realm.Realm;
import razon.app.bddrugdirectory3.database.MyRoomDatabase;

/**
 * The app's Application. It extends the earlier version's GlobalAsset, whose search screen casts
 * getApplication() to it.
 */
public class MyApplication extends GlobalAsset {

    public static Context context;
    private static MyApplication instance;
    private static MyRoomDatabase database;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        Realm.init(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * The one Room database of the app, built on first use.
     */
    public static synchronized MyRoomDatabase getDatabase() {
        if (database == null) {
            database = Room.databaseBuilder(context, MyRoomDatabase.class, "bddrugdirectory3_db").build();
        }
        return database;
    }
}
