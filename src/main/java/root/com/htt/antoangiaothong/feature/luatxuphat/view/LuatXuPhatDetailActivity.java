/*
 * Shows one LuatxuphatModel in detail, with up to five related entries listed under it. On create
 * it inflates the layout, sets up the toolbar and looks up its widgets. It then builds the
 * injection component, gives itself and the launch intent's extras to the injected presenter, and
 * starts that presenter, which can then call back through the LuatXuPhatDetailView methods.
 * Tapping a related row opens a new detail screen for that entry and finishes this one, so moving
 * between related entries does not pile up screens.
 */
package root.com.htt.antoangiaothong.feature.luatxuphat.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import javax.inject.Inject;

import root.com.htt.antoangiaothong.AppApplication;
import root.com.htt.antoangiaothong.R;
import root.com.htt.antoangiaothong.di.component.DaggerProjectComponent;
import root.com.htt.antoangiaothong.di.modules.ApplicationModule;
import root.com.htt.antoangiaothong.di.modules.ProjectModule;
import root.com.htt.antoangiaothong.feature.base.BaseActionbarActivity;
import root.com.htt.antoangiaothong.feature.base.presenter.Presenter;
import root.com.htt.antoangiaothong.feature.luatxuphat.presenter.LuatXuPhatDetailPresenter;
import root.com.htt.antoangiaothong.feature.luatxuphat.presenter.imp.LuatXuPhatDetailPresenterImp;
import root.com.htt.antoangiaothong.feature.luatxuphat.presenter.view.LuatXuPhatDetailView;
import root.com.htt.antoangiaothong.gui.text.PopinTextView;
import root.com.htt.antoangiaothong.model.LuatxuphatModel;

public class LuatXuPhatDetailActivity extends BaseActionbarActivity implements LuatXuPhatDetailView {

    /**
     * Looked up once in initView; every render method writes into these, so they must be set
     * before the presenter is started.
     */
    private PopinTextView mTextTenLoi;
    private PopinTextView mTextDoiTuong;
    private PopinTextView mTextNoidung;
    private PopinTextView mTextMucphat;
    private PopinTextView mTextPhatbosung;
    private PopinTextView mTextStatus;
    private AppCompatImageView mImAvatar;
    private LinearLayout mLinearHanhViLienQuan;
    /**
     * Package-visible so the members injector in this package can assign it; it stays null until
     * setUpDagger runs inject.
     */
    @Inject
    LuatXuPhatDetailPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initActionbar and initView, because both look their
        // widgets up in it.
        setContentView(R.layout.activity_luatxuphat_detail);
        initActionbar();
        initView();
        // This comes after initView because it ends by starting the presenter, which may already
        // call the render and loading methods that use the widget fields.
        setUpDagger();
        initModel();
    }

    private void initActionbar(){
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        // setSupportActionBar must come first, since getSupportActionBar on the next line returns
        // the bar built from this toolbar.
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //show the up button
        setTitle(getString(R.string.chitiet));
    }

    @Override
    public void initView() {
        mTextStatus = (PopinTextView) findViewById(R.id.status);
        mImAvatar = (AppCompatImageView) findViewById(R.id.im_avatar);
        mTextTenLoi = (PopinTextView) findViewById(R.id.txt_name);
        mTextDoiTuong = (PopinTextView) findViewById(R.id.txt_doituong);
        mTextNoidung = (PopinTextView) findViewById(R.id.txt_noidung);
        mTextMucphat = (PopinTextView) findViewById(R.id.txt_mucphat);
        mTextPhatbosung = (PopinTextView) findViewById(R.id.txt_phatbosung);
        mLinearHanhViLienQuan = (LinearLayout) findViewById(R.id.ln_hanhvilienquan);
    }

    @Override
    public void initModel() {

    }

    @Override
    public void setUpDagger() {
        DaggerProjectComponent.builder()
                .projectModule(new ProjectModule(this))
                .applicationModule(new ApplicationModule(AppApplication.get()))
                .build()
                .inject(this);

        // The view is set before start so the presenter has somewhere to render, and the extras
        // are handed over before start so the entry to show is known when it begins.
        mPresenter.setView(this);
        mPresenter.getExtras(getIntent().getExtras());
        mPresenter.start();
    }

    @Override
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showLoading() {
        // The same status text serves as the loading indicator; hideLoading removes it from the
        // layout with GONE.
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
        return this;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finishView() {
        // Closing on the presenter's request goes through the same path as the back key.
        onBackPressed();
    }

    @Override
    public void renderLuatXuPhat(LuatxuphatModel mLuatXuPhat) {

        // The icon depends only on the entry's vehicle type; see renderImageAvatar.
        renderImageAvatar(mImAvatar,mLuatXuPhat);

        mTextTenLoi.setText(mLuatXuPhat.getTen_loi());

        mTextDoiTuong.setText(mLuatXuPhat.getDoi_tuong());

        mTextNoidung.setText(mLuatXuPhat.getNoi_dung());

        mTextPhatbosung.setText(mLuatXuPhat.getPhat_bo_sung());

        mTextMucphat.setText(mLuatXuPhat.getMuc_phat());

    }

    @Override
    public void renderHanhviLienquan(List<LuatxuphatModel> list) {
        // Each call replaces the rows shown, so a change of the data shows no second set.
        mLinearHanhViLienQuan.removeAllViews();

        // For a null or empty list the area stays empty, since removeAllViews has already cleared
        // it.
        if(list != null && !list.isEmpty()){

            // Only the first five entries are shown: a list of 8 becomes subList(0,5), which holds
            // indices 0 to 4. The sublist is a view of the caller's list and is only read here.
            if(list.size() > 5){
                list = list.subList(0,5);
            }

            // One params object is shared by every row: full width, height fitted to the content,
            // and 5 pixels of margin on each side.
            LinearLayout.LayoutParams lnparrams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lnparrams.setMargins(5,5,5,5);

            for(final LuatxuphatModel child: list){
                // The row is inflated with no parent, so its root's own layout params are dropped
                // and lnparrams, given at addView, decides its size.
                View view = getLayoutInflater().inflate(R.layout.item_luatxuphat, null);
                PopinTextView mTextViewName = (PopinTextView) view.findViewById(R.id.txt_name);
                PopinTextView mTextViewNoidung = (PopinTextView) view.findViewById(R.id.txt_noidung);
                PopinTextView mTextViewMucphat = (PopinTextView) view.findViewById(R.id.txt_mucphat);
                // This local shadows the field of the same name; it is the row's own image view,
                // not the one in the header.
                AppCompatImageView mImAvatar = (AppCompatImageView) view.findViewById(R.id.im_avatar);

                mTextViewName.setText(child.getTen_loi());
                mTextViewNoidung.setText(child.getNoi_dung());
                mTextViewMucphat.setText(child.getMuc_phat());
                renderImageAvatar(mImAvatar,child);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // child is final so the click listener can capture it. The new screen is
                        // started first and this one is then finished, so back does not return to
                        // the entry that was left.
                        LuatXuPhatDetailPresenterImp.startThis(LuatXuPhatDetailActivity.this,child);
                        finish();
                    }
                });
                mLinearHanhViLienQuan.addView(view,lnparrams);
            }
        }

    }

    /**
     * Only Xemay gets the moto icon; Oto, Xekhach and any other vehicle type all get the car icon.
     */
    private void renderImageAvatar(AppCompatImageView mImAvatar, LuatxuphatModel mLuatXuPhat) {
        switch (mLuatXuPhat.getLoai_xe()){
            case LuatxuphatModel.Oto:
                mImAvatar.setImageResource(R.mipmap.ic_car);
                break;
            case LuatxuphatModel.Xemay:
                mImAvatar.setImageResource(R.mipmap.ic_moto);
                break;
            case LuatxuphatModel.Xekhach:
                mImAvatar.setImageResource(R.mipmap.ic_car);
                break;
            default:
                mImAvatar.setImageResource(R.mipmap.ic_car);
                break;
        }
    }

}
