/*
 * Fragment screen that inflates fragment_choigi and serves as the ChoigiView for an injected
 * ChoigiPresenter. setUpDagger first builds the project component and injects the presenter field,
 * and only then passes this fragment to setView. Reversing those steps would call setView on a
 * null field. getPresenter returns that same presenter to BaseFragment, and showLoading,
 * hideLoading and showError have empty bodies.
 */
package root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.view;

import android.view.View;

import javax.inject.Inject;

import root.com.htt.antoangiaothong.AppApplication;
import root.com.htt.antoangiaothong.R;
import root.com.htt.antoangiaothong.di.component.DaggerProjectComponent;
import root.com.htt.antoangiaothong.di.modules.ApplicationModule;
import root.com.htt.antoangiaothong.di.modules.ProjectModule;
import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.ChoigiPresenter;
import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.view.ChoigiView;
import root.com.htt.antoangiaothong.feature.base.BaseFragment;
import root.com.htt.antoangiaothong.feature.base.presenter.Presenter;

public class ChoigiFragment extends BaseFragment implements ChoigiView {

    public static final String KEY_GET_MIEN_FROM_EXTRAS = "KeyGetMienFromExtras";
    @Inject
    ChoigiPresenter mPresenter;

    /**
     * Returns a new instance on each call, without an arguments Bundle.
     */
    public static ChoigiFragment getInstant() {
        return new ChoigiFragment();
    }

    @Override
    protected void initUI(View view) {
        super.initUI(view);
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choigi;
    }

    @Override
    protected void setUpDagger() {
        // A fresh component is built per fragment from the current activity and the application
        // instance.
        DaggerProjectComponent.builder()
                .projectModule(new ProjectModule(getActivity()))
                .applicationModule(new ApplicationModule(AppApplication.get()))
                .build()
                .inject(this);
        // Runs only after inject has assigned mPresenter, because the field is null before then.
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {

    }
}
