/*
 * Shows one question at a time on behalf of a presenter. It inflates the layout, injects and wires
 * the CauhoiPresenter, and starts it once the options menu exists. renderCauhoi rebuilds the
 * question text, an optional image from assets, a counter in the menu and one button per answer.
 * Each answer tap goes back to the presenter along with the button that holds the correct answer.
 * Leaving through the back key or the toolbar home arrow first asks for confirmation.
 */
package root.com.htt.antoangiaothong.feature.cauhoi.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.io.IOException;

import javax.inject.Inject;

import root.com.htt.antoangiaothong.AppApplication;
import root.com.htt.antoangiaothong.R;
import root.com.htt.antoangiaothong.di.component.DaggerProjectComponent;
import root.com.htt.antoangiaothong.di.modules.ApplicationModule;
import root.com.htt.antoangiaothong.di.modules.ProjectModule;
import root.com.htt.antoangiaothong.dialog.ConfirmDialogFragment;
import root.com.htt.antoangiaothong.dialog.ConfirmDialogListener;
import root.com.htt.antoangiaothong.feature.base.BaseActionbarActivity;
import root.com.htt.antoangiaothong.feature.base.presenter.Presenter;
import root.com.htt.antoangiaothong.feature.cauhoi.presenter.CauhoiPresenter;
import root.com.htt.antoangiaothong.feature.cauhoi.presenter.view.CauhoiView;
import root.com.htt.antoangiaothong.gui.sliding.MySlidingLayer;
import root.com.htt.antoangiaothong.gui.text.PopinTextView;
import root.com.htt.antoangiaothong.model.CauhoiModel;
import root.com.htt.antoangiaothong.util.Animation.AnimationUtil;
import root.com.htt.antoangiaothong.util.bitmap.BitmapUtil;
import root.com.htt.antoangiaothong.util.music.MusicUtil;

public class CauhoiActivity extends BaseActionbarActivity implements CauhoiView {
    private MenuItem mNumberCauhoi;
    @Inject
    CauhoiPresenter mPresenter;
    /**
     * Button for the correct answer of the question rendered last. Each renderCauhoi call replaces
     * it, and the answer listeners read it at click time.
     */
    private AppCompatButton mButtonDung;

    private PopinTextView mTextStatus;

    RelativeLayout mRoot;
    private MySlidingLayer mMenuIcon;
    private View mViewContent;
    private AppCompatImageView mImageViewBienbao;
    private PopinTextView mTextCauHoi;
    private LinearLayout mLnDapan;

    @Override
    public void initView() {
        mTextStatus = (PopinTextView) findViewById(R.id.status);
        mViewContent = findViewById(R.id.ln_content);

        mTextCauHoi = (PopinTextView) findViewById(R.id.txt_cauhoi);
        mLnDapan = (LinearLayout) findViewById(R.id.ln_dapan);
        mImageViewBienbao = (AppCompatImageView) findViewById(R.id.bienbao);
        mRoot = (RelativeLayout) findViewById(R.id.root);

    }

    @Override
    public void initModel() {
        // Injection has to come before the next two calls, since mPresenter stays null until the
        // Dagger component sets it.
        DaggerProjectComponent
                .builder()
                .projectModule(new ProjectModule(this))
                .applicationModule(new ApplicationModule(AppApplication.get()))
                .build().inject(this);
        mPresenter.setView(this);
        mPresenter.getExtras(getIntent().getExtras());
    }

    @Override
    public void setUpDagger() {

    }

    private void initActionbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.answer_question_text));
    }

    @Override
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: views are looked up only after setContentView, and initModel hands
        // the presenter a view whose fields are already bound.
        setContentView(R.layout.activity_cauhoi);
        initActionbar();
        initView();
        initModel();
        AnimationUtil.fadeInAnimation(mViewContent);
    }

    @Override
    public CauhoiActivity getActivity() {
        return this;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void renderCauhoi(final int postion, final CauhoiModel cauhoi) {
        // The shown number is one-based: position 0 is displayed as 1.
        int p = postion + 1;
        try {
            mImageViewBienbao.setVisibility(View.VISIBLE);
            // The type picks the folder: type 1 with id 12 loads image_car/12.png, and any other
            // type uses image_xemay/. A missing asset throws IOException, which hides the image
            // instead of failing the whole render.
            Bitmap bitmap = BitmapUtil.getBitmapFromAssets(this, (cauhoi.getType() == 1 ? "image_car/" : "image_xemay/") + cauhoi.getId() + ".png");
            mImageViewBienbao.setImageBitmap(bitmap);
        } catch (IOException e) {
            mImageViewBienbao.setVisibility(View.GONE);
            e.printStackTrace();
        }
        mTextCauHoi.setText(p + " : " + cauhoi.getNoidung());
        MusicUtil.startMusic(R.raw.next_question);
        // The total depends only on the type: position 4 of a type 1 question shows 5/30, and any
        // other type shows a total of 20. mNumberCauhoi is set in onCreateOptionsMenu, so this
        // line needs the menu to exist first.
        mNumberCauhoi.setTitle("" + p + (cauhoi.getType() == 1 ? "/30" : "/20"));
        // Drops the previous question's buttons so answers don't pile up across renders.
        mLnDapan.removeAllViews();
        for (int i = 0; i < cauhoi.getDapan().length; i++) {
            final AppCompatButton button = new AppCompatButton(this);
            final String currentDapan = cauhoi.getDapan()[i];
            final int finalI = i;
            String status;
            // Letters cover the first four answers; a fifth or later answer falls to default and
            // is labelled A as well.
            switch (i) {
                case 0:
                    status = "A: ";
                    break;
                case 1:
                    status = "B: ";
                    break;
                case 2:
                    status = "C: ";
                    break;
                case 3:
                    status = "D: ";
                    break;
                default:
                    status = "A: ";
                    break;
            }
            button.setText(status + currentDapan);
            button.setTextColor(getResources().getColor(R.color.white));

            button.setAllCaps(false);
            // setTextSize(float) takes scaled pixels, while setMargins below takes raw pixels.
            button.setTextSize(12);
            button.setSupportBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
            LinearLayout.LayoutParams lnparrams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lnparrams.setMargins(5, 5, 5, 5);

            mLnDapan.addView(button, lnparrams);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mButtonDung is read when the click happens, not when the listener is made.
                    // Buttons added before the correct one therefore still pass it once the loop
                    // has finished.
                    mPresenter.choiceAnswer(button, mButtonDung, finalI, cauhoi, postion);
                }
            });
            // getDapandung is one-based: a value of 3 marks the button built at i = 2.
            if (i + 1 == cauhoi.getDapandung()) {
                mButtonDung = button;
            }


        }
    }


    @Override
    public void finishView() {
        finish();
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
        return this;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cauhoi_menu, menu);
        // The presenter starts only here, after the counter item is found, because renderCauhoi
        // writes that item's title.
        mNumberCauhoi = menu.findItem(R.id.number_cauhoi);
        mPresenter.start();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow goes through the same confirmation as the hardware back key.
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Only onActionRight runs the inherited back handling; onActionLeft does nothing, so the
        // screen stays open.
        ConfirmDialogFragment
                .newInstance(getString(R.string.exit_game), new ConfirmDialogListener() {
                    @Override
                    public void onActionRight() {
                        CauhoiActivity.super.onBackPressed();
                    }

                    @Override
                    public void onActionLeft() {

                    }

                })
                .show(getSupportFragmentManager(), "");
    }
}
