package com.google.firebase.auth;

/**
 * Stand-in for Firebase's AuthResult (the real SDK is not served): the result of a successful
 * sign-in or registration. The app reads nothing from it.
 */
public interface AuthResult {
}
