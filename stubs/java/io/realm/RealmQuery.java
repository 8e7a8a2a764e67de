// Stand-in for Realm's RealmQuery: equality filters on the Java fields of one model class
// (not served here).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<String[]> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** Keeps the objects whose field of this name equals value. */
    public RealmQuery<E> equalTo(String field, String value) {
        conditions.add(new String[] {field, value});
        return this;
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>();
        for (E object : realm.objects(clazz)) {
            if (matches(object)) {
                results.add(object);
            }
        }
        return results;
    }

    /** The first match, or null. */
    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private boolean matches(E object) {
        try {
            for (String[] condition : conditions) {
                Field field = Realm.field(clazz, condition[0]);
                if (!Objects.equals(field.get(object), condition[1])) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
