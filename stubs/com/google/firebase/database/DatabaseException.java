package com.google.firebase.database;

/**
 * Stand-in for Firebase's DatabaseException (the real SDK is not served).
 */
public class DatabaseException extends RuntimeException {

    DatabaseException(String message) {
        super(message);
    }
}
