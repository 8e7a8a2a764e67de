/*
 * View contract for one region's list page; the presenter calls renderRecyclerView once its rows
 * are loaded, and the page can refresh its adapter with a new list.
 */
package root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.presenter.view;

import android.app.Activity;

import java.util.List;

import root.com.htt.antoangiaothong.feature.base.presenter.LoadDataView;
import root.com.htt.antoangiaothong.model.ProvincialModel;

public interface ListProvincialView extends LoadDataView {
    Activity getActivity();
    void notifyProvinAdapter(List<ProvincialModel> list);
    void renderRecyclerView();
}
