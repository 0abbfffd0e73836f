/*
 * Room type converters that store a List<Abracketse> as one JSON text column and read it back,
 * using a single shared Gson.
 */
package razon.app.bddrugdirectory3.database.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import razon.app.bddrugdirectory3.database.model.Abracketse;

public class AbracketseConverter {

    private static Gson gson = new Gson();

    @TypeConverter
    public static List<Abracketse> stringToList(String data) {
        if (data == null) {
            return Collections.emptyList();
        }
        // The anonymous TypeToken subclass keeps the element type, so Gson builds Abracketse
        // objects instead of generic maps.
        Type listType = new TypeToken<List<Abracketse>>() {}.getType();

        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String ListToString(List<Abracketse> someObjects) {
        return gson.toJson(someObjects);
    }


}
