package com.google.firebase.database;

/**
 * Stand-in for Firebase's ValueEventListener (the real SDK is not served).
 */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
