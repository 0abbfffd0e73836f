/*
 * Loads a list of Informations records from a bundled JSON asset. The asset is read whole into a
 * UTF-8 string, and Gson maps that string onto the list type.
 */
package razon.app.bddrugdirectory3.common.dummy;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import razon.app.bddrugdirectory3.common.util.MyApplication;
import razon.app.bddrugdirectory3.database.realm_model.Informations;

public class DummyData {

    public static List<Informations> getInformations() {


        // The anonymous TypeToken subclass keeps the generic list type that erasure would drop, so
        // Gson builds Informations objects.
        Type type = new TypeToken<ArrayList<Informations>>() {
        }.getType();
        return new Gson().fromJson(readJSONFromAsset(), type);
    }

    public static String readJSONFromAsset() {
        String json = null;
        try {
            // Needs MyApplication.context to be set already. On an IOException this returns null,
            // and Gson then yields null too.
            InputStream is = MyApplication.context.getAssets().open("codebeautify.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }


}
