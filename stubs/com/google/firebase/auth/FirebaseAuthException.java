package com.google.firebase.auth;

/**
 * Stand-in for Firebase's FirebaseAuthException (the real SDK is not served): a failed sign-in or
 * registration, made as Firebase makes it, from an error code and a message.
 */
public class FirebaseAuthException extends Exception {

    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
    }
}
