package io.realm;

/**
 * Stand-in for Realm's Sort (Realm itself cannot run on a JVM).
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
