/*
 * Hosts a list screen with four tabs. Each tab is a ViewPager page holding a RecyclerView of
 * LuatxuphatModel rows, and the options menu adds a search box. setUpDagger injects the presenter,
 * gives it this view and the fragment's arguments, then starts it. The presenter's setupViewpager
 * call builds the four row adapters, the pager and the tab headers, and renderRvLuatXuPhat later
 * redraws those rows. Row taps and every change to the search text go back to the presenter, and a
 * voice search result is put into the search box as text.
 */
package root.com.htt.antoangiaothong.feature.luatxuphat.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import root.com.htt.antoangiaothong.AppApplication;
import root.com.htt.antoangiaothong.R;
import root.com.htt.antoangiaothong.di.component.DaggerProjectComponent;
import root.com.htt.antoangiaothong.di.modules.ApplicationModule;
import root.com.htt.antoangiaothong.di.modules.ProjectModule;
import root.com.htt.antoangiaothong.feature.base.BaseFragment;
import root.com.htt.antoangiaothong.feature.base.presenter.Presenter;
import root.com.htt.antoangiaothong.feature.luatxuphat.presenter.LuatXuPhatPresenter;
import root.com.htt.antoangiaothong.feature.luatxuphat.presenter.view.LuatXuPhatView;
import root.com.htt.antoangiaothong.feature.luatxuphat.view.adapter.LuatXuPhatAdapter;
import root.com.htt.antoangiaothong.feature.luatxuphat.view.adapter.LuatXuPhatClickListener;
import root.com.htt.antoangiaothong.gui.text.PopinTextView;
import root.com.htt.antoangiaothong.model.LuatxuphatModel;

public class LuatXuPhatFragment extends BaseFragment implements LuatXuPhatView {

    /**
     * Built when the fragment object is constructed, so the application instance returned by
     * AppApplication.get() must already exist. Its order sets tab indexes 0 to 3, and those must
     * match tabIcons, mLuatXuPhatAdapters and the order of setupViewpager's four list arguments.
     */
    private String[]           tabTitles = {AppApplication.get().getString(R.string.car), AppApplication.get().getString(R.string.motobite),AppApplication.get().getString(R.string.xetai), AppApplication.get().getString(R.string.xekhach)};
    /**
     * Matched to tabTitles by index; only index 1 uses the moto icon.
     */
    private int[]              tabIcons = {R.mipmap.ic_car, R.mipmap.ic_moto,R.mipmap.ic_car, R.mipmap.ic_car};
    private TabLayout          mTabLayout;
    private ViewPager          mViewPager;
    private PopinTextView      mTextStatus;
    /**
     * One slot per tab, filled only by setupViewpager; renderRvLuatXuPhat and the pager read these
     * slots, so neither may run before it.
     */
    private LuatXuPhatAdapter[]       mLuatXuPhatAdapters = new LuatXuPhatAdapter[tabTitles.length];

    @Inject
    LuatXuPhatPresenter mPresenter;
    private MaterialSearchView mSearchView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu is not called, and the search box is
        // never wired up.
        setHasOptionsMenu(true);
    }

    /**
     * No arguments are set here, so getArguments() in setUpDagger returns null for an instance
     * made this way.
     */
    public static LuatXuPhatFragment getInstant() {
        return new LuatXuPhatFragment();
    }

    @Override
    protected void initUI(View view) {
        super.initUI(view);
        mTextStatus = (PopinTextView) view.findViewById(R.id.status);
        initActionbar();
        initTabar(view);

    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_luatxuphat;
    }

    @Override
    public void setUpDagger() {
        DaggerProjectComponent.builder()
                .projectModule(new ProjectModule(getBaseActivity()))
                .applicationModule(new ApplicationModule(AppApplication.get()))
                .build()
                .inject(this);
        mPresenter.setView(this);
        mPresenter.getExtras(getArguments());
        mPresenter.start();
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    private void initActionbar(){
        getBaseActivity().setTitle(getString(R.string.luatxuphat));
    }

    @Override
    public Presenter getPresenter() {
        return mPresenter;
    }

    private void initTabar(View view) {
        // Only looked up here; setupViewpager fills them later, so initUI must have run before the
        // presenter calls it.
        mViewPager = (ViewPager) view.findViewById(R.id.vp);
        mTabLayout = (TabLayout) view.findViewById(R.id.tabs);
    }

    @Override
    public void setupViewpager(List<LuatxuphatModel> mLuatXuPhatCars, List<LuatxuphatModel> mLuatXuPhatMotos, List<LuatxuphatModel> mLuatXuPhatTais, List<LuatxuphatModel> mLuatXuPhatKhachs) {

        // Each tab gets its own adapter over its own list. Every listener forwards the tapped
        // model and its position unchanged to the presenter.
        mLuatXuPhatAdapters[0] = new LuatXuPhatAdapter(getBaseActivity(), mLuatXuPhatCars, new LuatXuPhatClickListener() {
            @Override
            public void onItemClick(LuatxuphatModel model, int p) {
                mPresenter.selectedLuatXuPhat(model,p);
            }
        });

        mLuatXuPhatAdapters[1] = new LuatXuPhatAdapter(getBaseActivity(), mLuatXuPhatMotos, new LuatXuPhatClickListener() {
            @Override
            public void onItemClick(LuatxuphatModel model, int p) {
                mPresenter.selectedLuatXuPhat(model,p);
            }
        });

        mLuatXuPhatAdapters[2] = new LuatXuPhatAdapter(getBaseActivity(), mLuatXuPhatTais, new LuatXuPhatClickListener() {
            @Override
            public void onItemClick(LuatxuphatModel model, int p) {
                mPresenter.selectedLuatXuPhat(model,p);
            }
        });

        mLuatXuPhatAdapters[3] = new LuatXuPhatAdapter(getBaseActivity(), mLuatXuPhatKhachs, new LuatXuPhatClickListener() {
            @Override
            public void onItemClick(LuatxuphatModel model, int p) {
                mPresenter.selectedLuatXuPhat(model,p);
            }
        });


        // Uses the child fragment manager, so the pages belong to this fragment. A state pager
        // adapter may destroy a page's fragment and later rebuild it from saved state.
        FragmentStatePagerAdapter pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public Fragment getItem(int position) {
                // The super instantiateItem calls this only when it holds no page for the
                // position, either saved or already made.
                return new ChildLuatXuPhatFragment(mLuatXuPhatAdapters[position]);

            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A page that the system restored comes back without its adapter.
                ChildLuatXuPhatFragment page = (ChildLuatXuPhatFragment) super.instantiateItem(container, position);
                // For a page just made by getItem, this only stores the same adapter again; a
                // restored page receives its adapter here.
                page.setAdapter(mLuatXuPhatAdapters[position]);
                return page;
            }
        };

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The pager adapter has to be set first, because setupWithViewPager creates one tab for
        // each page it reports, four here.
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // The pager adapter provides no page titles, so each tab's icon and text come only from
        // this custom view. getTabAt(i) is non-null because the tab count equals tabTitles.length.
        for (int i = 0; i < tabTitles.length; i++) {
            mTabLayout.getTabAt(i).setCustomView(R.layout.tab_view);
            AppCompatImageView img = (AppCompatImageView) mTabLayout.getTabAt(i).getCustomView().findViewById(R.id.icon);
            img.setImageResource(tabIcons[i]);
            PopinTextView titletv = (PopinTextView) mTabLayout.getTabAt(i).getCustomView().findViewById(R.id.title);
            titletv.setText(tabTitles[i]);
        }

        // With four pages, a limit of four keeps every other page alive on either side of the
        // current one, so swiping between tabs never destroys a page.
        mViewPager.setOffscreenPageLimit(tabTitles.length);
    }

    @Override
    public void renderRvLuatXuPhat() {
        // Redraws each tab from the list its adapter already holds; no new lists are passed in
        // here.
        mLuatXuPhatAdapters[0].notifyDataSetChanged();
        mLuatXuPhatAdapters[1].notifyDataSetChanged();
        mLuatXuPhatAdapters[2].notifyDataSetChanged();
        mLuatXuPhatAdapters[3].notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        mTextStatus.setText(R.string.loading);
        mTextStatus.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mTextStatus.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public Context getContext() {
        // Returns the host activity, not the fragment's own context.
        return getBaseActivity();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater){
        super.onCreateOptionsMenu(menu,inflater);
        inflater.inflate(R.menu.menu_luatxuphat,menu);

        // The search view is looked up in the host activity's layout, not in this fragment's, so
        // that layout must contain R.id.search_view or the next line throws.
        mSearchView = (MaterialSearchView) getActivity().findViewById(R.id.search_view);
        mSearchView.setHint(getString(R.string.search));
        mSearchView.setHintTextColor(getResources().getColor(R.color.dimgray));
        mSearchView.setCursorDrawable(R.drawable.color_cusor_search_view);
        MenuItem item = menu.findItem(R.id.options_menu_main_search);
        // Connects the menu's search item to the search view, so choosing that item opens the box.
        mSearchView.setMenuItem(item);

        mSearchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                try {
                    // The whole current text goes to the presenter on every change. Any exception
                    // it throws is caught and dropped, so a failing search does not end typing.
                    mPresenter.actionSearch(newText);
                }catch (Exception e){

                }
                return false;
            }
        });

        mSearchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {

            }

            @Override
            public void onSearchViewClosed() {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()){
            case android.R.id.home:
                // doOnBack comes from the base class; the item is then still passed on to super.
                doOnBack();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the voice-search result from the search view. When several matches come
        // back, only the first is used, and an empty first match is ignored.
        if (requestCode == MaterialSearchView.REQUEST_VOICE && resultCode == Activity.RESULT_OK) {
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (matches != null && matches.size() > 0) {
                String searchWrd = matches.get(0);
                if (!TextUtils.isEmpty(searchWrd)) {
                    // Passing false fills in the text without submitting the query.
                    mSearchView.setQuery(searchWrd, false);
                }
            }

            // Returning here keeps the voice result from also reaching the super handler.
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
