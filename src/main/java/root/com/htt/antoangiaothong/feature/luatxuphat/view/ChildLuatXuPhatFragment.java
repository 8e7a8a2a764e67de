package root.com.htt.antoangiaothong.feature.luatxuphat.view;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import root.com.htt.antoangiaothong.R;
import root.com.htt.antoangiaothong.feature.base.BaseFragment;
import root.com.htt.antoangiaothong.feature.base.presenter.Presenter;
import root.com.htt.antoangiaothong.feature.luatxuphat.view.adapter.LuatXuPhatAdapter;

/**
 * This fragment takes its adapter through the constructor. The system restores it through the
 * no-argument one, and the parent's pager then hands it its adapter again.
 */
@SuppressLint("ValidFragment")
public class ChildLuatXuPhatFragment extends BaseFragment {

    private LuatXuPhatAdapter                                  mLuatXuPhatAdapter;


    @Override
    protected int getLayoutId() { return R.layout.vp_list; }

    @Override
    protected void setUpDagger() {

    }

    public ChildLuatXuPhatFragment() {
    }

    @SuppressLint("ValidFragment")
    public ChildLuatXuPhatFragment(LuatXuPhatAdapter adapter){
        mLuatXuPhatAdapter = adapter;
    }

    /**
     * A page shown without an adapter gets it here; one that has it keeps its list as it is.
     */
    void setAdapter(LuatXuPhatAdapter adapter) {
        if (mLuatXuPhatAdapter == null && getView() != null) {
            ((RecyclerView) getView().findViewById(R.id.recyclerview)).setAdapter(adapter);
        }
        mLuatXuPhatAdapter = adapter;
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
    }

    @Override
    protected void initUI(View view) {
        super.initUI(view);
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        // The adapter instance comes from the parent, so a page rebuilt by the pager shows the
        // same adapter and data.
        mRecyclerView.setAdapter(mLuatXuPhatAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        // This fragment has no presenter of its own; the parent fragment handles clicks and
        // search.
        return null;
    }
}
