// Stand-in for Realm Java, written for this project: an in-memory store (no native library, no annotation processor).
package io.realm;

public interface OrderedCollectionChangeSet {
    int[] getDeletions();

    int[] getInsertions();

    int[] getChanges();
}
