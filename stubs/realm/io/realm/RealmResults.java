// Stand-in for Realm Java, written for this project: an in-memory store (no native library, no annotation processor).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    final RealmQuery<E> query;
    boolean firstLoadPending;
    private volatile List<E> rows;
    private final List<OrderedRealmCollectionChangeListener<RealmResults<E>>> listeners = new ArrayList<>();

    RealmResults(RealmQuery<E> query, List<E> rows) {
        this.query = query;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** After findAllAsync the first listener also gets the load, with an empty change set. */
    public void addChangeListener(final OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        // A null listener is added here without a check and no Looper thread is required, whereas
        // Realm throws for either.
        synchronized (listeners) {
            listeners.add(listener);
        }
        query.realm.watch(this);
        if (firstLoadPending) {
            firstLoadPending = false;
            Realm.post(() -> {
                if (hasListener(listener)) {
                    listener.onChange(this, changeSet(new int[0], new int[0], new int[0]));
                }
            });
        }
    }

    public void removeAllChangeListeners() {
        synchronized (listeners) {
            listeners.clear();
        }
        query.realm.unwatch(this);
    }

    private boolean hasListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        synchronized (listeners) {
            return listeners.contains(listener);
        }
    }

    /** Runs the query again after a commit; listeners hear of rows that came, went or changed. */
    void refresh(List<E> newRows, java.util.Set<RealmModel> changedObjects) {
        List<E> oldRows = rows;
        List<Integer> deletions = new ArrayList<>();
        List<Integer> insertions = new ArrayList<>();
        List<Integer> changes = new ArrayList<>();
        for (int i = 0; i < oldRows.size(); i++) {
            if (!newRows.contains(oldRows.get(i))) {
                deletions.add(i);
            }
        }
        for (int i = 0; i < newRows.size(); i++) {
            E row = newRows.get(i);
            if (!oldRows.contains(row)) {
                insertions.add(i);
            } else if (changedObjects.contains(row)) {
                changes.add(i);
            }
        }
        if (deletions.isEmpty() && insertions.isEmpty() && changes.isEmpty()) {
            return;
        }
        rows = newRows;
        final OrderedCollectionChangeSet changeSet = changeSet(toArray(deletions), toArray(insertions), toArray(changes));
        List<OrderedRealmCollectionChangeListener<RealmResults<E>>> current;
        synchronized (listeners) {
            current = new ArrayList<>(listeners);
        }
        for (OrderedRealmCollectionChangeListener<RealmResults<E>> listener : current) {
            if (hasListener(listener)) {
                listener.onChange(this, changeSet);
            }
        }
    }

    private static int[] toArray(List<Integer> values) {
        int[] array = new int[values.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = values.get(i);
        }
        return array;
    }

    private static OrderedCollectionChangeSet changeSet(final int[] deletions, final int[] insertions, final int[] changes) {
        return new OrderedCollectionChangeSet() {
            @Override
            public int[] getDeletions() {
                return deletions.clone();
            }

            @Override
            public int[] getInsertions() {
                return insertions.clone();
            }

            @Override
            public int[] getChanges() {
                return changes.clone();
            }
        };
    }
}
