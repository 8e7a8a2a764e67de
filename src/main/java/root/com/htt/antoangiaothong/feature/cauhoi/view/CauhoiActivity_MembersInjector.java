/*
 * Dagger members injector that fills CauhoiActivity's package-visible mPresenter field, asking the
 * provider for a presenter on each injection.
 */
package root.com.htt.antoangiaothong.feature.cauhoi.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import root.com.htt.antoangiaothong.feature.cauhoi.presenter.CauhoiPresenter;

public final class CauhoiActivity_MembersInjector implements MembersInjector<CauhoiActivity> {
  private final Provider<CauhoiPresenter> mPresenterProvider;

  public CauhoiActivity_MembersInjector(Provider<CauhoiPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CauhoiActivity> create(
      Provider<CauhoiPresenter> mPresenterProvider) {
    return new CauhoiActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CauhoiActivity instance) {
    // A null target fails here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant that sets the field directly, without the null check.
   */
  public static void injectMPresenter(
      CauhoiActivity instance, Provider<CauhoiPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
