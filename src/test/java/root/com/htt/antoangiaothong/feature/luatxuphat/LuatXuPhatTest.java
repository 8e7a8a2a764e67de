/*
 * Robolectric tests of the traffic-fines feature: the fines page with four vehicle tabs, search
 * filtering across every tab, live changes to the fines, the detail screen with its related fines,
 * and rebuilding from saved state. Each test drives the app through its own AppRun, clicking
 * through from the launcher and calling settle or runBackground so posted and background work has
 * run before the checks. Tests change data through updateChildren on the fines table reference.
 * The helpers read names from each row's txt_name view, so one check serves both the tab lists and
 * the detail's related-fine rows.
 */
package root.com.htt.antoangiaothong.feature.luatxuphat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import root.com.htt.antoangiaothong.AppRun;
import root.com.htt.antoangiaothong.R;
import root.com.htt.antoangiaothong.feature.luatxuphat.presenter.imp.LuatXuPhatDetailPresenterImp;
import root.com.htt.antoangiaothong.feature.luatxuphat.view.LuatXuPhatDetailActivity;
import root.com.htt.antoangiaothong.model.LuatxuphatModel;

/**
 * Traffic fines and their detail, on the sample fines of stubs/database.json (three of each
 * vehicle code).
 */
@RunWith(RobolectricTestRunner.class)
public class LuatXuPhatTest {
    /**
     * Two sample fines carry this name, so it is expected in both the first and the third tab
     * lists.
     */
    private static final String SPEED_5_10 = "Chạy quá tốc độ quy định từ 5 km/h đến dưới 10 km/h";

    /**
     * JUnit builds a new test object for each test method, so every test gets its own AppRun.
     */
    private final AppRun mRun = new AppRun();

    @Test
    public void tabsHoldTheirVehicleCodesSearchFiltersEveryTabAndATapOpensTheDetail() throws Exception {
        AppCompatActivity main = (AppCompatActivity) mRun.startLauncher();
        main.findViewById(R.id.bt_luatxuphat).performClick();
        // The fines are sorted in the background, but the lists that the tabs show change only on
        // the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        // The count that runBackground returns must be 1 here: the sort is the single piece of
        // background work the opened page starts.
        assertEquals(1, mRun.runBackground());
        View page = main.getSupportFragmentManager().findFragmentById(R.id.content).getView();
        ViewPager pager = page.findViewById(R.id.vp);
        // The sorted result has not reached the first tab yet; its adapter stays empty until
        // mRun.settle() lets the main thread apply it.
        assertEquals(0, list(pager, 0).getAdapter().getItemCount());
        mRun.settle();
        TabLayout tabs = page.findViewById(R.id.tabs);

        // titles and all are parallel: entry i is the tab at position i and the names its list
        // must show, in order.
        int[] titles = {R.string.car, R.string.motobite, R.string.xetai, R.string.xekhach};
        List<List<String>> all = Arrays.asList(
                Arrays.asList("Không chấp hành hiệu lệnh của đèn tín hiệu giao thông", SPEED_5_10, "Vượt xe ở nơi cấm vượt"),
                Arrays.asList("Không đội mũ bảo hiểm khi điều khiển xe", "Vượt đèn đỏ",
                        "Chạy quá tốc độ quy định từ 10 km/h đến 20 km/h"),
                Arrays.asList("Chở hàng vượt trọng tải cho phép", "Không bật đèn khi trời tối", SPEED_5_10),
                Arrays.asList("Chở quá số người quy định", "Không đóng cửa lên xuống khi xe đang chạy",
                        "Chạy quá tốc độ quy định trên 20 km/h"));
        for (int i = 0; i < titles.length; i++) {
            // Each tab label lives in a custom view under R.id.title, so the check reads that
            // view.
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.title);
            assertEquals(main.getString(titles[i]), title.getText().toString());
            assertEquals(all.get(i), names(list(pager, i)));
        }

        // The menu's search action opens the box over the toolbar; typing filters all four tabs.
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.options_menu_main_search, 0);
        mRun.settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.search_view).getVisibility());
        EditText box = editText((ViewGroup) main.findViewById(R.id.search_view));
        box.setText("tốc độ");
        mRun.settle();
        for (int i = 0; i < titles.length; i++) {
            // Worked example: only one name per tab holds "tốc độ", at index 1 in the car list
            // (SPEED_5_10) and index 2 in the other three. For instance, the fourth tab keeps only
            // "Chạy quá tốc độ quy định trên 20 km/h". The filter must reach every page, not just
            // the visible one.
            assertEquals(Arrays.asList(all.get(i).get(i == 0 ? 1 : 2)), names(list(pager, i)));
        }
        // Clearing the query must bring back all three names in each tab, in their first order.
        box.setText("");
        mRun.settle();
        for (int i = 0; i < titles.length; i++) {
            assertEquals(all.get(i), names(list(pager, i)));
        }
        // With the search box open, back closes the box rather than leaving the fines page, which
        // the pager checks below still rely on.
        main.onBackPressed();
        mRun.settle();
        assertEquals(View.GONE, main.findViewById(R.id.search_view).getVisibility());

        // A change of the fines shows in place of the old entry, not beside it.
        database().child("0").updateChildren(Collections.<String, Object>singletonMap("ten_loi", "Vượt đèn vàng"));
        mRun.settle();
        assertEquals(Arrays.asList("Vượt đèn vàng", SPEED_5_10, "Vượt xe ở nơi cấm vượt"), names(list(pager, 0)));

        // Row 1 of the second tab is "Vượt đèn đỏ"; the tap must start the detail for that fine.
        list(pager, 1).findViewHolderForAdapterPosition(1).itemView.performClick();
        LuatXuPhatDetailActivity detail = mRun.startNext(LuatXuPhatDetailActivity.class);
        assertEquals("Vượt đèn đỏ", text(detail, R.id.txt_name));
    }

    @Test
    public void detailShowsTheFineAndItsRelatedFinesAndATapOpensOne() throws Exception {
        // The detail shows the fields of the model passed in, so every text below is one of
        // fine()'s fixed strings.
        LuatXuPhatDetailActivity detail = openDetail(fine(5, "Vượt đèn đỏ", "2"));
        assertEquals("Vượt đèn đỏ", text(detail, R.id.txt_name));
        assertEquals("Người điều khiển xe mô tô", text(detail, R.id.txt_doituong));
        assertEquals("Đi qua ngã tư khi đèn đỏ", text(detail, R.id.txt_noidung));
        assertEquals("800.000 - 1.000.000 đồng", text(detail, R.id.txt_mucphat));
        assertEquals("Tước giấy phép lái xe 1 - 3 tháng", text(detail, R.id.txt_phatbosung));
        ViewGroup related = detail.findViewById(R.id.ln_hanhvilienquan);
        // The expected order follows the name's words: "Vượt" brings "Vượt xe ở nơi cấm vượt",
        // then "đèn" brings the other two.
        assertEquals(Arrays.asList("Vượt xe ở nơi cấm vượt", "Không chấp hành hiệu lệnh của đèn tín hiệu giao thông",
                "Không bật đèn khi trời tối"), names(related));

        related.getChildAt(0).performClick();
        // Opening a related fine must finish the current detail rather than stack a second one on
        // it.
        assertTrue(detail.isFinishing());
        LuatXuPhatDetailActivity next = mRun.startNext(LuatXuPhatDetailActivity.class);
        assertEquals("Vượt xe ở nơi cấm vượt", text(next, R.id.txt_name));
    }

    @Test
    public void relatedFinesShareAWordLeaveOutTheFineItselfAndStopAtFive() throws Exception {
        // Fine 2 shares "Chạy" with fines 6, 9 and 12 (12 under the same name), "quá" with those and
        // fine 7; each is listed once, so "độ" (inside "đội" of fine 4) fills the fifth place.
        LuatXuPhatDetailActivity detail = openDetail(fine(2, SPEED_5_10, "1"));
        // Once five names are listed, later words such as "quy" add nothing more.
        assertEquals(Arrays.asList("Chạy quá tốc độ quy định từ 10 km/h đến 20 km/h", "Chạy quá tốc độ quy định trên 20 km/h",
                SPEED_5_10, "Chở quá số người quy định", "Không đội mũ bảo hiểm khi điều khiển xe"),
                names((ViewGroup) detail.findViewById(R.id.ln_hanhvilienquan)));

        // Four fines hold "Chạy"; the fine's own id is what leaves it out, not its name.
        detail = openDetail(fine(99, "Chạy", "1"));
        // Id 99 matches no sample fine, so all four "Chạy" fines stay; with id 2, fine 2 drops out
        // and three remain.
        assertEquals(4, ((ViewGroup) detail.findViewById(R.id.ln_hanhvilienquan)).getChildCount());
        detail = openDetail(fine(2, "Chạy", "1"));
        assertEquals(3, ((ViewGroup) detail.findViewById(R.id.ln_hanhvilienquan)).getChildCount());
    }

    @Test
    public void finesPageRebuiltFromItsSavedStateShowsEveryTab() throws Exception {
        AppCompatActivity main = (AppCompatActivity) mRun.startLauncher();
        main.findViewById(R.id.bt_luatxuphat).performClick();
        mRun.settle();
        // The reassignment matters: the lookups below must use the rebuilt activity and its
        // restored fragments.
        main = mRun.recreate(main);
        ViewPager pager = main.getSupportFragmentManager().findFragmentById(R.id.content).getView().findViewById(R.id.vp);
        // Four tabs with three sample fines each; a tab left empty after the rebuild fails here.
        for (int i = 0; i < 4; i++) {
            assertEquals(3, names(list(pager, i)).size());
        }
    }

    @Test
    public void aClosedDetailNoLongerFollowsTheFines() throws Exception {
        LuatXuPhatDetailActivity detail = openDetail(fine(5, "Vượt đèn đỏ", "2"));
        // Destroying the detail must drop its subscription to the fines, so the change below
        // starts nothing.
        mRun.destroy(detail);
        database().child("0").updateChildren(Collections.<String, Object>singletonMap("ten_loi", "Vượt đèn vàng"));
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first delivers any posted change, so a count of 0 means none of it started
        // background work.
        assertEquals(0, mRun.runBackground());
    }

    @Test
    public void detailOpenedWithoutItsFineCloses() throws Exception {
        // This intent carries no fine, unlike the one startThis sends, so the detail must finish
        // as soon as it starts.
        mRun.startLauncher().startActivity(new android.content.Intent(AppRun.app(), LuatXuPhatDetailActivity.class));
        assertTrue(mRun.startNext(LuatXuPhatDetailActivity.class).isFinishing());
    }

    private static DatabaseReference database() {
        // Root of the fines table, whose records are keyed like "0".
        return FirebaseDatabase.getInstance().getReference().child(LuatxuphatModel.TableName);
    }

    private LuatXuPhatDetailActivity openDetail(LuatxuphatModel fine) throws Exception {
        // The fine reaches the detail through startThis, called from the launcher; startNext then
        // returns the started detail.
        LuatXuPhatDetailPresenterImp.startThis(mRun.startLauncher(), fine);
        return mRun.startNext(LuatXuPhatDetailActivity.class);
    }

    private static LuatxuphatModel fine(int id, String name, String code) {
        // Only id, name and vehicle code vary between calls; the other four fields are fixed so
        // the detail test can compare them.
        LuatxuphatModel fine = new LuatxuphatModel();
        fine.setId(id);
        fine.setTen_loi(name);
        fine.setLoai_xe(code);
        fine.setDoi_tuong("Người điều khiển xe mô tô");
        fine.setNoi_dung("Đi qua ngã tư khi đèn đỏ");
        fine.setMuc_phat("800.000 - 1.000.000 đồng");
        fine.setPhat_bo_sung("Tước giấy phép lái xe 1 - 3 tháng");
        return fine;
    }

    private static RecyclerView list(ViewPager pager, int position) {
        // The state adapter hands back the page it already holds for that position.
        Fragment child = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        return child.getView().findViewById(R.id.recyclerview);
    }

    private static List<String> names(ViewGroup rows) {
        List<String> names = new ArrayList<>();
        // In a RecyclerView only laid-out rows are children, so this relies on each tab's three
        // rows all fitting on screen. In the detail's plain row group, every entry counts.
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.txt_name)).getText().toString());
        }
        return names;
    }

    private static EditText editText(ViewGroup group) {
        // Depth-first search that returns the first EditText it meets, or null when none is nested
        // anywhere under group.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            EditText found = child instanceof ViewGroup ? editText((ViewGroup) child) : null;
            if (child instanceof EditText || found != null) {
                return found != null ? found : (EditText) child;
            }
        }
        return null;
    }

    private static String text(LuatXuPhatDetailActivity detail, int id) {
        // Throws ClassCastException when id names a view that is not a TextView, and
        // NullPointerException when no such view exists.
        return ((TextView) detail.findViewById(id)).getText().toString();
    }
}
