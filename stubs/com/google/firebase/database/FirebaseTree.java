package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the Firebase Realtime Database stand-in (the real SDK is not served by any registry):
 * the server side, one in-memory JSON tree per process (it outlives Realm.init), kept as Gson
 * trees. As on the server, arrays are kept as objects keyed "0", "1", ..., and null or empty
 * values are not kept. Value listeners hear, on the main looper, the current value of their path
 * and then each changed value.
 */
final class FirebaseTree {

    static final Gson GSON = new Gson();
    private static final JsonObject ROOT = new JsonObject();
    private static final List<Registration> REGISTRATIONS = new ArrayList<>();

    private FirebaseTree() {
    }

    static synchronized void set(List<String> path, Object value) {
        JsonElement tree = normalize(GSON.toJsonTree(value));
        List<JsonElement> before = new ArrayList<>();
        List<Registration> related = new ArrayList<>();
        for (Registration registration : REGISTRATIONS) {
            if (startsWith(registration.path, path) || startsWith(path, registration.path)) {
                related.add(registration);
                before.add(get(registration.path));
            }
        }
        write(path, tree);
        for (int i = 0; i < related.size(); i++) {
            JsonElement now = get(related.get(i).path);
            if (now == null ? before.get(i) != null : !now.equals(before.get(i))) {
                deliver(related.get(i), now);
            }
        }
    }

    static synchronized void listen(List<String> path, ValueEventListener listener) {
        Registration registration = new Registration(path, listener);
        REGISTRATIONS.add(registration);
        deliver(registration, get(path));
    }

    /** A single value event: the current value once, and nothing more. */
    static synchronized void once(List<String> path, ValueEventListener listener) {
        deliver(new Registration(path, listener), get(path));
    }

    static synchronized void unlisten(ValueEventListener listener) {
        REGISTRATIONS.removeIf(registration -> registration.listener == listener);
    }

    /** A new app start: the listeners of the earlier one are gone. */
    static synchronized void dropListeners() {
        REGISTRATIONS.clear();
    }

    /** A copy of the value at the path, or null. */
    private static JsonElement get(List<String> path) {
        JsonElement node = ROOT;
        for (String key : path) {
            if (!node.isJsonObject()) {
                return null;
            }
            node = node.getAsJsonObject().get(key);
            if (node == null) {
                return null;
            }
        }
        return node.deepCopy();
    }

    private static void write(List<String> path, JsonElement tree) {
        JsonObject node = ROOT;
        for (String key : path.subList(0, path.size() - 1)) {
            JsonElement child = node.get(key);
            if (child == null || !child.isJsonObject()) {
                child = new JsonObject();
                node.add(key, child);
            }
            node = child.getAsJsonObject();
        }
        node.add(path.get(path.size() - 1), tree);
    }

    /** Arrays become objects keyed by index; nulls and empty objects are dropped (null if none). */
    private static JsonElement normalize(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            JsonObject object = new JsonObject();
            for (int i = 0; i < array.size(); i++) {
                object.add(String.valueOf(i), array.get(i));
            }
            element = object;
        }
        if (element.isJsonObject()) {
            JsonObject object = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement child = normalize(entry.getValue());
                if (child != null) {
                    object.add(entry.getKey(), child);
                }
            }
            return object.size() == 0 ? null : object;
        }
        return element;
    }

    private static void deliver(Registration registration, JsonElement value) {
        DataSnapshot snapshot = new DataSnapshot(value);
        new Handler(Looper.getMainLooper()).post(() -> registration.listener.onDataChange(snapshot));
    }

    private static boolean startsWith(List<String> path, List<String> prefix) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    private static final class Registration {
        final List<String> path;
        final ValueEventListener listener;

        Registration(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
