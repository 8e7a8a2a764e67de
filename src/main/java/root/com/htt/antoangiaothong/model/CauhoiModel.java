/*
 * Stores a traffic question and its answer options, both in Realm (id is the primary key) and in
 * the Firebase Realtime Database under "cauhoigiaothong". Numeric setters take long, as Firebase
 * returns whole numbers, and narrow the value to int. getDapan splits the stored answer text into
 * options. writeNewFileModel creates a Firebase key, keeps it in mKey and writes the fields from
 * toMap. updateFileModel rewrites the same path, so it must come after writeNewFileModel on the
 * same object.
 */
package root.com.htt.antoangiaothong.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.FirebaseDatabase;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CauhoiModel extends RealmObject implements Serializable {

    /**
     * Child node under the database root where both write methods put records.
     */
    public static final String TableName = "cauhoigiaothong";
    /**
     * Realm keeps this field unique across stored CauhoiModel rows.
     */
    @PrimaryKey
    private int id;
    private String noidung;
    private String dapan;
    private int dapandung;
    private int bocauhoi;
    private int type;
    private boolean isBienbao;
    /**
     * Firebase push key. It is set only by writeNewFileModel and is left out of toMap, so it forms
     * the path but is never written as a field.
     */
    private String mKey;

    public CauhoiModel(){isBienbao = false;}

    public int getId() {
        return id;
    }

    /**
     * Narrowing keeps the low 32 bits, so 4294967297L becomes 1.
     */
    public void setId(long id) {
        this.id = (int)id;
    }

    public String getNoidung() {
        return noidung;
    }

    public void setNoidung(String noidung) {
        this.noidung = noidung;
    }

    /**
     * Options are stored in one string joined by "->". For example, "Yes->No->Maybe" gives {"Yes",
     * "No", "Maybe"}. A null dapan throws NullPointerException.
     */
    public String[] getDapan() {
        return dapan.split("->");
    }

    public void setDapan(String dapan) {
        this.dapan = dapan;
    }

    public int getDapandung() {
        return dapandung;
    }

    public void setDapandung(long dapandung) {
        this.dapandung = (int)dapandung;
    }

    public int getNumberBocauhoi() {
        return bocauhoi;
    }

    public void setNumberBocauhoi(long numberBocauhoi) {
        this.bocauhoi = (int)numberBocauhoi;
    }

    public boolean isBienbao() {
        return isBienbao;
    }

    public void setBienbao(boolean bienbao) {
        isBienbao = bienbao;
    }

    public int getType() {
        return type;
    }

    public void setType(long type) {
        this.type = (int)type;
    }

    @Override
    public String toString() {
        return "CauhoiModel{" +
                "id=" + id +
                ", noidung='" + noidung + '\'' +
                ", dapan='" + dapan + '\'' +
                ", dapandung=" + dapandung +
                ", bocauhoi=" + bocauhoi +
                ", type=" + type +
                ", isBienbao=" + isBienbao +
                ", mKey='" + mKey + '\'' +
                '}';
    }

    @Exclude
    private Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("id", id);
        result.put("noidung", noidung);
        result.put("dapan", dapan);
        result.put("dapandung", dapandung);
        result.put("bocauhoi", bocauhoi);
        result.put("type", type);
        result.put("isBienbao", isBienbao);

        return result;
    }

    public void writeNewFileModel(FirebaseDatabase database) {
        // push generates a new unique child key on the client, before any network write.
        mKey = database.getReference().child(TableName).push().getKey();
        Map<String, Object> postValues = toMap();

        Map<String, Object> childUpdates = new HashMap<>();
        childUpdates.put("/" + TableName + "/" + mKey, postValues);
        // updateChildren writes only the given path and leaves sibling records under TableName
        // untouched. No completion listener is attached, so the method returns without knowing
        // whether the write succeeded.
        database.getReference().updateChildren(childUpdates);
    }

    /**
     * Reuses mKey, which only writeNewFileModel sets in this class, to overwrite the same record.
     */
    public void updateFileModel(FirebaseDatabase database) {
        Map<String, Object> postValues = toMap();

        Map<String, Object> childUpdates = new HashMap<>();
        childUpdates.put("/" + TableName + "/" + mKey, postValues);
        database.getReference().updateChildren(childUpdates);
    }
}
