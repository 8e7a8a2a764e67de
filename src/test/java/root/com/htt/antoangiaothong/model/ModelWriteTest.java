/*
 * Checks that the fine and question models write a new record into their tables, and that a later
 * update changes that same record instead of adding another. A value listener on each table keeps
 * the table's latest value in mNode. After each write, newRecord idles the main looper so the
 * posted snapshot arrives, then picks out the one record whose key is not a number.
 */
package root.com.htt.antoangiaothong.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelWriteTest {
    /**
     * Holds whatever the last listener delivered. The fines listener stays registered, but writes
     * under the questions table do not reach it.
     */
    private Object mNode;

    @Test
    public void modelsWriteARecordUnderANewKeyThenUpdateThatSameRecord() {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        LuatxuphatModel fine = new LuatxuphatModel();
        fine.setId(50);
        fine.setTen_loi("Dừng xe sai quy định");
        CauhoiModel question = new CauhoiModel();
        question.setId(60);
        question.setNoidung("Câu hỏi mới");

        listen(database, LuatxuphatModel.TableName);
        fine.writeNewFileModel(database);
        Map<String, Object> written = newRecord(12);
        // The int id is expected back as a Long, the form whole numbers are stored in.
        assertEquals(50L, written.get("id"));
        fine.setTen_loi("Dừng xe nơi cấm dừng");
        fine.updateFileModel(database);
        // There are still exactly 12 + 1 records, so the update changed the record written before
        // instead of adding a new key.
        assertEquals("Dừng xe nơi cấm dừng", newRecord(12).get("ten_loi"));

        listen(database, CauhoiModel.TableName);
        question.writeNewFileModel(database);
        // Nine sample questions plus the new one.
        assertEquals("Câu hỏi mới", newRecord(9).get("noidung"));
        question.setNoidung("Câu hỏi đã sửa");
        question.updateFileModel(database);
        assertEquals("Câu hỏi đã sửa", newRecord(9).get("noidung"));
    }

    private void listen(FirebaseDatabase database, String table) {
        database.getReference().child(table).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mNode = dataSnapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    /** The one record beside the table's sample ones, which stay as they were. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> newRecord(int sampleCount) {
        shadowOf(Looper.getMainLooper()).idle();
        // The new record's non-index key keeps the snapshot a Map rather than a list, so this cast
        // holds.
        Map<String, Object> table = (Map<String, Object>) mNode;
        assertEquals(sampleCount + 1, table.size());
        Map<String, Object> record = null;
        for (Map.Entry<String, Object> entry : table.entrySet()) {
            // Sample records have numeric keys and the new one does not, so exactly one entry
            // matches.
            if (!entry.getKey().matches("[0-9]+")) {
                record = (Map<String, Object>) entry.getValue();
            }
        }
        assertNotNull(record);
        return record;
    }
}
