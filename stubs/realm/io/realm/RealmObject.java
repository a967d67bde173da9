// Stand-in for Realm Java, written for this project: an in-memory store (no native library, no annotation processor).
// A stored object is live: later writes with the same primary key update its fields in place.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public abstract class RealmObject implements RealmModel {
    transient Realm realm;
    transient boolean firstLoadPending;
    transient boolean invalid;
    private final transient List<RealmObjectChangeListener<RealmModel>> listeners = new ArrayList<>();

    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("This object is not stored in a Realm.");
        }
        realm.delete(this);
    }

    /** After findFirstAsync the first listener also gets the load, with a null change set. */
    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void addChangeListener(RealmObjectChangeListener<E> listener) {
        final RealmObjectChangeListener<RealmModel> added = (RealmObjectChangeListener<RealmModel>) listener;
        synchronized (listeners) {
            listeners.add(added);
        }
        if (firstLoadPending) {
            firstLoadPending = false;
            Realm.post(() -> {
                if (hasListener(added)) {
                    added.onChange(this, null);
                }
            });
        }
    }

    /** False for a deleted object and for what findFirstAsync returns when no row matches. */
    public static boolean isValid(RealmModel object) {
        return !(object instanceof RealmObject) || !((RealmObject) object).invalid;
    }

    public final void removeAllChangeListeners() {
        synchronized (listeners) {
            listeners.clear();
        }
    }

    private boolean hasListener(RealmObjectChangeListener<RealmModel> listener) {
        synchronized (listeners) {
            return listeners.contains(listener);
        }
    }

    void notifyChanged(final String[] changedFields) {
        List<RealmObjectChangeListener<RealmModel>> current;
        synchronized (listeners) {
            current = new ArrayList<>(listeners);
        }
        for (RealmObjectChangeListener<RealmModel> listener : current) {
            if (hasListener(listener)) {
                listener.onChange(this, () -> changedFields.clone());
            }
        }
    }
}
