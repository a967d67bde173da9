// Stand-in for Realm Java, written for this project: an in-memory store (no native library, no annotation processor).
// One store per configuration name, kept for the life of the process. Writes run under one lock and are
// applied at once; listeners hear of committed changes on the main thread. A failed transaction keeps
// what it wrote before failing (there is no rollback).
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Rows are plain Java objects kept per class in lists and compared field by field through
 * reflection. Each query scans every row of its class, and a query hands back the stored instances
 * themselves. Realm instead keeps native tables and hands out managed proxies.
 */
public class Realm {
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private static final Map<String, Realm> INSTANCES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static Handler mainHandler;

    private final ReentrantLock lock = new ReentrantLock();
    private final Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
    private final Map<RealmModel, Set<String>> pendingChanges = new LinkedHashMap<>();
    private final List<RealmResults<?>> watched = new ArrayList<>();

    private Realm() {
    }

    /** Nothing to set up: the store lives in memory. */
    public static void init(Context context) {
    }

    /**
     * Every thread gets the same shared instance for a given name, whereas Realm gives each thread
     * its own instance.
     */
    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        Realm realm = INSTANCES.get(configuration.getRealmFileName());
        if (realm == null) {
            realm = new Realm();
            INSTANCES.put(configuration.getRealmFileName(), realm);
        }
        return realm;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        lock.lock();
    }

    public void commitTransaction() {
        checkInTransaction();
        final Map<RealmModel, Set<String>> changes = new LinkedHashMap<>(pendingChanges);
        pendingChanges.clear();
        List<Runnable> notifications = new ArrayList<>();
        for (final Map.Entry<RealmModel, Set<String>> change : changes.entrySet()) {
            if (change.getKey() instanceof RealmObject) {
                final String[] fields = change.getValue().toArray(new String[0]);
                notifications.add(() -> ((RealmObject) change.getKey()).notifyChanged(fields));
            }
        }
        List<RealmResults<?>> results;
        synchronized (watched) {
            results = new ArrayList<>(watched);
        }
        for (RealmResults<?> result : results) {
            notifications.add(refresher(result, changes.keySet()));
        }
        lock.unlock();
        for (Runnable notification : notifications) {
            post(notification);
        }
    }

    /**
     * The transaction runs at once on the calling thread, and only the callback is posted to the
     * main looper. Realm runs the transaction on a background thread and returns a RealmAsyncTask
     * that can cancel it; here nothing is returned.
     */
    public void executeTransactionAsync(Transaction transaction, final Transaction.OnSuccess onSuccess,
            final Transaction.OnError onError) {
        Throwable failure = null;
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable t) {
            failure = t;
        } finally {
            commitTransaction();
        }
        final Throwable error = failure;
        post(() -> {
            if (error == null) {
                if (onSuccess != null) {
                    onSuccess.onSuccess();
                }
            } else if (onError != null) {
                onError.onError(error);
            }
        });
    }

    /** Objects with an equal {@link io.realm.annotations.PrimaryKey} are updated in place; others are added. */
    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        for (RealmModel object : objects) {
            upsert(object);
        }
    }

    private void upsert(RealmModel object) {
        Class<?> clazz = object.getClass();
        List<RealmModel> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        Field key = null;
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) {
                key = field;
            }
        }
        RealmModel stored = null;
        if (key != null) {
            for (RealmModel row : table) {
                if (Objects.equals(read(key, row), read(key, object))) {
                    stored = row;
                    break;
                }
            }
        }
        if (stored == null) {
            stored = (RealmModel) newInstance(clazz);
            copy(object, stored);
            if (stored instanceof RealmObject) {
                ((RealmObject) stored).realm = this;
            }
            table.add(stored);
            return;
        }
        Set<String> changed = copy(object, stored);
        if (!changed.isEmpty()) {
            Set<String> pending = pendingChanges.get(stored);
            if (pending == null) {
                pendingChanges.put(stored, changed);
            } else {
                pending.addAll(changed);
            }
        }
    }

    void delete(RealmObject object) {
        checkInTransaction();
        List<RealmModel> table = tables.get(object.getClass());
        if (table != null) {
            table.remove(object);
        }
        // The deleted object's listeners are not told of its deletion here, while Realm reports
        // the deletion to them.
        pendingChanges.remove(object);
        object.realm = null;
        object.invalid = true;
    }

    @SuppressWarnings("unchecked")
    <E extends RealmModel> List<E> find(RealmQuery<E> query) {
        lock.lock();
        try {
            List<E> found = new ArrayList<>();
            List<RealmModel> table = tables.get(query.clazz);
            if (table != null) {
                for (RealmModel row : table) {
                    if (matches(row, query.conditions)) {
                        found.add((E) row);
                    }
                }
            }
            return found;
        } finally {
            lock.unlock();
        }
    }

    void watch(RealmResults<?> results) {
        synchronized (watched) {
            if (!watched.contains(results)) {
                watched.add(results);
            }
        }
    }

    void unwatch(RealmResults<?> results) {
        synchronized (watched) {
            watched.remove(results);
        }
    }

    static synchronized void post(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + clazz.getName(), e);
        }
    }

    private <E extends RealmModel> Runnable refresher(final RealmResults<E> results, final Set<RealmModel> changed) {
        final List<E> rows = find(results.query);
        return () -> results.refresh(rows, changed);
    }

    private void checkInTransaction() {
        if (!lock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private static boolean matches(RealmModel row, Map<String, Set<Object>> conditions) {
        for (Map.Entry<String, Set<Object>> condition : conditions.entrySet()) {
            Field field = null;
            for (Field candidate : fields(row.getClass())) {
                if (candidate.getName().equals(condition.getKey())) {
                    field = candidate;
                }
            }
            if (field == null) {
                throw new IllegalArgumentException("Invalid query: field '" + condition.getKey() + "' not found.");
            }
            if (!condition.getValue().contains(read(field, row))) {
                return false;
            }
        }
        return true;
    }

    /** Copies every stored field; returns the names of those whose value changed. */
    private static Set<String> copy(RealmModel from, RealmModel to) {
        Set<String> changed = new LinkedHashSet<>();
        for (Field field : fields(from.getClass())) {
            Object value = read(field, from);
            if (!Objects.equals(value, read(field, to))) {
                try {
                    field.set(to, value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                changed.add(field.getName());
            }
        }
        return changed;
    }

    private static Object read(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The fields the model class declares below RealmObject, static and transient ones left out. */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }
}
