package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.PrimaryKey;

/**
 * Part of the Realm stand-in (Realm itself loads native Android libraries and cannot run on a
 * JVM): the in-memory store behind Realm.getDefaultInstance(). One table (a list of the model
 * objects themselves, in insertion order) per model class. One lock guards every read and write,
 * and a write transaction holds it to the end, so threads see whole transactions only.
 */
final class RealmStore {

    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, List<Field>> KEYS = new ConcurrentHashMap<>();

    final ReentrantLock lock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new HashMap<>();
    /** Results that follow the store: refreshed, and their listeners called, after each write. */
    private final List<RealmResults<?>> live = new CopyOnWriteArrayList<>();
    /** Classes written while a transaction runs. */
    private Set<Class<?>> written;

    /** A copy of the rows of one class. */
    List<Object> rows(Class<?> clazz) {
        lock.lock();
        try {
            List<Object> table = tables.get(clazz);
            return table == null ? new ArrayList<>() : new ArrayList<>(table);
        } finally {
            lock.unlock();
        }
    }

    /** Runs a transaction: the lock is held throughout. */
    void transaction(Runnable body) {
        Set<Class<?>> changed;
        lock.lock();
        boolean outer = written == null;
        if (outer) {
            written = new HashSet<>();
        }
        try {
            body.run();
        } finally {
            changed = written;
            if (outer) {
                written = null;
            }
            lock.unlock();
        }
        if (outer) {
            notifyChanged(changed);
        }
    }

    /** insertOrUpdate: replaces the row with the same primary key in place, else adds. */
    void insertOrUpdate(Object object) {
        lock.lock();
        try {
            List<Object> table = table(object.getClass());
            Field key = primaryKey(object.getClass());
            int at = indexOf(table, object);
            if (at < 0 && key != null) {
                Object value = read(key, object);
                for (int i = 0; i < table.size(); i++) {
                    if (value != null && value.equals(read(key, table.get(i)))) {
                        at = i;
                        break;
                    }
                }
            }
            if (at < 0) {
                table.add(object);
            } else {
                table.set(at, object);
            }
        } finally {
            lock.unlock();
        }
    }

    /** copyToRealm: adds the object; one that is stored already is left as it is. */
    void copy(Object object) {
        lock.lock();
        try {
            List<Object> table = table(object.getClass());
            if (indexOf(table, object) < 0) {
                table.add(object);
            }
        } finally {
            lock.unlock();
        }
    }

    void follow(RealmResults<?> results) {
        live.add(results);
    }


    private void notifyChanged(Set<Class<?>> changed) {
        Handler main = new Handler(Looper.getMainLooper());
        for (RealmResults<?> results : live) {
            if (changed.contains(results.query.clazz)) {
                main.post(results::load);
            }
        }
    }

    /** The table of a class, to be written: the transaction remembers its class. */
    private List<Object> table(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        if (written != null) {
            written.add(clazz);
        }
        return table;
    }

    private static int indexOf(List<Object> table, Object object) {
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                return i;
            }
        }
        return -1;
    }

    private static Field primaryKey(Class<?> clazz) {
        List<Field> key = KEYS.get(clazz);
        if (key == null) {
            key = new ArrayList<>();
            for (Field field : fields(clazz).values()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    key.add(field);
                }
            }
            KEYS.put(clazz, key);
        }
        return key.isEmpty() ? null : key.get(0);
    }

    /** The value of a model field by its Java name, as queries name it. */
    static Object value(Object object, String fieldName) {
        Field field = fields(object.getClass()).get(fieldName);
        if (field == null) {
            throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in "
                    + object.getClass().getSimpleName());
        }
        return read(field, object);
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Field> fields(Class<?> clazz) {
        Map<String, Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new HashMap<>();
            for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!fields.containsKey(field.getName())) {
                        field.setAccessible(true);
                        fields.put(field.getName(), field);
                    }
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }
}
