/*
 * Adapts ProjectModule's AngiPresenter method to the Factory interface, so each get() asks the
 * module for a new presenter.
 */
package root.com.htt.antoangiaothong.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.AngiPresenter;

public final class ProjectModule_ProvideAngiPresenterFactory implements Factory<AngiPresenter> {
  private final ProjectModule module;

  public ProjectModule_ProvideAngiPresenterFactory(ProjectModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AngiPresenter get() {
    // A null from provideAngiPresenter is turned into a NullPointerException carrying this message
    // rather than passed to the caller.
    return Preconditions.checkNotNull(
        module.provideAngiPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AngiPresenter> create(ProjectModule module) {
    return new ProjectModule_ProvideAngiPresenterFactory(module);
  }
}
