package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in for Realm's RealmQuery (Realm itself cannot run on a JVM). Field names are the model's
 * Java field names, read by reflection. The steps run in the order they were called, each time the
 * query runs.
 */
public class RealmQuery<E extends RealmObject> {

    final Realm realm;
    final Class<E> clazz;
    private final List<Step<E>> steps = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        steps.add(rows -> {
            List<E> kept = new ArrayList<>();
            for (E row : rows) {
                Object field = RealmStore.value(row, fieldName);
                if (value == null ? field == null : value.equals(field)) {
                    kept.add(row);
                }
            }
            return kept;
        });
        return this;
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        steps.add(rows -> {
            List<E> kept = new ArrayList<>();
            for (E row : rows) {
                Object field = RealmStore.value(row, fieldName);
                if (field == null) {
                    continue;
                }
                String text = field.toString();
                String part = value;
                if (casing == Case.INSENSITIVE) {
                    text = text.toLowerCase(Locale.ROOT);
                    part = part.toLowerCase(Locale.ROOT);
                }
                if (text.contains(part)) {
                    kept.add(row);
                }
            }
            return kept;
        });
        return this;
    }

    /** Keeps the first row of each value of the field. */
    public RealmQuery<E> distinct(String fieldName) {
        steps.add(rows -> {
            List<E> kept = new ArrayList<>();
            Set<Object> seen = new HashSet<>();
            for (E row : rows) {
                if (seen.add(RealmStore.value(row, fieldName))) {
                    kept.add(row);
                }
            }
            return kept;
        });
        return this;
    }

    /** A stable sort; nulls come first in ascending order, as in Realm. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        steps.add(rows -> {
            List<E> sorted = new ArrayList<>(rows);
            Comparator<E> ascending = (a, b) -> {
                Comparable x = (Comparable) RealmStore.value(a, fieldName);
                Comparable y = (Comparable) RealmStore.value(b, fieldName);
                if (x == null || y == null) {
                    return x == y ? 0 : (x == null ? -1 : 1);
                }
                return x.compareTo(y);
            };
            Collections.sort(sorted, sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending);
            return sorted;
        });
        return this;
    }

    /** The results now; on the main thread they follow later writes too. */
    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(this);
        results.load();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            realm.store.follow(results);
        }
        return results;
    }

    /** Empty and not loaded yet: the query runs, and the listeners hear of it, on the main looper. */
    public RealmResults<E> findAllAsync() {
        RealmResults<E> results = new RealmResults<>(this);
        realm.store.follow(results);
        new Handler(Looper.getMainLooper()).post(results::load);
        return results;
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    @SuppressWarnings("unchecked")
    List<E> run() {
        List<E> rows = (List<E>) (List<?>) realm.store.rows(clazz);
        for (Step<E> step : steps) {
            rows = step.apply(rows);
        }
        return rows;
    }

    private interface Step<E> {
        List<E> apply(List<E> rows);
    }
}
