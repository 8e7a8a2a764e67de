/*
 * Abstract base with only an empty no-argument constructor, holding no state or behaviour.
 */
package root.com.htt.antoangiaothong.feature.base.presenter;

/**
 * Base Presenter.
 */

public abstract class BasePresenter {

    public BasePresenter() {

    }

}
