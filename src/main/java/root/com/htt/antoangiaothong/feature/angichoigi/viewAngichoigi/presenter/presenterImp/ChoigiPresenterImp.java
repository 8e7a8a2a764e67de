package root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.presenterImp;

import android.support.annotation.NonNull;

import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.ChoigiPresenter;
import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.view.ChoigiView;

public class ChoigiPresenterImp implements ChoigiPresenter {
    private ChoigiView mView;

    @Override
    public void setView(@NonNull ChoigiView view) {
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
