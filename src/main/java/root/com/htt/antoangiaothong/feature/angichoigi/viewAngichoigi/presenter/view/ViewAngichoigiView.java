/*
 * View contract for the province detail screen, adding the hosting Activity and a step that draws
 * the action bar from a province.
 */
package root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.view;

import android.app.Activity;

import root.com.htt.antoangiaothong.feature.base.presenter.LoadDataView;
import root.com.htt.antoangiaothong.model.ProvincialModel;

public interface ViewAngichoigiView extends LoadDataView {
    Activity getActivity();

    void renderActionbar(ProvincialModel provincialModel);
}
