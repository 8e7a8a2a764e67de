/*
 * Contract the list page drives: it passes its arguments, starts loading, then reads the loaded
 * provincial rows back.
 */
package root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.presenter;

import android.os.Bundle;

import java.util.List;

import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.presenter.view.ListProvincialView;
import root.com.htt.antoangiaothong.feature.base.presenter.Presenter;
import root.com.htt.antoangiaothong.model.ProvincialModel;

public interface ListProvincialPresenter extends Presenter<ListProvincialView> {

     /**
      * Must run before onStart, whose query uses the value read here.
      */
     void getExtras(Bundle bundle);

    void onStart();

    List<ProvincialModel> getmProvincials();
}
