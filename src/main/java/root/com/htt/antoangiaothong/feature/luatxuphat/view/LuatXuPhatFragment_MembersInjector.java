/*
 * Assigns the presenter field of a LuatXuPhatFragment from a Provider, so the fragment gets its
 * LuatXuPhatPresenter from the injection component rather than building it. injectMembers rejects
 * a null fragment; the field is set directly because it is package-visible in this same package.
 */
package root.com.htt.antoangiaothong.feature.luatxuphat.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import root.com.htt.antoangiaothong.feature.luatxuphat.presenter.LuatXuPhatPresenter;

public final class LuatXuPhatFragment_MembersInjector implements MembersInjector<LuatXuPhatFragment> {
  private final Provider<LuatXuPhatPresenter> mPresenterProvider;

  public LuatXuPhatFragment_MembersInjector(Provider<LuatXuPhatPresenter> mPresenterProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, when
    // get() is called.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LuatXuPhatFragment> create(Provider<LuatXuPhatPresenter> mPresenterProvider) {
      return new LuatXuPhatFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LuatXuPhatFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets the same field but without the null check that injectMembers makes on instance.
   */
  public static void injectMPresenter(LuatXuPhatFragment instance, Provider<LuatXuPhatPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
