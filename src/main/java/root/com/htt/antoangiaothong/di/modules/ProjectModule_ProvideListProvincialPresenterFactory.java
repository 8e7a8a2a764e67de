/*
 * Hands out ListProvincialPresenter objects by calling the module it was built with; nothing is
 * stored between calls, so each get() is a fresh construction.
 */
package root.com.htt.antoangiaothong.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.presenter.ListProvincialPresenter;

public final class ProjectModule_ProvideListProvincialPresenterFactory implements Factory<ListProvincialPresenter> {
  private final ProjectModule module;

  public ProjectModule_ProvideListProvincialPresenterFactory(ProjectModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ListProvincialPresenter get() {
    return Preconditions.checkNotNull(
        module.provideListProvincialPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that builds the factory around the given module and returns it as
   * Factory<ListProvincialPresenter>.
   */
  public static Factory<ListProvincialPresenter> create(ProjectModule module) {
    return new ProjectModule_ProvideListProvincialPresenterFactory(module);
  }
}
