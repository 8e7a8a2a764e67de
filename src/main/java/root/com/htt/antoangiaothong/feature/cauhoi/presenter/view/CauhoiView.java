/*
 * Contract a presenter uses to drive the question screen: render one entry at a zero-based
 * position, close the screen, and reach the hosting activity.
 */
package root.com.htt.antoangiaothong.feature.cauhoi.presenter.view;

import root.com.htt.antoangiaothong.feature.base.presenter.LoadDataView;
import root.com.htt.antoangiaothong.feature.cauhoi.view.CauhoiActivity;
import root.com.htt.antoangiaothong.model.CauhoiModel;

public interface CauhoiView extends LoadDataView {
    void renderCauhoi(int postion, CauhoiModel cauhoi);

    void finishView();

    CauhoiActivity getActivity();
}
