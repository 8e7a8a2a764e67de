/*
 * Accessor contract for a Realm proxy record holding an integer id, a name string and an integer
 * type.
 */
package io.realm;

public interface BocauhoiModelRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
}
