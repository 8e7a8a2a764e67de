/*
 * Turns ProjectModule.provideCauhoiPresenter into a Factory; each get() call creates and returns a
 * separate CauhoiPresenter.
 */
package root.com.htt.antoangiaothong.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import root.com.htt.antoangiaothong.feature.cauhoi.presenter.CauhoiPresenter;

public final class ProjectModule_ProvideCauhoiPresenterFactory implements Factory<CauhoiPresenter> {
  private final ProjectModule module;

  public ProjectModule_ProvideCauhoiPresenterFactory(ProjectModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CauhoiPresenter get() {
    return Preconditions.checkNotNull(
        module.provideCauhoiPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the interface type, so callers depend only on Factory and not on this concrete class.
   */
  public static Factory<CauhoiPresenter> create(ProjectModule module) {
    return new ProjectModule_ProvideCauhoiPresenterFactory(module);
  }
}
