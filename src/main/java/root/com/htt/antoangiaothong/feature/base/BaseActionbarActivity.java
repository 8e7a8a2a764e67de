package root.com.htt.antoangiaothong.feature.base;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import root.com.htt.antoangiaothong.feature.base.presenter.Presenter;

/**
 * Base screen. Subclasses call initView, initModel and setUpDagger from their own onCreate; this
 * class only forwards the lifecycle to the presenter.
 */
public abstract class BaseActionbarActivity extends AppCompatActivity implements View.OnClickListener {

    public abstract void initView();

    public abstract void initModel();

    public abstract void setUpDagger();

    public abstract Presenter getPresenter();

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getPresenter() != null) {
            getPresenter().resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (getPresenter() != null) {
            getPresenter().pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getPresenter() != null) {
            getPresenter().destroy();
        }
    }
}
