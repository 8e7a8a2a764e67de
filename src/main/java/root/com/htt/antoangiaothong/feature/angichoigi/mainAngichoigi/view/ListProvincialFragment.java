/*
 * Shows the provincial rows of one region in a RecyclerView and opens a detail screen on tap. The
 * factory stores the region key in the fragment's arguments; setUpDagger injects the presenter,
 * hands it those arguments and starts it, and the presenter then calls back renderRecyclerView,
 * which builds the adapter from the presenter's loaded list.
 */
package root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

import javax.inject.Inject;

import root.com.htt.antoangiaothong.AppApplication;
import root.com.htt.antoangiaothong.R;
import root.com.htt.antoangiaothong.di.component.DaggerProjectComponent;
import root.com.htt.antoangiaothong.di.modules.ApplicationModule;
import root.com.htt.antoangiaothong.di.modules.ProjectModule;
import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.adapter.ProvincialAdapter;
import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.adapter.ProvincialClickListener;
import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.presenter.ListProvincialPresenter;
import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.presenter.view.ListProvincialView;
import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.presenterImp.ViewAngichoigiPresenterImp;
import root.com.htt.antoangiaothong.feature.base.BaseFragment;
import root.com.htt.antoangiaothong.feature.base.presenter.Presenter;
import root.com.htt.antoangiaothong.model.ProvincialModel;

public class ListProvincialFragment extends BaseFragment implements ListProvincialView {
    /**
     * Bundle key shared with the presenter, which reads the region value under it.
     */
    public static final String KEY_GET_MIEN_FROM_EXTRAS = "KeyGetMienFromExtras";
    @Inject
    ListProvincialPresenter mPresenter;
    private RecyclerView mRecyclerView;
    private ProvincialAdapter mAdapter;

    /**
     * Creates a page with no arguments, so getExtras receives null and the list falls back to the
     * MIEN_BAC filter.
     */
    public static ListProvincialFragment getInstant() {
        return new ListProvincialFragment();
    }

    public static ListProvincialFragment getInstant(String mien) {
        ListProvincialFragment fragment = new ListProvincialFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_GET_MIEN_FROM_EXTRAS, mien);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initUI(View view) {
        super.initUI(view);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
    }

    @Override
    public void notifyProvinAdapter(List<ProvincialModel> list) {
        // Precondition: renderRecyclerView must have run, since mAdapter is only assigned there.
        mAdapter.notifyProvincialList(list);
    }

    @Override
    public void renderRecyclerView() {
        // A new adapter is built on each call from whatever list the presenter holds; it needs
        // mRecyclerView, so initUI has to have run first.
        mAdapter = new ProvincialAdapter(getBaseActivity(), mPresenter.getmProvincials(), new ProvincialClickListener() {
            @Override
            public void onItemClick(ProvincialModel model, int position) {
                // A tapped row is passed to the detail screen's start method together with the
                // Activity.
                ViewAngichoigiPresenterImp.start(getBaseActivity(), model);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_provincial;
    }

    @Override
    protected void setUpDagger() {
        DaggerProjectComponent.builder()
                .projectModule(new ProjectModule(getActivity()))
                .applicationModule(new ApplicationModule(AppApplication.get()))
                .build()
                .inject(this);
        // Order matters: the view is set first because onStart calls back into it, and extras are
        // read before onStart because the Realm query filters on the region they set.
        mPresenter.setView(this);
        mPresenter.getExtras(getArguments());
        mPresenter.onStart();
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
