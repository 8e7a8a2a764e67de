/*
 * Sets the list fragment's injected presenter field from a Provider, through injectMembers for the
 * component or the static injectMPresenter for callers holding their own Provider.
 */
package root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.presenter.ListProvincialPresenter;

public final class ListProvincialFragment_MembersInjector implements MembersInjector<ListProvincialFragment> {
  private final Provider<ListProvincialPresenter> mPresenterProvider;

  public ListProvincialFragment_MembersInjector(Provider<ListProvincialPresenter> mPresenterProvider) {  
    // Rejects a null Provider only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ListProvincialFragment> create(Provider<ListProvincialPresenter> mPresenterProvider) {  
      return new ListProvincialFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ListProvincialFragment instance) {  
    // A null fragment fails here with a message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ListProvincialFragment instance, Provider<ListProvincialPresenter> mPresenterProvider) {
    // Skips the null check, so a null instance fails on the field write itself.
    instance.mPresenter = mPresenterProvider.get();
  }
}
