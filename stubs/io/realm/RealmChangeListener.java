package io.realm;

/**
 * Stand-in for Realm's RealmChangeListener (Realm itself cannot run on a JVM).
 */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
