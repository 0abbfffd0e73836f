package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Firebase's DataSnapshot (the real SDK is not served): an unchanging copy of the
 * value at one path when it was read. getValue() gives the value as Gson reads it into plain Java
 * values, or null; getValue(Class) maps the value with Gson; children come in Firebase's key order
 * (integer keys first, by number, then the rest by text).
 */
public class DataSnapshot {

    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    public Object getValue() {
        return FirebaseTree.GSON.fromJson(value, Object.class);
    }

    public <T> T getValue(Class<T> valueType) {
        return FirebaseTree.GSON.fromJson(value, valueType);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value != null && value.isJsonObject()) {
            for (String childKey : sortedKeys(value.getAsJsonObject())) {
                children.add(new DataSnapshot(value.getAsJsonObject().get(childKey)));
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
}
