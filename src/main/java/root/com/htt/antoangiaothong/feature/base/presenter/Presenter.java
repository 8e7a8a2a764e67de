package root.com.htt.antoangiaothong.feature.base.presenter;

import android.support.annotation.NonNull;

/**
 * Interface that represents a Presenter in the Model-View-Presenter (MVP) pattern.
 */
public interface Presenter<T extends LoadDataView> {

  /**
   * Method that control the lifecycle of the view. It should be called in the view's
   * (Activity or Fragment) onResume() method.
   */
  void resume();

  /**
   * Method that control the lifecycle of the view. It should be called in the view's
   * (Activity or Fragment) onPause() method.
   */
  void pause();

  /**
   * Method that control the lifecycle of the view. It should be called in the view's
   * (Activity or Fragment) onDestroy() method.
   */
  void destroy();

  /**
   * Set or attach a view to this presenter.
   * @param view The {@link LoadDataView} associate to this presenter.
   */
  void setView(@NonNull T view);

}
