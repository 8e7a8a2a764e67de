/*
 * Dagger MembersInjector that sets FeedBackActivity.mPresenter from a Provider of
 * FeedBackPresenter. injectMembers throws NullPointerException for a null activity before
 * assigning provider.get(), while the static injectMPresenter assigns without that check.
 */
package root.com.htt.antoangiaothong.feature.feedback.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import root.com.htt.antoangiaothong.feature.feedback.presenter.FeedBackPresenter;

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<FeedBackPresenter> mPresenterProvider;

  public FeedBackActivity_MembersInjector(Provider<FeedBackPresenter> mPresenterProvider) {  
    // The assert runs only with Java assertions enabled; otherwise a null provider fails at the
    // first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedBackActivity> create(Provider<FeedBackPresenter> mPresenterProvider) {  
      return new FeedBackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(FeedBackActivity instance, Provider<FeedBackPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
