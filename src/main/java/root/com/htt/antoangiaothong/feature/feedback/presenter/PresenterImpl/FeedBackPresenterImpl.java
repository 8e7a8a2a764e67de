package root.com.htt.antoangiaothong.feature.feedback.presenter.PresenterImpl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import root.com.htt.antoangiaothong.R;
import root.com.htt.antoangiaothong.feature.feedback.presenter.FeedBackPresenter;
import root.com.htt.antoangiaothong.feature.feedback.presenter.view.FeedBackView;

/**
 * Builds the device and app info lines, starts the camera or the gallery for a picture, scales the
 * picture for display and hands the feedback to an email app.
 */
public class FeedBackPresenterImpl implements FeedBackPresenter {

    /**
     * Request codes for startActivityForResult. FragmentActivity only accepts the lower 16 bits, so
     * they stay small.
     */
    public static final int REQUEST_CAMERA = 1;
    public static final int SELECT_FILE = 2;

    private FeedBackView mView;

    @Override
    public void setView(@NonNull FeedBackView view) {
        mView = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public String getDeviceOS(String deviceOS) {
        return "Android: " + deviceOS;
    }

    @Override
    public String getVersionNameInfo(String version) {
        return "Version name: " + version;
    }

    @Override
    public String getVersionCodeInfo(int versionCode) {
        return "Version code: " + versionCode;
    }

    @Override
    public String getDevicePhoneName(String model) {
        return "Model: " + model;
    }

    @Override
    public void cameraIntent(Activity context) {
        // The camera app returns a small thumbnail in the "data" extra, read in onCaptureImageResult.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        context.startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void galleryIntent(Activity context) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Only content that can be opened as a stream, since the view copies it with openInputStream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        context.startActivityForResult(intent, SELECT_FILE);
    }

    @Override
    public String getApplicationName(String packageName) {
        PackageManager packageManager = mView.getContext().getPackageManager();
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            return packageManager.getApplicationLabel(info).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public Bitmap getScaledBitmap(String selectedImagePath, int requireWidth, int requireHeight) {
        // A first pass reads only the size, so a large photo is never decoded at full resolution.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decodeFile(selectedImagePath, options);

        options.inSampleSize = calculateInSampleSize(options, requireWidth, requireHeight);
        options.inJustDecodeBounds = false;
        return decodeFile(selectedImagePath, options);
    }

    /**
     * Same as BitmapFactory.decodeFile (null when the file can't be read or decoded), but closes the
     * stream itself, which keeps it working under Robolectric on Java 17 too.
     */
    private static Bitmap decodeFile(String path, BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // Doubles only while both sides stay at least the requested size after the next halving.
        while ((height / (2 * inSampleSize)) >= reqHeight
                && (width / (2 * inSampleSize)) >= reqWidth) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    @Override
    public void sendEmail(String title, String content, String phone, String email,
                          String versionCode, String model, String versionOS, Uri ImageUri) {
        Context context = mView.getContext();

        String body = content + "\n\n"
                + context.getString(R.string.feedback_body_phone, phone) + "\n"
                + context.getString(R.string.feedback_body_email, email) + "\n"
                + versionCode + "\n"
                + model + "\n"
                + versionOS;

        Intent intent = new Intent(Intent.ACTION_SEND);
        // message/rfc822 narrows the chooser to email apps.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getString(R.string.feedback_email)});
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        if (ImageUri != null) {
            intent.putExtra(Intent.EXTRA_STREAM, ImageUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        context.startActivity(Intent.createChooser(intent, context.getString(R.string.feedback_send_via)));
    }

}
