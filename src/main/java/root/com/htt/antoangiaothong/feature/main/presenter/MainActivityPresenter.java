/*
 * Presenter contract for the main screen, bound to a MainActivityView through the generic
 * Presenter type.
 */
package root.com.htt.antoangiaothong.feature.main.presenter;

import root.com.htt.antoangiaothong.feature.base.presenter.Presenter;
import root.com.htt.antoangiaothong.feature.main.presenter.view.MainActivityView;

public interface MainActivityPresenter extends Presenter<MainActivityView> {
}
