/*
 * View contract for AngiPresenter: the LoadDataView callbacks plus the hosting Activity.
 */
package root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.view;

import android.app.Activity;

import root.com.htt.antoangiaothong.feature.base.presenter.LoadDataView;

public interface AngiView extends LoadDataView {
    Activity getActivity();
}
