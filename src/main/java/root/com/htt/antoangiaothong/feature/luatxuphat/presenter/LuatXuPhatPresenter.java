/*
 * List presenter contract: start loads the four vehicle tabs, selectedLuatXuPhat opens one entry's
 * detail screen, and getExtras takes the launching Bundle.
 */
package root.com.htt.antoangiaothong.feature.luatxuphat.presenter;

import android.os.Bundle;

import root.com.htt.antoangiaothong.feature.base.presenter.Presenter;
import root.com.htt.antoangiaothong.feature.luatxuphat.presenter.view.LuatXuPhatView;
import root.com.htt.antoangiaothong.model.LuatxuphatModel;

public interface LuatXuPhatPresenter extends Presenter<LuatXuPhatView> {

    void start();

    void selectedLuatXuPhat(LuatxuphatModel model, int position);

    void getExtras(Bundle extras);

    /**
     * Filters every tab down to the fines that contain newText.
     */
    void actionSearch(String newText);
}
