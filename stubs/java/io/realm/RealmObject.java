// Stand-in for Realm's RealmObject: the base class of stored models (not served here).
package io.realm;

public abstract class RealmObject {
}
