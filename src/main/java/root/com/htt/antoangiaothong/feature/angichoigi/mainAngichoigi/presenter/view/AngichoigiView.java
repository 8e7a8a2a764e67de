/*
 * View contract for the tabbed screen: the shared loading and error callbacks plus the host
 * Activity.
 */
package root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.presenter.view;

import android.app.Activity;

import root.com.htt.antoangiaothong.feature.base.presenter.LoadDataView;

public interface AngichoigiView extends LoadDataView {
    Activity getActivity();
}
