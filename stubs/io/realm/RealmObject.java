package io.realm;

/**
 * Stand-in for Realm's RealmObject, the base class of the model classes (Realm itself cannot run
 * on a JVM). It holds no state, so Gson reads and writes only the model's own fields.
 */
public abstract class RealmObject {
}
