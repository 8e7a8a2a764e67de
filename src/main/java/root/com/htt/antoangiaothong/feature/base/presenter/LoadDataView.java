package root.com.htt.antoangiaothong.feature.base.presenter;

import android.content.Context;

/**
 * Interface representing a View that will use to load data.
 */
public interface LoadDataView {

  /**
   * Show a view with a progress bar indicating a loading process.
   */
  void showLoading();

  /**
   * Hide a loading view.
   */
  void hideLoading();

  /**
   * BocauhoiFragment leaves this empty, so errors sent to that view are not shown.
   */
  void showError(String message);

  /**
   * Presenters use this context to start other screens, as BocauhoiPresenterImp does when a set is
   * selected.
   */
  Context getContext();
}
