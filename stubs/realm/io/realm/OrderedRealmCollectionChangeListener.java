// Stand-in for Realm Java, written for this project: an in-memory store (no native library, no annotation processor).
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
