/*
 * Binds the presenter contract to ChoigiView and declares nothing beyond what Presenter already
 * requires.
 */
package root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter;

import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.view.ChoigiView;
import root.com.htt.antoangiaothong.feature.base.presenter.Presenter;

public interface ChoigiPresenter extends Presenter<ChoigiView> {
}
