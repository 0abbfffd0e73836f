package com.google.firebase.database;

/**
 * Stand-in for Firebase's DatabaseError (the real SDK is not served): why a read was cancelled.
 */
public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }
}
