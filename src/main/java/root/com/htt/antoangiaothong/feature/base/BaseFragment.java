package root.com.htt.antoangiaothong.feature.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import root.com.htt.antoangiaothong.feature.base.presenter.Presenter;

/**
 * Base page. Once the view exists and the fragment is attached, it runs initUI, initDefaultData
 * and setUpDagger in that order, so injection can use both the views and the host activity.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutId();

    protected abstract void setUpDagger();

    protected abstract boolean isSubscribeEventBus();

    protected abstract Presenter getPresenter();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI(view);
        initDefaultData();
        setUpDagger();
    }

    protected void initUI(View view) {

    }

    protected void initDefaultData() {

    }

    public AppCompatActivity getBaseActivity() {
        return (AppCompatActivity) getActivity();
    }

    /**
     * Goes back as the back key does.
     */
    public void doOnBack() {
        getActivity().onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getPresenter() != null) {
            getPresenter().resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getPresenter() != null) {
            getPresenter().pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getPresenter() != null) {
            getPresenter().destroy();
        }
    }
}
