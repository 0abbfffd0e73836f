package com.google.firebase.database;

import android.app.ActivityThread;
import android.app.Application;

import java.util.ArrayList;

/**
 * Stand-in for Firebase's FirebaseDatabase (the real SDK is not served): the app's client of the
 * in-memory tree. As with the real one, there is one per app start (per Application): the tree,
 * the server side, stays, while the value listeners of an earlier app start are gone, as they
 * would be with its process. Under Robolectric each test is such a start.
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final Application app;

    private FirebaseDatabase(Application app) {
        this.app = app;
    }

    public static synchronized FirebaseDatabase getInstance() {
        Application app = ActivityThread.currentApplication();
        if (instance == null || instance.app != app) {
            instance = new FirebaseDatabase(app);
            FirebaseTree.dropListeners();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(DatabaseReference.segments(new ArrayList<>(), path));
    }
}
