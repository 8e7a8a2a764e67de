/*
 * Detail presenter contract; in LuatXuPhatDetailPresenterImp, getExtras must run before start,
 * which does nothing until a model is read from the Bundle.
 */
package root.com.htt.antoangiaothong.feature.luatxuphat.presenter;

import android.os.Bundle;

import root.com.htt.antoangiaothong.feature.base.presenter.Presenter;
import root.com.htt.antoangiaothong.feature.luatxuphat.presenter.view.LuatXuPhatDetailView;

public interface LuatXuPhatDetailPresenter extends Presenter<LuatXuPhatDetailView> {

    void start();
    void getExtras(Bundle extras);
}
