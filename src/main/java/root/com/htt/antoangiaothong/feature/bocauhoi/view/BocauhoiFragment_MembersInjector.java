/*
 * Dagger members injector that sets the fragment's mPresenter field from a provider. injectMembers
 * rejects a null instance with a NullPointerException. The static injectMPresenter has no such
 * check, so a null instance fails on the field access instead.
 */
package root.com.htt.antoangiaothong.feature.bocauhoi.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import root.com.htt.antoangiaothong.feature.bocauhoi.presenter.BocauhoiPresenter;

public final class BocauhoiFragment_MembersInjector implements MembersInjector<BocauhoiFragment> {
  private final Provider<BocauhoiPresenter> mPresenterProvider;

  public BocauhoiFragment_MembersInjector(Provider<BocauhoiPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BocauhoiFragment> create(
      Provider<BocauhoiPresenter> mPresenterProvider) {
    return new BocauhoiFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BocauhoiFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      BocauhoiFragment instance, Provider<BocauhoiPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
