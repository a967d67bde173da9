// Stand-in for Realm Java, written for this project: an in-memory store (no native library, no annotation processor).
package io.realm;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmQuery<E extends RealmModel> {
    final Realm realm;
    final Class<E> clazz;
    final Map<String, Set<Object>> conditions = new LinkedHashMap<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        // A second condition on the same field replaces the first here, whereas Realm joins both
        // with AND.
        conditions.put(fieldName, Collections.<Object>singleton(value));
        return this;
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        conditions.put(fieldName, new HashSet<Object>(Arrays.asList(values)));
        return this;
    }

    public E findFirst() {
        List<E> found = realm.find(this);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Found now; when nothing matches, an empty unstored object stands for the missing row. */
    public E findFirstAsync() {
        E first = findFirst();
        if (first == null) {
            first = Realm.newInstance(clazz);
            if (first instanceof RealmObject) {
                ((RealmObject) first).invalid = true;
            }
        }
        if (first instanceof RealmObject) {
            ((RealmObject) first).firstLoadPending = true;
        }
        return first;
    }

    public RealmResults<E> findAllAsync() {
        // The rows are found and ready at once here, whereas Realm's async results start empty and
        // unloaded.
        RealmResults<E> results = new RealmResults<>(this, realm.find(this));
        results.firstLoadPending = true;
        return results;
    }
}
