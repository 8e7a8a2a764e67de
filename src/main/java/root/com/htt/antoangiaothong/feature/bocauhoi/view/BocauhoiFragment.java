/*
 * Fragment for the question-set screen, showing car and motorbike sets on two tabs of a ViewPager.
 * After Dagger injection it attaches itself to the presenter and calls start. The presenter then
 * calls setupViewpager with two still-empty lists, which become the backing data of two list
 * adapters. When loading ends, the presenter fills those same list objects and calls
 * renderRvBocauhoi, which only tells the adapters to refresh. A tap on a row goes back to the
 * presenter through the click listener, and getContext gives the presenter the hosting activity.
 */
package root.com.htt.antoangiaothong.feature.bocauhoi.view;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import javax.inject.Inject;

import root.com.htt.antoangiaothong.AppApplication;
import root.com.htt.antoangiaothong.R;
import root.com.htt.antoangiaothong.di.component.DaggerProjectComponent;
import root.com.htt.antoangiaothong.di.modules.ApplicationModule;
import root.com.htt.antoangiaothong.di.modules.ProjectModule;
import root.com.htt.antoangiaothong.feature.base.BaseFragment;
import root.com.htt.antoangiaothong.feature.base.presenter.Presenter;
import root.com.htt.antoangiaothong.feature.bocauhoi.presenter.BocauhoiPresenter;
import root.com.htt.antoangiaothong.feature.bocauhoi.presenter.view.BocauhoiView;
import root.com.htt.antoangiaothong.feature.bocauhoi.view.adapter.BocauhoiAdapter;
import root.com.htt.antoangiaothong.feature.bocauhoi.view.adapter.BocauhoiClickListener;
import root.com.htt.antoangiaothong.gui.text.PopinTextView;
import root.com.htt.antoangiaothong.model.BocauhoiModel;

public class BocauhoiFragment extends BaseFragment implements BocauhoiView {
  private TabLayout mTabLayout;
  private ViewPager mViewPager;
  /**
   * Built when the fragment is created, so the application instance must already be available
   * then. The index order is the tab order everywhere: 0 for car, 1 for motorbike, matching
   * tabIcons and the adapters.
   */
  private String[] tabTitles =
      { AppApplication.get().getString(R.string.car), AppApplication.get().getString(R.string.motobite) };
  private int[] tabIcons = { R.mipmap.ic_car, R.mipmap.ic_moto };

  @Inject BocauhoiPresenter mPresenter;

  /**
   * One adapter slot per tab, so two slots. They stay null until setupViewpager runs.
   */
  private BocauhoiAdapter[] mBocauhoiAdapters = new BocauhoiAdapter[tabTitles.length];
  private PopinTextView mTextStatus;

  public static BocauhoiFragment getInstant() {
    return new BocauhoiFragment();
  }

  @Override protected void initUI(View view) {
    super.initUI(view);
    mTextStatus = (PopinTextView) view.findViewById(R.id.status);
    initActionbar();
    initTabar(view);
  }

  @Override protected void initDefaultData() {
    super.initDefaultData();
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_bocauhoi;
  }

  /**
   * Inject first, so mPresenter is non-null; then setView, because start calls back into this
   * view. start calls setupViewpager, which uses the ViewPager and TabLayout found in initUI, so
   * initUI must have run before this.
   */
  @Override public void setUpDagger() {
    DaggerProjectComponent.builder()
        .projectModule(new ProjectModule(getBaseActivity()))
        .applicationModule(new ApplicationModule(AppApplication.get()))
        .build()
        .inject(this);
    mPresenter.setView(this);
    mPresenter.getExtras(getArguments());
    mPresenter.start();
  }

  @Override protected boolean isSubscribeEventBus() {
    return false;
  }

  private void initActionbar() {
    getBaseActivity().setTitle(getString(R.string.select_collect_question_text));
  }

  @Override public Presenter getPresenter() {
    return mPresenter;
  }

  private void initTabar(View view) {
    mViewPager = (ViewPager) view.findViewById(R.id.vp);
    mTabLayout = (TabLayout) view.findViewById(R.id.tabs);
  }

  /**
   * Each adapter keeps the list object it is given. The presenter later adds rows to these same
   * objects, which is why renderRvBocauhoi only needs to notify.
   */
  @Override public void setupViewpager(List<BocauhoiModel> mBocauhoiCars, List<BocauhoiModel> mBocauhoiMotos) {

    mBocauhoiAdapters[0] = new BocauhoiAdapter(getBaseActivity(), mBocauhoiCars, new BocauhoiClickListener() {
      @Override public void onItemClick(BocauhoiModel model, int position) {
        mPresenter.selectedBocauhoi(model, position);
      }
    });
    mBocauhoiAdapters[1] = new BocauhoiAdapter(getBaseActivity(), mBocauhoiMotos, new BocauhoiClickListener() {
      @Override public void onItemClick(BocauhoiModel model, int position) {
        mPresenter.selectedBocauhoi(model, position);
      }
    });
    // Page count comes from tabTitles, so two pages. Each page is a new RecyclerView showing the
    // adapter at the same index as the page.
    PagerAdapter pagerAdapter = new PagerAdapter() {
      @Override public int getCount() {
        return tabTitles.length;
      }

      @Override public View instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater =
            (LayoutInflater) getBaseActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.vp_list, container, false);
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        mRecyclerView.setAdapter(mBocauhoiAdapters[position]);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        container.addView(view);
        return view;
      }

      // instantiateItem returns the page view itself, so the key object is the view and can be
      // removed directly. It also lets isViewFromObject compare by identity.
      @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
      }

      @Override public boolean isViewFromObject(View view, Object object) {
        return view == object;
      }
    };

    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override public void onPageSelected(int position) {

      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });

    mViewPager.setAdapter(pagerAdapter);
    // This creates one tab per pager page. The loop then swaps each tab's content for a custom
    // icon-and-title layout, and getTabAt(i) exists because the page count equals
    // tabTitles.length.
    mTabLayout.setupWithViewPager(mViewPager);
    for (int i = 0; i < tabTitles.length; i++) {
      mTabLayout.getTabAt(i).setCustomView(R.layout.tab_view);
      AppCompatImageView icon = (AppCompatImageView) mTabLayout.getTabAt(i).getCustomView().findViewById(R.id.icon);
      icon.setImageResource(tabIcons[i]);
      PopinTextView title = (PopinTextView) mTabLayout.getTabAt(i).getCustomView().findViewById(R.id.title);
      title.setText(tabTitles[i]);
    }
  }

  /**
   * The arguments are ignored: the adapters already hold these lists. If setupViewpager has not
   * run, the array slots are null and this throws.
   */
  @Override public void renderRvBocauhoi(List<BocauhoiModel> mBocauhoiCars, List<BocauhoiModel> mBocauhoiMotos) {
    mBocauhoiAdapters[0].notifyDataSetChanged();
    mBocauhoiAdapters[1].notifyDataSetChanged();
  }

  /**
   * The same status text view serves as the loading indicator; hideLoading removes it from the
   * layout with GONE.
   */
  @Override public void showLoading() {
    mTextStatus.setText(R.string.loading);
    mTextStatus.setVisibility(View.VISIBLE);
  }

  @Override public void hideLoading() {
    mTextStatus.setVisibility(View.GONE);
  }

  @Override public void showError(String message) {

  }

  /**
   * Returns the hosting activity. The presenter uses it to open the chosen question set.
   */
  @Override public Context getContext() {
    return getBaseActivity();
  }

  /**
   * Home runs doOnBack, and the event is still passed on to the superclass.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        doOnBack();
        break;
      default:
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onPause() {
    super.onPause();
  }
}
