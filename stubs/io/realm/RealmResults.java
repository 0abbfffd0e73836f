package io.realm;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

/**
 * Stand-in for Realm's RealmResults (Realm itself cannot run on a JVM): a read-only list of the
 * rows its query found. Results that follow the store (see RealmQuery.findAll/findAllAsync) re-run
 * their query on the main looper after each transaction that writes their class, and then call
 * their change listeners.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    final RealmQuery<E> query;
    private volatile List<E> rows = Collections.emptyList();
    private volatile boolean loaded;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
    }

    /** Emits the results once loaded (at once if they are) and again after each change. */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            RealmChangeListener<RealmResults<E>> listener = emitter::onNext;
            listeners.add(listener);
            emitter.setCancellable(() -> listeners.remove(listener));
            if (loaded) {
                emitter.onNext(this);
            }
        }, BackpressureStrategy.LATEST);
    }

    /** Re-runs the query and tells the listeners. */
    void load() {
        rows = Collections.unmodifiableList(query.run());
        loaded = true;
        for (RealmChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this);
        }
    }
}
