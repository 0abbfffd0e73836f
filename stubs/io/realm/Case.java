package io.realm;

/**
 * Stand-in for Realm's Case (Realm itself cannot run on a JVM): how RealmQuery.contains compares.
 */
public enum Case {
    SENSITIVE,
    INSENSITIVE
}
