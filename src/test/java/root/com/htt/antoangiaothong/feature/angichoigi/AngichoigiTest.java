/*
 * Checks the region tabs of the eat-and-play section against a small province file of three
 * provinces over two regions. It starts the launcher activity through AppRun, opens the section
 * with bt_angichoigi and settles after each step. It then checks each tab's title and the names
 * its list shows. Finally it taps the one southern province and checks the title and two tabs of
 * the province screen that opens.
 */
package root.com.htt.antoangiaothong.feature.angichoigi;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import root.com.htt.antoangiaothong.AppRun;
import root.com.htt.antoangiaothong.R;
import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.view.ViewAngichoigiActivity;

@RunWith(RobolectricTestRunner.class)
public class AngichoigiTest {
    private final AppRun mRun = new AppRun();

    @Test
    public void regionTabsListOnlyTheirProvincesAndATapOpensTheProvince() throws Exception {
        // The app reads its database from default.realm in the files folder, so writing it before
        // launch decides which provinces exist.
        Files.write(new File(AppRun.app().getFilesDir(), "default.realm").toPath(), ("{\"ProvincialModel\": ["
                + "{\"name\": \"Hà Nội\", \"avatar\": \"\", \"mien\": \"MienBac\"},"
                + "{\"name\": \"Cần Thơ\", \"avatar\": \"\", \"mien\": \"MienNam\"},"
                + "{\"name\": \"Lào Cai\", \"avatar\": \"\", \"mien\": \"MienBac\"}]}").getBytes(StandardCharsets.UTF_8));
        AppCompatActivity main = (AppCompatActivity) mRun.startLauncher();
        main.findViewById(R.id.bt_angichoigi).performClick();
        // Lets loading delays and background tasks finish before any view is read.
        mRun.settle();
        TabLayout tabs = main.findViewById(R.id.tabs);
        // The pager lives in the fragment placed in R.id.content, not in the activity's own
        // layout.
        ViewPager pager = main.getSupportFragmentManager().findFragmentById(R.id.content).getView().findViewById(R.id.vp);
        int[] titles = {R.string.mien_bac, R.string.mien_trung, R.string.mien_nam};
        // Each row shows the name after " @". The middle region has no provinces here, so its list
        // is empty. Hà Nội comes before Lào Cai, in file order.
        List<List<String>> provinces = Arrays.asList(
                Arrays.asList(" @Hà Nội", " @Lào Cai"), new ArrayList<String>(), Arrays.asList(" @Cần Thơ"));
        for (int i = 0; i < titles.length; i++) {
            // Settling after each switch lets the page build its list and lay out its rows before
            // they are counted.
            pager.setCurrentItem(i);
            mRun.settle();
            assertEquals(main.getString(titles[i]), tabs.getTabAt(i).getText().toString());
            assertEquals(provinces.get(i), names(list(pager, i)));
        }

        // After the loop the third tab is current; its first row is Cần Thơ, and tapping it should
        // start ViewAngichoigiActivity.
        list(pager, 2).findViewHolderForAdapterPosition(0).itemView.performClick();
        ViewAngichoigiActivity province = mRun.startNext(ViewAngichoigiActivity.class);
        assertEquals("Cần Thơ", province.getTitle().toString());
        TabLayout provinceTabs = province.findViewById(R.id.tabs);
        assertEquals(province.getString(R.string.angi), provinceTabs.getTabAt(0).getText().toString());
        assertEquals(province.getString(R.string.choigi), provinceTabs.getTabAt(1).getText().toString());
    }

    private static RecyclerView list(ViewPager pager, int position) {
        // For a page the pager already made, instantiateItem hands back that fragment rather than
        // a new one.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        return page.getView().findViewById(R.id.recyclerview);
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Counts only rows that are laid out as children, which here covers every province because
        // the lists are short.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_user_name)).getText().toString());
        }
        return names;
    }
}
