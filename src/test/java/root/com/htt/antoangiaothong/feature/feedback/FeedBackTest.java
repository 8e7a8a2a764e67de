/*
 * Walks the feedback path from the launcher's bt_feedback through the topic list to the form. It
 * attaches a picture picked from the gallery and checks the email Intent that sending builds. That
 * Intent is a chooser wrapping ACTION_SEND, with the feedback address, the topic as subject, and a
 * body holding the user's text, contacts and device details. It also carries the picture as a
 * content URI with read permission. A second test checks calculateInSampleSize against a table of
 * sizes.
 */
package root.com.htt.antoangiaothong.feature.feedback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import root.com.htt.antoangiaothong.AppRun;
import root.com.htt.antoangiaothong.R;
import root.com.htt.antoangiaothong.feature.feedback.feedBackTopic.view.FeedBackTopicActivity;
import root.com.htt.antoangiaothong.feature.feedback.presenter.FeedBackPresenter;
import root.com.htt.antoangiaothong.feature.feedback.presenter.PresenterImpl.FeedBackPresenterImpl;
import root.com.htt.antoangiaothong.feature.feedback.view.FeedBackActivity;

@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {
    private final AppRun mRun = new AppRun();

    @Test
    public void feedbackWithPictureGoesToAnEmailApp() throws Exception {
        mRun.startLauncher().findViewById(R.id.bt_feedback).performClick();
        FeedBackTopicActivity topics = mRun.startNext(FeedBackTopicActivity.class);
        // The topic at index 1 is the one tapped below; it becomes both the form's title and the
        // email subject.
        String topic = topics.getResources().getStringArray(R.array.feedback_topics)[1];
        ListView list = topics.findViewById(R.id.list_topic);
        // performItemClick with the row view, its position and its id acts like a tap on the
        // second topic.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));

        FeedBackActivity form = mRun.startNext(FeedBackActivity.class);
        assertEquals(topic, form.getTitle().toString());
        ((EditText) form.findViewById(R.id.edt_content)).setText("Câu 12 sai đáp án");
        ((EditText) form.findViewById(R.id.edt_phone)).setText("0901234567");
        ((EditText) form.findViewById(R.id.edt_email)).setText("nguoidung@example.com");

        form.findViewById(R.id.bt_attach).performClick();
        mRun.settle();
        // The attach button shows an AlertDialog of picture sources. Item 1 asks for a picture
        // from the gallery.
        AlertDialog sources = (AlertDialog) ShadowDialog.getLatestDialog();
        sources.getListView().performItemClick(null, 1, 1); // "Chọn từ thư viện"
        // Choosing the gallery starts an ACTION_GET_CONTENT request whose result comes back to the
        // form.
        IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());

        // A real 40 by 30 PNG lets the form decode the picked image.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The PNG is registered under the content URI, and receiveResult returns that URI as the
        // result's data.
        shadowOf(form.getContentResolver())
                .registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Settling lets the form load the picture and show im_picture.
        mRun.settle();
        ImageView picture = form.findViewById(R.id.im_picture);
        assertEquals(View.VISIBLE, picture.getVisibility());
        assertNotNull(picture.getDrawable());

        form.findViewById(R.id.bt_send).performClick();
        // Sending starts a chooser; the actual ACTION_SEND Intent is carried in its EXTRA_INTENT.
        Intent chooser = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertArrayEquals(new String[]{form.getString(R.string.feedback_email)},
                send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(topic, send.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = send.getStringExtra(Intent.EXTRA_TEXT);
        // The version code comes from the package manager, the same place the body's version line
        // should come from.
        int versionCode = form.getPackageManager().getPackageInfo(form.getPackageName(), 0).versionCode;
        for (String line : new String[]{"Câu 12 sai đáp án",
                form.getString(R.string.feedback_body_phone, "0901234567"),
                form.getString(R.string.feedback_body_email, "nguoidung@example.com"),
                "Version code: " + versionCode, "Model: " + Build.MODEL, "Android: " + Build.VERSION.RELEASE}) {
            // Each line only has to appear somewhere in the body; their order is not checked.
            assertTrue(line + " missing from:\n" + body, body.contains(line));
        }

        // The picture goes out as a content URI under the app's fileprovider authority. The
        // read-grant flag lets the receiving email app open it.
        Uri attached = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", attached.getScheme());
        assertEquals("root.com.htt.antoangiaothong.fileprovider", attached.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void sampleSizeIsLargestPowerOfTwoKeepingBothSidesAtLeastRequested() {
        FeedBackPresenter presenter = new FeedBackPresenterImpl();
        // The sample size is the largest power of two that keeps both decoded sides at or above
        // the requested size. For example, 1200x900 at 2 becomes 600x450, which is kept.
        int[][] cases = {
                // width, height, requested side, expected inSampleSize
                {1200, 900, 300, 2},   // 4 would make 225 < 300
                {4000, 3000, 300, 8},  // 16 would make 187 < 300
                {900, 1200, 300, 2},   // the short side decides either way round
                {200, 150, 300, 1},    // already smaller: never scaled up
        };
        for (int[] c : cases) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the bounds are set, as after a bounds-only decode; calculateInSampleSize reads
            // just outWidth and outHeight.
            options.outWidth = c[0];
            options.outHeight = c[1];
            // The size in the message shows which case failed.
            assertEquals(c[0] + "x" + c[1], c[3], presenter.calculateInSampleSize(options, c[2], c[2]));
        }
    }
}
