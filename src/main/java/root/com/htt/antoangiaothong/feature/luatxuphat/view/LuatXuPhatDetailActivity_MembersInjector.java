/*
 * Assigns the presenter field of a LuatXuPhatDetailActivity from a Provider, so the activity never
 * builds its LuatXuPhatDetailPresenter itself. The injection component hands the activity to
 * injectMembers, and the field can be set directly because it is package-visible and this class is
 * in the same package.
 */
package root.com.htt.antoangiaothong.feature.luatxuphat.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import root.com.htt.antoangiaothong.feature.luatxuphat.presenter.LuatXuPhatDetailPresenter;

public final class LuatXuPhatDetailActivity_MembersInjector implements MembersInjector<LuatXuPhatDetailActivity> {
  private final Provider<LuatXuPhatDetailPresenter> mPresenterProvider;

  public LuatXuPhatDetailActivity_MembersInjector(Provider<LuatXuPhatDetailPresenter> mPresenterProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LuatXuPhatDetailActivity> create(Provider<LuatXuPhatDetailPresenter> mPresenterProvider) {
      return new LuatXuPhatDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LuatXuPhatDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check instance for null, so a null instance throws
   * NullPointerException at the assignment.
   */
  public static void injectMPresenter(LuatXuPhatDetailActivity instance, Provider<LuatXuPhatDetailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
