/*
 * Presenter contract for ViewAngichoigiView that also takes the extras the screen was launched
 * with.
 */
package root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter;

import android.os.Bundle;

import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.view.ViewAngichoigiView;
import root.com.htt.antoangiaothong.feature.base.presenter.Presenter;

public interface ViewAngichoigiPresenter extends Presenter<ViewAngichoigiView> {
    /**
     * Receives the launch Intent's extras Bundle; the implementation skips all work when it is
     * null.
     */
    void getExtras(Bundle extras);
}
