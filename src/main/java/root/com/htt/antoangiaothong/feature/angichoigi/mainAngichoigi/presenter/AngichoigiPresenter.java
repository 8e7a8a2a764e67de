/*
 * Declares the presenter contract for the tabbed screen, binding the generic Presenter to
 * AngichoigiView with no extra methods.
 */
package root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.presenter;

import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.presenter.view.AngichoigiView;
import root.com.htt.antoangiaothong.feature.base.presenter.Presenter;

public interface AngichoigiPresenter extends Presenter<AngichoigiView> {
}
