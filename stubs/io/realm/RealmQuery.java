// Stand-in for Realm's RealmQuery: the served Realm AAR needs librealm-jni.so, which cannot load here.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> source;
    private final List<Object[]> conditions = new ArrayList<>();
    private final List<Object[]> sorts = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz, List<E> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
    }

    private RealmQuery<E> condition(String field, boolean equal, Object... values) {
        List<Object> normalized = new ArrayList<>();
        for (Object v : values) {
            normalized.add(Realm.normalize(v));
        }
        conditions.add(new Object[]{Realm.field(clazz, field), equal, normalized});
        return this;
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return condition(field, true, value);
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return condition(field, true, value);
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return condition(field, true, value);
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return condition(field, true, value);
    }

    public RealmQuery<E> notEqualTo(String field, Integer value) {
        return condition(field, false, value);
    }

    public RealmQuery<E> notEqualTo(String field, Long value) {
        return condition(field, false, value);
    }

    public RealmQuery<E> notEqualTo(String field, String value) {
        return condition(field, false, value);
    }

    public RealmQuery<E> notEqualTo(String field, Boolean value) {
        return condition(field, false, value);
    }

    public RealmQuery<E> in(String field, Integer[] values) {
        return condition(field, true, (Object[]) values);
    }

    public RealmQuery<E> in(String field, String[] values) {
        return condition(field, true, (Object[]) values);
    }

    public RealmQuery<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String field, Sort order) {
        sorts.add(new Object[]{Realm.field(clazz, field), order});
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> all;
        if (source == null) {
            all = realm.rows(clazz);
        } else {
            all = new ArrayList<>();
            for (E e : source) {
                all.add(Realm.copy(e));
            }
        }
        List<E> list = new ArrayList<>();
        for (E e : all) {
            if (matches(e)) {
                list.add(e);
            }
        }
        for (Object[] s : sorts) {
            sort(list, (Field) s[0], (Sort) s[1]);
        }
        return new RealmResults<>(realm, clazz, list);
    }

    public E findFirst() {
        List<E> list = findAll();
        return list.isEmpty() ? null : list.get(0);
    }

    public long count() {
        return findAll().size();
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
                } else if (x instanceof Long && y instanceof Long) {
                    c = Long.compare((Long) x, (Long) y);
                } else if (x instanceof Number && y instanceof Number) {
                    c = Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
                } else {
                    c = ((Comparable<Object>) x).compareTo(y);
                }
                return order == Sort.DESCENDING ? -c : c;
            }
        });
    }
}
