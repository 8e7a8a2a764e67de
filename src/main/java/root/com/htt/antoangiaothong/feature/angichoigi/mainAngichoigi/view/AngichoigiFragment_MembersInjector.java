/*
 * Sets the fragment's injected presenter field from a Provider. The component calls injectMembers
 * with a fragment; the static injectMPresenter does the same assignment for callers that hold
 * their own Provider.
 */
package root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.presenter.AngichoigiPresenter;

public final class AngichoigiFragment_MembersInjector implements MembersInjector<AngichoigiFragment> {
  private final Provider<AngichoigiPresenter> mPresenterProvider;

  public AngichoigiFragment_MembersInjector(Provider<AngichoigiPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AngichoigiFragment> create(Provider<AngichoigiPresenter> mPresenterProvider) {  
      return new AngichoigiFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AngichoigiFragment instance) {  
    // A null fragment fails here with a message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the Provider anew, so which instance arrives depends on the Provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(AngichoigiFragment instance, Provider<AngichoigiPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
