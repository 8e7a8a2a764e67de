/*
 * Produces FeedBackPresenter objects for injection by asking the module held since construction,
 * so two get() calls give two different presenters.
 */
package root.com.htt.antoangiaothong.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import root.com.htt.antoangiaothong.feature.feedback.presenter.FeedBackPresenter;

public final class ProjectModule_ProvideFeedBackPresenterFactory implements Factory<FeedBackPresenter> {
  private final ProjectModule module;

  public ProjectModule_ProvideFeedBackPresenterFactory(ProjectModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FeedBackPresenter get() {
    // A null from the module method stops here with a NullPointerException instead of reaching the
    // injected field.
    return Preconditions.checkNotNull(
        module.provideFeedBackPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedBackPresenter> create(ProjectModule module) {
    return new ProjectModule_ProvideFeedBackPresenterFactory(module);
  }
}
