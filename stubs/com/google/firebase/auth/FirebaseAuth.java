/*
 * Accounts live in one in-memory map, checked at once; the task completes in a later main-looper
 * post.
 */
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Authentication (the real SDK is not served): email/password accounts kept
 * in memory for the process. The returned tasks complete on the main looper, as the real ones do.
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** email -> password */
    private final Map<String, String> users = new HashMap<>();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        Exception failure;
        synchronized (users) {
            String stored = users.get(email);
            if (stored == null) {
                failure = new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                        "There is no user record corresponding to this identifier. The user may have been deleted.");
            } else if (!stored.equals(password)) {
                failure = new FirebaseAuthException("ERROR_WRONG_PASSWORD",
                        "The password is invalid or the user does not have a password.");
            } else {
                failure = null;
            }
        }
        return complete(failure);
    }

    /**
     * Any password length is stored, whereas Firebase rejects ones under six characters, and
     * unlike Firebase success signs nobody in.
     */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        Exception failure = null;
        synchronized (users) {
            if (users.containsKey(email)) {
                failure = new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE",
                        "The email address is already in use by another account.");
            } else {
                users.put(email, password);
            }
        }
        return complete(failure);
    }

    private static Task<AuthResult> complete(Exception failure) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure == null) {
                source.setResult(new AuthResult() {
                });
            } else {
                source.setException(failure);
            }
        });
        return source.getTask();
    }
}
