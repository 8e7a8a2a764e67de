/*
 * Realm record for a province, keyed by name, holding an avatar string and a region value in mien.
 */
package root.com.htt.antoangiaothong.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class ProvincialModel extends RealmObject implements Serializable {

    /**
     * Region values meant for mien. Nothing in this class checks that mien holds one of them.
     */
    public static final String MIEN_BAC = "MienBac";
    public static final String MIEN_TRUNG = "MienTrung";
    public static final String MIEN_NAM = "MienNam";

    /**
     * Realm keeps name unique, so two provinces cannot share a name.
     */
    @PrimaryKey
    private String name;
    private String avatar;
    private String mien;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMien() {
        return mien;
    }

    public void setMien(String mien) {
        this.mien = mien;
    }

    @Override
    public String toString() {
        return "ProvincialModel{" +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", mien='" + mien + '\'' +
                '}';
    }
}
