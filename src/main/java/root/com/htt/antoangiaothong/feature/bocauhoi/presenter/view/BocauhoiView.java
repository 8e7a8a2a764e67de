/*
 * View contract for the question-set screen: the presenter hands over the car and motorbike lists
 * once to build the pages, then calls again after those same lists have been filled.
 */
package root.com.htt.antoangiaothong.feature.bocauhoi.presenter.view;

import java.util.List;

import root.com.htt.antoangiaothong.feature.base.presenter.LoadDataView;
import root.com.htt.antoangiaothong.model.BocauhoiModel;

public interface BocauhoiView extends LoadDataView {
  void setupViewpager(List<BocauhoiModel> mBocauhoiCars, List<BocauhoiModel> mBocauhoiMotos);

  void renderRvBocauhoi(List<BocauhoiModel> mBocauhoiCars, List<BocauhoiModel> mBocauhoiMotos);
}
