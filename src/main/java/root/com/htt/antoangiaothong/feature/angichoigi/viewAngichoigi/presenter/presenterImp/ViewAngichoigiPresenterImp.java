/*
 * Opens the province detail screen and rebuilds its province when the screen arrives. start sends
 * only the province name as an Intent extra, and getExtras queries the default Realm by that name
 * and passes the result to the view's action bar. setView must run before getExtras, because
 * getExtras calls the stored view.
 */
package root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.presenterImp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import io.realm.Realm;

import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.ViewAngichoigiPresenter;
import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.view.ViewAngichoigiView;
import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.view.ViewAngichoigiActivity;
import root.com.htt.antoangiaothong.model.ProvincialModel;

public class ViewAngichoigiPresenterImp implements ViewAngichoigiPresenter {

    public static final String KEY_GET_PROVINCIAL_MODEL = "KeyGetProvincialModel";
    private ViewAngichoigiView mView;
    private ProvincialModel mProvincialModel = null;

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
    public void setView(@NonNull ViewAngichoigiView view) {
        mView = view;
    }

    public static void start(AppCompatActivity activity, ProvincialModel provincialModel) {
        Intent intent = new Intent(activity, ViewAngichoigiActivity.class);
        Bundle bundle = new Bundle();
        // Only the name is sent, so the receiving side must query Realm by it to rebuild the full
        // model.
        bundle.putString(KEY_GET_PROVINCIAL_MODEL, provincialModel.getName());
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void getExtras(Bundle extras) {
        if (extras != null) {
            // Matches on the name field. A missing key falls back to an empty string, and
            // findFirst returns null when no row matches.
            mProvincialModel = Realm.getDefaultInstance().where(ProvincialModel.class)
                    .equalTo("name", extras.getString(KEY_GET_PROVINCIAL_MODEL, "")).findFirst();
            mView.renderActionbar(mProvincialModel);
        }
    }
}
