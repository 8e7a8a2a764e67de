package root.com.htt.antoangiaothong.feature.main.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import javax.inject.Inject;

import root.com.htt.antoangiaothong.AppApplication;
import root.com.htt.antoangiaothong.R;
import root.com.htt.antoangiaothong.di.component.DaggerProjectComponent;
import root.com.htt.antoangiaothong.di.modules.ApplicationModule;
import root.com.htt.antoangiaothong.di.modules.ProjectModule;
import root.com.htt.antoangiaothong.dialog.ShareOptionDialogFragment;
import root.com.htt.antoangiaothong.dialog.ShareOptionDialogListener;
import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.view.AngichoigiFragment;
import root.com.htt.antoangiaothong.feature.base.BaseActionbarActivity;
import root.com.htt.antoangiaothong.feature.base.presenter.Presenter;
import root.com.htt.antoangiaothong.feature.bocauhoi.view.BocauhoiFragment;
import root.com.htt.antoangiaothong.feature.feedback.feedBackTopic.view.FeedBackTopicActivity;
import root.com.htt.antoangiaothong.feature.luatxuphat.view.LuatXuPhatFragment;
import root.com.htt.antoangiaothong.feature.main.presenter.MainActivityPresenter;
import root.com.htt.antoangiaothong.feature.main.presenter.view.MainActivityView;
import root.com.htt.antoangiaothong.util.LinkUtil;

/**
 * Start screen: one button per feature. A chosen page replaces the buttons and goes on the back stack,
 * so up or back brings the buttons back.
 */
public class MainActivity extends BaseActionbarActivity implements MainActivityView, ShareOptionDialogListener {
    private static final String FACEBOOK_SHARE_URL = "https://www.facebook.com/sharer/sharer.php?u=";

    @Inject
    MainActivityPresenter mPresenter;

    private View mLnMenu;
    private TabLayout mTabLayout;
    private MaterialSearchView mSearchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initActionbar();
        initView();
        initModel();
    }

    private void initActionbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(getString(R.string.app_name));
    }

    @Override
    public void initView() {
        mLnMenu = findViewById(R.id.ln_menu);
        mTabLayout = (TabLayout) findViewById(R.id.tabs);
        mSearchView = (MaterialSearchView) findViewById(R.id.search_view);
        findViewById(R.id.bt_bocauhoi).setOnClickListener(this);
        findViewById(R.id.bt_luatxuphat).setOnClickListener(this);
        findViewById(R.id.bt_angichoigi).setOnClickListener(this);
        findViewById(R.id.bt_feedback).setOnClickListener(this);
        findViewById(R.id.bt_share).setOnClickListener(this);
        // Once the last page is popped, the start screen comes back as it was.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    showMenu();
                }
            }
        });
    }

    @Override
    public void initModel() {
        DaggerProjectComponent
                .builder()
                .projectModule(new ProjectModule(this))
                .applicationModule(new ApplicationModule(AppApplication.get()))
                .build().inject(this);
        mPresenter.setView(this);
    }

    @Override
    public void setUpDagger() {

    }

    @Override
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_bocauhoi:
                showPage(BocauhoiFragment.getInstant());
                break;
            case R.id.bt_luatxuphat:
                showPage(LuatXuPhatFragment.getInstant());
                break;
            case R.id.bt_angichoigi:
                // The places page sets no title of its own.
                setTitle(getString(R.string.angichoigi));
                showPage(new AngichoigiFragment());
                break;
            case R.id.bt_feedback:
                startActivity(new Intent(this, FeedBackTopicActivity.class));
                break;
            case R.id.bt_share:
                ShareOptionDialogFragment.newInstance(this).show(getSupportFragmentManager(), "");
                break;
        }
    }

    private void showPage(Fragment fragment) {
        mLnMenu.setVisibility(View.GONE);
        // AngichoigiFragment fills the activity's tabs; the other pages have their own.
        mTabLayout.setVisibility(fragment instanceof AngichoigiFragment ? View.VISIBLE : View.GONE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, fragment)
                .addToBackStack(null)
                .commit();
    }

    private void showMenu() {
        mSearchView.closeSearch();
        mTabLayout.setVisibility(View.GONE);
        mLnMenu.setVisibility(View.VISIBLE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        setTitle(getString(R.string.app_name));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // An open search box closes first, as the back key does over a search field.
        if (mSearchView.isSearchOpen()) {
            mSearchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onFacebookShareClick() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(FACEBOOK_SHARE_URL + Uri.encode(getStoreLink())));
        startActivity(intent);
    }

    @Override
    public void onSendToClick() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getStoreLink());
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    private String getStoreLink() {
        return LinkUtil.LinkGooglePlay + getPackageName();
    }

    @Override
    public Activity getActivity() {
        return this;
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

    @Override
    public Context getContext() {
        return this;
    }
}
