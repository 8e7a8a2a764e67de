// Stand-in for Realm's RealmResults: the objects a query found, as a plain list (not served here).
package io.realm;

import java.util.ArrayList;

public class RealmResults<E> extends ArrayList<E> {
    RealmResults() {
    }
}
