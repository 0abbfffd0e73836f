package com.google.firebase.auth;

/**
 * Stand-in for Firebase's FirebaseAuthInvalidUserException (the real SDK is not served): sign-in
 * with an email that has no account.
 */
public class FirebaseAuthInvalidUserException extends FirebaseAuthException {

    public FirebaseAuthInvalidUserException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
