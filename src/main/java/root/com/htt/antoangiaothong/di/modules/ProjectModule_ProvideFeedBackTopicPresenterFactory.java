/*
 * Exposes ProjectModule's FeedBackTopicPresenter binding through the Factory interface; the module
 * reference is fixed at construction, and every get() goes back to it for a new object.
 */
package root.com.htt.antoangiaothong.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import root.com.htt.antoangiaothong.feature.feedback.feedBackTopic.Presenter.FeedBackTopicPresenter;

public final class ProjectModule_ProvideFeedBackTopicPresenterFactory implements Factory<FeedBackTopicPresenter> {
  private final ProjectModule module;

  public ProjectModule_ProvideFeedBackTopicPresenterFactory(ProjectModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FeedBackTopicPresenter get() {
    // Guards the non-nullable binding: a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideFeedBackTopicPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedBackTopicPresenter> create(ProjectModule module) {
    return new ProjectModule_ProvideFeedBackTopicPresenterFactory(module);
  }
}
