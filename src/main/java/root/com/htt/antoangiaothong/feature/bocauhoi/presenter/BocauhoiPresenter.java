/*
 * Presenter contract for the question-set screen: on top of the lifecycle and view-attachment
 * calls, it adds starting the load, handling a chosen set and reading the screen's arguments.
 */
package root.com.htt.antoangiaothong.feature.bocauhoi.presenter;

import android.os.Bundle;

import root.com.htt.antoangiaothong.feature.base.presenter.Presenter;
import root.com.htt.antoangiaothong.feature.bocauhoi.presenter.view.BocauhoiView;
import root.com.htt.antoangiaothong.model.BocauhoiModel;

public interface BocauhoiPresenter extends Presenter<BocauhoiView> {
  void start();

  void selectedBocauhoi(BocauhoiModel model, int position);

  void getExtras(Bundle arguments);
}
