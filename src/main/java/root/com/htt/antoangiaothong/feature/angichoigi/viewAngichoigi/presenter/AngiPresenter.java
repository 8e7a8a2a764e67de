/*
 * Binds the presenter contract to AngiView and declares nothing beyond what Presenter already
 * requires.
 */
package root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter;

import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.view.AngiView;
import root.com.htt.antoangiaothong.feature.base.presenter.Presenter;

public interface AngiPresenter extends Presenter<AngiView> {
}
