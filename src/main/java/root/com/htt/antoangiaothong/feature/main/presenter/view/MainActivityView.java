/*
 * View contract for the main screen, adding access to the hosting Activity to LoadDataView.
 */
package root.com.htt.antoangiaothong.feature.main.presenter.view;

import android.app.Activity;

import root.com.htt.antoangiaothong.feature.base.presenter.LoadDataView;

public interface MainActivityView extends LoadDataView{
    Activity getActivity();
}
