/*
 * Holds one traffic-penalty entry that LuatXuPhatAdapter displays and that is stored in the
 * Firebase Realtime Database under "xuphatgiaothong". setContentFromObject fills an instance from
 * the raw map Firebase returns, turning absent text values into empty strings and narrowing Long
 * numbers to int. toMap gives the reverse field-name-to-value map used by writeNewFileModel and
 * updateFileModel. writeNewFileModel first obtains a new push key into mKey, and updateFileModel
 * reuses it. toStringToSearch concatenates every field into one string.
 */
package root.com.htt.antoangiaothong.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.FirebaseDatabase;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class LuatxuphatModel implements Serializable {

    /**
     * Codes stored in loai_xe. The adapter's icon switch matches Oto, Xekhach and Xemay by value,
     * so Xetai and any other code get its default icon.
     */
    public static final String Oto = "1";
    public static final String Xemay = "2";
    public static final String Xekhach = "22";
    public static final String Xetai = "33";

    /**
     * Child node under the database root where both write methods put records.
     */
    public static final String TableName = "xuphatgiaothong";
    private int id;
    private String ten_loi;
    private String loai_xe;
    private String noi_dung;
    private String muc_phat;
    private String phat_bo_sung;
    private String dieu_khoan;
    /**
     * Narrowed from long by setGroup_value, as with id.
     */
    private int group_value;
    private String doi_tuong;
    private String name_en;
    private String search;
    private String c11Remedial_Measures;
    private String c12Other_Penalties;
    private String c17LastUpdated;
    /**
     * Firebase push key. It is set only by writeNewFileModel and is not part of toMap.
     */
    private String mKey;

    public int getId() {
        return id;
    }

    /**
     * Keeps the low 32 bits of the long, so 4294967297L becomes 1.
     */
    public void setId(long id) {
        this.id = (int)id;
    }

    public String getTen_loi() {
        return ten_loi;
    }

    public void setTen_loi(String ten_loi) {
        this.ten_loi = ten_loi;
    }

    public String getLoai_xe() {
        return loai_xe;
    }

    public void setLoai_xe(String loai_xe) {
        this.loai_xe = loai_xe;
    }

    public String getNoi_dung() {
        return noi_dung;
    }

    public void setNoi_dung(String noi_dung) {
        this.noi_dung = noi_dung;
    }

    public String getMuc_phat() {
        return muc_phat;
    }

    public void setMuc_phat(String muc_phat) {
        this.muc_phat = muc_phat;
    }

    public String getPhat_bo_sung() {
        return phat_bo_sung;
    }

    public void setPhat_bo_sung(String phat_bo_sung) {
        this.phat_bo_sung = phat_bo_sung;
    }

    public String getDieu_khoan() {
        return dieu_khoan;
    }

    public void setDieu_khoan(String dieu_khoan) {
        this.dieu_khoan = dieu_khoan;
    }

    public int getGroup_value() {
        return group_value;
    }

    public void setGroup_value(long group_value) {
        this.group_value = (int)group_value;
    }

    public String getDoi_tuong() {
        return doi_tuong;
    }

    public void setDoi_tuong(String doi_tuong) {
        this.doi_tuong = doi_tuong;
    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getC11Remedial_Measures() {
        return c11Remedial_Measures;
    }

    public void setC11Remedial_Measures(String c11Remedial_Measures) {
        this.c11Remedial_Measures = c11Remedial_Measures;
    }

    public String getC12Other_Penalties() {
        return c12Other_Penalties;
    }

    public void setC12Other_Penalties(String c12Other_Penalties) {
        this.c12Other_Penalties = c12Other_Penalties;
    }

    public String getC17LastUpdated() {
        return c17LastUpdated;
    }

    public void setC17LastUpdated(String c17LastUpdated) {
        this.c17LastUpdated = c17LastUpdated;
    }

    public String toStringToSearch(){
        // There is no separator between id and ten_loi, null fields appear as "null", and the text
        // ends with "}". For example, id 5 and ten_loi "A" start the string with "5A,".
        return id + ten_loi +"," + loai_xe + "," + noi_dung + "," + muc_phat + "," + phat_bo_sung + "," + dieu_khoan + ","
                + group_value + "," + doi_tuong + "," + name_en + "," + search + "," + c11Remedial_Measures + "," + c12Other_Penalties + ","
                + c17LastUpdated + "}";
    }

    @Override
    public String toString() {
        return "LuatxuphatModel{" +
                "id=" + id +
                ", ten_loi='" + ten_loi + '\'' +
                ", loai_xe='" + loai_xe + '\'' +
                ", noi_dung='" + noi_dung + '\'' +
                ", muc_phat='" + muc_phat + '\'' +
                ", phat_bo_sung='" + phat_bo_sung + '\'' +
                ", dieu_khoan='" + dieu_khoan + '\'' +
                ", group_value=" + group_value +
                ", doi_tuong='" + doi_tuong + '\'' +
                ", name_en='" + name_en + '\'' +
                ", search='" + search + '\'' +
                ", c11Remedial_Measures='" + c11Remedial_Measures + '\'' +
                ", c12Other_Penalties='" + c12Other_Penalties + '\'' +
                ", c17LastUpdated='" + c17LastUpdated + '\'' +
                '}';
    }

    @Exclude
    private Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("id", id);
        result.put("ten_loi", ten_loi);
        result.put("loai_xe", loai_xe);
        result.put("noi_dung", noi_dung);
        result.put("muc_phat", muc_phat);
        result.put("phat_bo_sung", phat_bo_sung);
        result.put("dieu_khoan", dieu_khoan);
        result.put("group_value", group_value);
        result.put("doi_tuong", doi_tuong);
        result.put("name_en", name_en);
        result.put("search", search);
        result.put("c11Remedial_Measures", c11Remedial_Measures);
        result.put("c12Other_Penalties", c12Other_Penalties);
        result.put("c17LastUpdated", c17LastUpdated);

        return result;
    }

    public void writeNewFileModel(FirebaseDatabase database) {
        // push generates a new unique child key on the client, before anything is sent.
        mKey = database.getReference().child(TableName).push().getKey();
        Map<String, Object> postValues = toMap();

        Map<String, Object> childUpdates = new HashMap<>();
        childUpdates.put("/" + TableName + "/" + mKey, postValues);
        // Writes only the "/xuphatgiaothong/<key>" path, leaving other records alone. No
        // completion listener is attached, so write failures are not seen here.
        database.getReference().updateChildren(childUpdates);
    }

    /**
     * Overwrites the record at mKey, so it must follow writeNewFileModel on the same object.
     */
    public void updateFileModel(FirebaseDatabase database) {
        Map<String, Object> postValues = toMap();

        Map<String, Object> childUpdates = new HashMap<>();
        childUpdates.put("/" + TableName + "/" + mKey, postValues);
        database.getReference().updateChildren(childUpdates);
    }

    /**
     * Missing string keys become empty text, so loai_xe then matches no code. A missing id or
     * group_value fails on unboxing, and a non-Long number throws ClassCastException.
     */
    public void setContentFromObject(Map<String, Object> mapObj) {
        // Firebase returns whole numbers as Long, so the cast matches that shape. setId then
        // narrows the value to int.
        setId((Long) mapObj.get("id"));
        setTen_loi(text(mapObj.get("ten_loi")));
        setLoai_xe(text(mapObj.get("loai_xe")));
        setNoi_dung(text(mapObj.get("noi_dung")));
        setMuc_phat(text(mapObj.get("muc_phat")));
        setPhat_bo_sung(text(mapObj.get("phat_bo_sung")));
        setDieu_khoan(text(mapObj.get("dieu_khoan")));
        setGroup_value((Long) mapObj.get("group_value"));
        setDoi_tuong(text(mapObj.get("doi_tuong")));
        setName_en(text(mapObj.get("name_en")));
        setSearch(text(mapObj.get("search")));
        setC11Remedial_Measures(text(mapObj.get("c11Remedial_Measures")));
        setC12Other_Penalties(text(mapObj.get("c12Other_Penalties")));
        setC17LastUpdated(text(mapObj.get("c17LastUpdated")));
    }

    /**
     * Converts through string concatenation, so a Long 3 becomes "3" and null becomes "".
     */
    private static String text(Object value) {
        return value == null ? "" : "" + value;
    }
}
