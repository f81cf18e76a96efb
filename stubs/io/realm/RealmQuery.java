// Stand-in for Realm's RealmQuery: the served Realm AAR needs librealm-jni.so, which cannot load here.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> source;
    private final List<Object[]> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz, List<E> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
    }

    private RealmQuery<E> condition(String field, boolean equal, Object... values) {
        conditions.add(new Object[]{Realm.field(clazz, field), equal, Arrays.asList(values)});
        return this;
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return condition(field, true, value);
    }

    public RealmQuery<E> notEqualTo(String field, Integer value) {
        return condition(field, false, value);
    }

    /**
     * An empty array here just matches no row, unlike Realm, which throws IllegalArgumentException
     * when no values are given.
     */
    public RealmQuery<E> in(String field, Integer[] values) {
        return condition(field, true, (Object[]) values);
    }

    /**
     * Copies the matching rows into a fixed list, unlike Realm, whose RealmResults are live and
     * update as the data changes.
     */
    public RealmResults<E> findAll() {
        List<E> list = new ArrayList<>();
        for (E e : source == null ? realm.rows(clazz) : source) {
            if (matches(e)) {
                list.add(e);
            }
        }
        return new RealmResults<>(realm, clazz, list);
    }

    private boolean matches(E e) {
        for (Object[] c : conditions) {
            if (((List<?>) c[2]).contains(Realm.value(e, (Field) c[0])) != (Boolean) c[1]) {
                return false;
            }
        }
        return true;
    }

    static <E> void sort(List<E> list, final Field field, final Sort order) {
        Collections.sort(list, new Comparator<E>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(E a, E b) {
                Object x = Realm.value(a, field);
                Object y = Realm.value(b, field);
                int c;
                if (x == null || y == null) {
                    c = x == null ? (y == null ? 0 : -1) : 1;
                } else {
                    c = ((Comparable<Object>) x).compareTo(y);
                }
                return order == Sort.DESCENDING ? -c : c;
            }
        });
    }
}
