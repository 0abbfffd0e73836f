/*
 * Room converters mapping List<String> to JSON text and back with one shared Gson. A NULL column
 * reads as an empty list, but a null list is written as the text null, which reads back as null.
 */
package razon.app.bddrugdirectory3.database.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class StringConverter {
    private static Gson gson = new Gson();

    @TypeConverter
    public static List<String> stringToList(String data) {
        if (data == null) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<String>>() {}.getType();

        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String ListToString(List<String> someObjects) {
        return gson.toJson(someObjects);
    }
}
