package io.realm.internal;

/**
 * Stand-in for Realm's proxy marker interface (Realm itself cannot run on a JVM). The stand-in
 * store keeps the model objects themselves, so no class implements it.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
