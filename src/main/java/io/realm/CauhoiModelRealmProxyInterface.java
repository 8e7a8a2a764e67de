/*
 * Accessor contract Realm proxies implement for a record with integer id, type, dapandung and
 * bocauhoi fields, string noidung, dapan and mKey fields, and a boolean isBienbao flag, each with
 * a paired realmGet$ and realmSet$ method.
 */
package io.realm;

public interface CauhoiModelRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$noidung();
    public void realmSet$noidung(String value);
    public String realmGet$dapan();
    public void realmSet$dapan(String value);
    public int realmGet$dapandung();
    public void realmSet$dapandung(int value);
    public int realmGet$bocauhoi();
    public void realmSet$bocauhoi(int value);
    public String realmGet$mKey();
    public void realmSet$mKey(String value);
    public boolean realmGet$isBienbao();
    public void realmSet$isBienbao(boolean value);
}
