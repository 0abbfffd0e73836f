package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Firebase's DatabaseReference (the real SDK is not served): a path in the in-memory
 * tree of FirebaseTree. A path given with '/' names nested children.
 */
public class DatabaseReference {

    private final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = Collections.unmodifiableList(path);
    }

    static List<String> segments(List<String> base, String path) {
        List<String> segments = new ArrayList<>(base);
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(segments(path, pathString));
    }

    /** Writes the value (a model object is stored as its Gson tree). */
    public Task<Void> setValue(Object value) {
        FirebaseTree.set(path, value);
        return Tasks.forResult(null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        FirebaseTree.listen(path, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        FirebaseTree.once(path, listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        FirebaseTree.unlisten(listener);
    }
}
