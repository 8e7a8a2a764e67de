/*
 * Dagger MembersInjector that sets FeedBackTopicActivity.mPresenter from a Provider of
 * FeedBackTopicPresenter. create wraps the provider, and injectMembers rejects a null activity
 * with NullPointerException, then assigns whatever provider.get() returns. The static
 * injectMPresenter makes the same assignment for callers holding their own provider.
 */
package root.com.htt.antoangiaothong.feature.feedback.feedBackTopic.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import root.com.htt.antoangiaothong.feature.feedback.feedBackTopic.Presenter.FeedBackTopicPresenter;

public final class FeedBackTopicActivity_MembersInjector implements MembersInjector<FeedBackTopicActivity> {
  private final Provider<FeedBackTopicPresenter> mPresenterProvider;

  public FeedBackTopicActivity_MembersInjector(Provider<FeedBackTopicPresenter> mPresenterProvider) {  
    // The assert checks only when Java assertions are enabled; otherwise a null provider fails at
    // the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedBackTopicActivity> create(Provider<FeedBackTopicPresenter> mPresenterProvider) {  
      return new FeedBackTopicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedBackTopicActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(FeedBackTopicActivity instance, Provider<FeedBackTopicPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
