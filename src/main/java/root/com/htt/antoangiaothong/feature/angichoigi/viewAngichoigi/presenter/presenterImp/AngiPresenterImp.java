package root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.presenterImp;

import android.support.annotation.NonNull;

import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.AngiPresenter;
import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.view.AngiView;

public class AngiPresenterImp implements AngiPresenter {
    private AngiView mView;

    @Override
    public void setView(@NonNull AngiView view) {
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
