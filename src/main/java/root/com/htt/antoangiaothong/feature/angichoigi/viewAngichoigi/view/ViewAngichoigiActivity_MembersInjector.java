/*
 * Assigns ViewAngichoigiActivity's mPresenter from a Provider held since construction.
 * injectMembers throws for a null activity before asking the provider for a presenter.
 * injectMPresenter makes the same assignment from a provider passed per call and skips the null
 * check.
 */
package root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.ViewAngichoigiPresenter;

public final class ViewAngichoigiActivity_MembersInjector
    implements MembersInjector<ViewAngichoigiActivity> {
  private final Provider<ViewAngichoigiPresenter> mPresenterProvider;

  public ViewAngichoigiActivity_MembersInjector(
      Provider<ViewAngichoigiPresenter> mPresenterProvider) {  
    // This check only runs when the JVM has assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ViewAngichoigiActivity> create(
      Provider<ViewAngichoigiPresenter> mPresenterProvider) {  
      return new ViewAngichoigiActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ViewAngichoigiActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection asks the provider again, so the provider's scope decides whether activities
    // share one presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      ViewAngichoigiActivity instance, Provider<ViewAngichoigiPresenter> mPresenterProvider) {  
    // A null instance here fails with a NullPointerException on the field write rather than the
    // explicit message.
    instance.mPresenter = mPresenterProvider.get();
  }
}
