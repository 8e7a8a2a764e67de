/*
 * Robolectric tests of the start screen. Each menu button puts its feature page into R.id.content
 * in place of the menu, and back restores the menu. The feedback button starts the topic activity.
 * The share button opens a dialog whose choices send the Play store link, either through a system
 * chooser or through a Facebook share address. Both tests start from the launcher through AppRun
 * and call settle after clicks, so fragment and dialog work has run before the checks.
 */
package root.com.htt.antoangiaothong.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import root.com.htt.antoangiaothong.AppRun;
import root.com.htt.antoangiaothong.R;
import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.view.AngichoigiFragment;
import root.com.htt.antoangiaothong.feature.bocauhoi.view.BocauhoiFragment;
import root.com.htt.antoangiaothong.feature.feedback.feedBackTopic.view.FeedBackTopicActivity;
import root.com.htt.antoangiaothong.feature.luatxuphat.view.LuatXuPhatFragment;
import root.com.htt.antoangiaothong.feature.main.view.MainActivity;
import root.com.htt.antoangiaothong.util.LinkUtil;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final AppRun mRun = new AppRun();

    @Test
    public void startScreenLeadsToEveryFeature() throws Exception {
        Activity start = mRun.startLauncher();
        assertTrue(start instanceof MainActivity);
        AppCompatActivity main = (AppCompatActivity) start;
        // The menu view is looked up once and checked again after each round, so each back press
        // must show this same view again.
        View menu = main.findViewById(R.id.ln_menu);
        String appName = main.getString(R.string.app_name);
        assertEquals(appName, main.getTitle().toString());

        // pages and buttons are parallel: button i must bring fragment i into R.id.content.
        Class<?>[] pages = {BocauhoiFragment.class, LuatXuPhatFragment.class, AngichoigiFragment.class};
        int[] buttons = {R.id.bt_bocauhoi, R.id.bt_luatxuphat, R.id.bt_angichoigi};
        for (int i = 0; i < pages.length; i++) {
            main.findViewById(buttons[i]).performClick();
            mRun.settle();
            assertTrue(pages[i].isInstance(main.getSupportFragmentManager().findFragmentById(R.id.content)));
            assertEquals(View.GONE, menu.getVisibility());
            // Only the places page uses the activity's tabs.
            assertEquals(i == 2 ? View.VISIBLE : View.GONE, main.findViewById(R.id.tabs).getVisibility());
            // Back must pop the page and restore both the menu and the app title, so each round
            // starts from the same screen.
            main.onBackPressed();
            mRun.settle();
            assertEquals(View.VISIBLE, menu.getVisibility());
            assertEquals(View.GONE, main.findViewById(R.id.tabs).getVisibility());
            assertEquals(appName, main.getTitle().toString());
        }

        main.findViewById(R.id.bt_feedback).performClick();
        // Feedback starts an activity instead of a fragment, so the check reads the next started
        // intent rather than R.id.content.
        assertEquals(FeedBackTopicActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.bt_share).performClick();
        mRun.settle();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        // Choosing a way to send must close the dialog.
        share.findViewById(R.id.send_to).performClick();
        mRun.settle();
        assertTrue(!share.isShowing());
    }

    @Test
    public void shareChoicesSendTheStoreLink() throws Exception {
        Activity main = mRun.startLauncher();
        // The shared text is the Play store prefix from LinkUtil followed by this app's package
        // name.
        String link = LinkUtil.LinkGooglePlay + main.getPackageName();

        main.findViewById(R.id.bt_share).performClick();
        mRun.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.send_to).performClick();
        // Send goes through a chooser whose EXTRA_INTENT is the ACTION_SEND carrying the link as
        // its text.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT));

        // Another click is needed here because the earlier choice closed the dialog.
        main.findViewById(R.id.bt_share).performClick();
        mRun.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.facebook_share).performClick();
        Intent facebook = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals("www.facebook.com", facebook.getData().getHost());
        assertEquals(link, Uri.parse(facebook.getDataString()).getQueryParameter("u"));

        // The share dialog that the system restores sends as well.
        main.findViewById(R.id.bt_share).performClick();
        mRun.settle();
        // The activity is rebuilt while the dialog is open; the restored dialog becomes the
        // latest, and its send must start a chooser from the new activity.
        main = mRun.recreate(main);
        ShadowDialog.getLatestDialog().findViewById(R.id.send_to).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
    }
}
