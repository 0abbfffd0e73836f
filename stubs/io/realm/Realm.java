package io.realm;

import android.content.Context;

import java.util.Collection;

/**
 * Stand-in for Realm (Realm Java loads native Android libraries only, so it cannot run on a JVM).
 * Realm.init starts a fresh, empty in-memory store for the process; getDefaultInstance gives the
 * calling thread's instance on it. Writes go through
 * executeTransaction; after each one, the results of the classes it wrote are re-run and their
 * listeners called on the main looper.
 */
public class Realm {

    private static volatile RealmStore defaultStore;
    private static final ThreadLocal<Realm> THREAD_INSTANCE = new ThreadLocal<>();

    final RealmStore store;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        defaultStore = new RealmStore();
    }

    public static Realm getDefaultInstance() {
        RealmStore store = defaultStore;
        if (store == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Realm realm = THREAD_INSTANCE.get();
        if (realm == null || realm.store != store) {
            realm = new Realm(store);
            THREAD_INSTANCE.set(realm);
        }
        return realm;
    }

    public void executeTransaction(Transaction transaction) {
        store.transaction(() -> transaction.execute(this));
    }

    public void insertOrUpdate(RealmObject object) {
        store.transaction(() -> store.insertOrUpdate(object));
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        store.transaction(() -> {
            for (RealmObject object : objects) {
                store.insertOrUpdate(object);
            }
        });
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        store.transaction(() -> store.copy(object));
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void close() {
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
