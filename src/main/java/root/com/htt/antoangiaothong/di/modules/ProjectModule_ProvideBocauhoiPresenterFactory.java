/*
 * Supplies BocauhoiPresenter instances by calling the stored module on every get(), so no instance
 * is cached here.
 */
package root.com.htt.antoangiaothong.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import root.com.htt.antoangiaothong.feature.bocauhoi.presenter.BocauhoiPresenter;

public final class ProjectModule_ProvideBocauhoiPresenterFactory implements Factory<BocauhoiPresenter> {
  private final ProjectModule module;

  public ProjectModule_ProvideBocauhoiPresenterFactory(ProjectModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BocauhoiPresenter get() {
    // checkNotNull returns the presenter unchanged when present and throws NullPointerException
    // with the given text when the module yields null.
    return Preconditions.checkNotNull(
        module.provideBocauhoiPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BocauhoiPresenter> create(ProjectModule module) {
    return new ProjectModule_ProvideBocauhoiPresenterFactory(module);
  }
}
