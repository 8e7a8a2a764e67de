/*
 * View contract on top of LoadDataView for picking an image and receiving gallery or camera result
 * Intents.
 */
package root.com.htt.antoangiaothong.feature.feedback.presenter.view;

import android.content.Intent;

import root.com.htt.antoangiaothong.feature.base.presenter.LoadDataView;

public interface FeedBackView extends LoadDataView {

    void selectImage();
    void onSelectImageGallery(Intent data);
    void onCaptureImageResult(Intent data);

}
