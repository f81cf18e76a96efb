// Stand-in for Realm's RealmResults: the served Realm AAR needs librealm-jni.so, which cannot load here.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> items;

    /**
     * Holds a fixed list, so rows added or changed later never show, unlike Realm's auto-updating
     * results.
     */
    RealmResults(Realm realm, Class<E> clazz, List<E> items) {
        this.realm = realm;
        this.clazz = clazz;
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public RealmResults<E> sort(String field, Sort order) {
        List<E> sorted = new ArrayList<>(items);
        RealmQuery.sort(sorted, Realm.field(clazz, field), order);
        return new RealmResults<>(realm, clazz, sorted);
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, clazz, items);
    }
}
