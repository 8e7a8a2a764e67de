package root.com.htt.antoangiaothong.feature.main.presenter.presenterImp;

import android.support.annotation.NonNull;

import root.com.htt.antoangiaothong.feature.main.presenter.MainActivityPresenter;
import root.com.htt.antoangiaothong.feature.main.presenter.view.MainActivityView;

public class MainActivityPresenterImp implements MainActivityPresenter {
    private MainActivityView mView;

    @Override
    public void setView(@NonNull MainActivityView view) {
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
