/*
 * Assigns ChoigiFragment's mPresenter from a Provider. injectMembers refuses a null fragment and
 * then takes one presenter from the provider. The static injectMPresenter performs the same
 * assignment without the null check.
 */
package root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.ChoigiPresenter;

public final class ChoigiFragment_MembersInjector
    implements MembersInjector<ChoigiFragment> {
  private final Provider<ChoigiPresenter> mPresenterProvider;

  public ChoigiFragment_MembersInjector(Provider<ChoigiPresenter> mPresenterProvider) {  
    // This check only runs when assertions are enabled at run time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChoigiFragment> create(Provider<ChoigiPresenter> mPresenterProvider) {  
      return new ChoigiFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChoigiFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider decides whether each call yields a new presenter or a shared one.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      ChoigiFragment instance, Provider<ChoigiPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
