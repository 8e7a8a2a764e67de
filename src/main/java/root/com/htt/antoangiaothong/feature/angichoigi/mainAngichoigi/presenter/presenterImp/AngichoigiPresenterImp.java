package root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.presenter.presenterImp;

import android.support.annotation.NonNull;

import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.presenter.AngichoigiPresenter;
import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.presenter.view.AngichoigiView;

public class AngichoigiPresenterImp implements AngichoigiPresenter {
    private AngichoigiView mView;

    @Override
    public void setView(@NonNull AngichoigiView view) {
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
}
