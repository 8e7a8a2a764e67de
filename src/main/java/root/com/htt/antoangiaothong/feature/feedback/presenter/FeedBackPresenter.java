/*
 * Declares the presenter for FeedBackView: string helpers taking device OS, version name, version
 * code, model and package name; camera and gallery launches that need an Activity; getScaledBitmap
 * with calculateInSampleSize, which takes BitmapFactory.Options and a target width and height; and
 * sendEmail, taking the form text, device details and an image Uri.
 */
package root.com.htt.antoangiaothong.feature.feedback.presenter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import root.com.htt.antoangiaothong.feature.base.presenter.Presenter;
import root.com.htt.antoangiaothong.feature.feedback.presenter.view.FeedBackView;

public interface FeedBackPresenter extends Presenter<FeedBackView> {

    String getDeviceOS(String deviceOS);
    String getVersionNameInfo(String version);
    String getVersionCodeInfo(int versionCode);
    String getDevicePhoneName(String model);

    void cameraIntent(Activity context);
    void galleryIntent(Activity context);

    String getApplicationName(String packageName);
    Bitmap getScaledBitmap(String selectedImagePath, int requireWidth, int requireHeight);

    int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight);

    void sendEmail(String title, String content, String phone, String email,
                          String versionCode, String model, String versionOS, Uri ImageUri);

}
