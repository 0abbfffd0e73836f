package com.google.firebase.database;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase's DataSnapshot (the real SDK is not served): an unchanging copy of the
 * value at one path when it was read. getValue() gives plain Java values (Map, List, String, Long,
 * Double, Boolean) or null; getValue(Class) maps the value with Gson; children come in Firebase's
 * key order (integer keys first, by number, then the rest by text).
 */
public class DataSnapshot {

    private final String key;
    private final JsonElement value;

    DataSnapshot(String key, JsonElement value) {
        this.key = key;
        this.value = value;
    }

    public Object getValue() {
        return plain(value);
    }

    public <T> T getValue(Class<T> valueType) {
        return value == null ? null : FirebaseTree.GSON.fromJson(readable(value), valueType);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value != null && value.isJsonObject()) {
            for (String childKey : sortedKeys(value.getAsJsonObject())) {
                children.add(new DataSnapshot(childKey, value.getAsJsonObject().get(childKey)));
            }
        }
        return children;
    }

    private static List<String> sortedKeys(JsonObject object) {
        List<String> keys = new ArrayList<>(object.keySet());
        Collections.sort(keys, (a, b) -> {
            Integer x = index(a);
            Integer y = index(b);
            if (x != null && y != null) {
                return x.compareTo(y);
            }
            if (x != null || y != null) {
                return x != null ? -1 : 1;
            }
            return a.compareTo(b);
        });
        return keys;
    }

    private static Integer index(String key) {
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** An object keyed 0..n-1 (more than half of them there) reads back as a list, as Firebase does. */
    private static boolean arrayLike(JsonObject object) {
        int max = -1;
        for (String childKey : object.keySet()) {
            Integer i = index(childKey);
            if (i == null || i < 0 || !childKey.equals(String.valueOf(i))) {
                return false;
            }
            max = Math.max(max, i);
        }
        return max < 2 * object.size();
    }

    private static JsonElement readable(JsonElement element) {
        if (!element.isJsonObject()) {
            return element;
        }
        JsonObject object = element.getAsJsonObject();
        if (arrayLike(object)) {
            JsonArray array = new JsonArray();
            for (String childKey : sortedKeys(object)) {
                while (array.size() < index(childKey)) {
                    array.add((JsonElement) null);
                }
                array.add(readable(object.get(childKey)));
            }
            return array;
        }
        JsonObject copy = new JsonObject();
        for (String childKey : sortedKeys(object)) {
            copy.add(childKey, readable(object.get(childKey)));
        }
        return copy;
    }

    private static Object plain(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        element = readable(element);
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(plain(item));
            }
            return list;
        }
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), plain(entry.getValue()));
            }
            return map;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            BigDecimal number = primitive.getAsBigDecimal();
            try {
                return number.longValueExact();
            } catch (ArithmeticException e) {
                return number.doubleValue();
            }
        }
        return primitive.getAsString();
    }
}
