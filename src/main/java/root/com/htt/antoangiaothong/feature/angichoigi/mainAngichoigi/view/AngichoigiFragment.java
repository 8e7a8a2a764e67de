/*
 * Hosts three pages, one per region key, in a ViewPager tied to a TabLayout. initUI builds the
 * pager adapter, whose getItem creates a ListProvincialFragment carrying the key for that
 * position, then links the tabs and labels them. setUpDagger injects the presenter and registers
 * this fragment as its view; the loading and error callbacks do nothing.
 */
package root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.view;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import javax.inject.Inject;

import root.com.htt.antoangiaothong.AppApplication;
import root.com.htt.antoangiaothong.R;
import root.com.htt.antoangiaothong.di.component.DaggerProjectComponent;
import root.com.htt.antoangiaothong.di.modules.ApplicationModule;
import root.com.htt.antoangiaothong.di.modules.ProjectModule;
import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.presenter.AngichoigiPresenter;
import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.presenter.view.AngichoigiView;
import root.com.htt.antoangiaothong.feature.base.BaseFragment;
import root.com.htt.antoangiaothong.feature.base.presenter.Presenter;
import root.com.htt.antoangiaothong.model.ProvincialModel;

public class AngichoigiFragment extends BaseFragment implements AngichoigiView {
    @Inject
    AngichoigiPresenter mPresenter;

    @Override
    protected void initUI(View view) {
        super.initUI(view);
        initTablayoutWithViewpager(view);
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
    }

    private void initTablayoutWithViewpager(View view) {
        // The tabs live in the host Activity's layout, not in this fragment's view, so they are
        // looked up through getActivity().
        TabLayout mTabLayout = (TabLayout) getActivity().findViewById(R.id.tabs);
        ViewPager mViewPager = (ViewPager) view.findViewById(R.id.vp);

        // Uses the child fragment manager because the pages are nested in this fragment; the state
        // adapter may destroy off-screen pages and calls getItem again to rebuild them, so each
        // page must carry its key in its own arguments.
        FragmentStatePagerAdapter mVpAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return ListProvincialFragment.getInstant(getMien(position));
            }

            // Positions 0, 1 and 2 map to the three keys; any other position falls back to
            // ProvincialModel.MIEN_BAC.
            private String getMien(int position) {
                String s = ProvincialModel.MIEN_BAC;
                switch (position) {
                    case 0:
                        s = ProvincialModel.MIEN_BAC;
                        break;
                    case 1:
                        s = ProvincialModel.MIEN_TRUNG;
                        break;
                    case 2:
                        s = ProvincialModel.MIEN_NAM;
                        break;
                }
                return s;
            }

            @Override
            public int getCount() {
                // Page count; must match the three tab titles set below.
                return 3;
            }
        };
        mViewPager.setAdapter(mVpAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // The adapter gives no page titles, so after setupWithViewPager has made one tab per page,
        // each tab gets its label by index: 0 the first title, 1 the second, 2 the third, matching
        // getMien.
        String[] tabTitles = {getString(R.string.mien_bac), getString(R.string.mien_trung), getString(R.string.mien_nam)};
        for (int i = 0; i < tabTitles.length; i++) {
           mTabLayout.getTabAt(i).setText(tabTitles[i]);
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_angichoigi;
    }

    @Override
    protected void setUpDagger() {
        DaggerProjectComponent.builder()
                .projectModule(new ProjectModule(getActivity()))
                .applicationModule(new ApplicationModule(AppApplication.get()))
                .build()
                .inject(this);
        // Runs after injection, since the field is null until inject fills it.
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
