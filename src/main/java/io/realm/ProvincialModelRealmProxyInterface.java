/*
 * Accessor contract for a Realm proxy record with three string fields, name, avatar and mien, each
 * with a paired getter and setter.
 */
package io.realm;

public interface ProvincialModelRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public String realmGet$mien();
    public void realmSet$mien(String value);
}
