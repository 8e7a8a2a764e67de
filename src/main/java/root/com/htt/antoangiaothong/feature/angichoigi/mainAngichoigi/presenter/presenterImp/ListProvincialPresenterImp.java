/*
 * Loads ProvincialModel rows from the default Realm, filtered by one region key, and hands them to
 * the list view. getExtras sets the key, onStart runs the query and then asks the view to build
 * its list, and the view reads the rows back through getmProvincials.
 */
package root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.presenter.presenterImp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.presenter.ListProvincialPresenter;
import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.presenter.view.ListProvincialView;
import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.view.ListProvincialFragment;
import root.com.htt.antoangiaothong.model.ProvincialModel;

public class ListProvincialPresenterImp implements ListProvincialPresenter {
    private ListProvincialView mView;
    private List<ProvincialModel> mProvincials;
    /**
     * Filter used when getExtras gets a null bundle or one without the key.
     */
    private String mMien = ProvincialModel.MIEN_BAC;


    @Override
    public void setView(@NonNull ListProvincialView view) {
        mView = view;
    }

    @Override
    public void onStart() {
        getProvincialFromDb();
    }


    private void getProvincialFromDb() {
        // The view's renderRecyclerView pulls this list, so it must be stored before that
        // callback.
        mProvincials = Realm.getDefaultInstance().where(ProvincialModel.class).equalTo("mien", mMien).findAll();
        mView.renderRecyclerView();

    }

    @Override
    public List<ProvincialModel> getmProvincials() {
        // Before onStart has run, callers get an empty list instead of null.
        return mProvincials != null ? mProvincials : new ArrayList<>();
    }


    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void getExtras(Bundle bundle) {
        if (bundle != null) {
           mMien = bundle.getString(ListProvincialFragment.KEY_GET_MIEN_FROM_EXTRAS, ProvincialModel.MIEN_BAC);
        }

    }

}
