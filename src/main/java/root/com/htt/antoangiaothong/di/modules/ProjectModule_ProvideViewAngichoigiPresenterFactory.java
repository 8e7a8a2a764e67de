/*
 * Provides ViewAngichoigiPresenter instances to the dependency graph by forwarding to the
 * ProjectModule given at construction, so the presenter created is whatever implementation that
 * module method returns.
 */
package root.com.htt.antoangiaothong.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.ViewAngichoigiPresenter;

public final class ProjectModule_ProvideViewAngichoigiPresenterFactory implements Factory<ViewAngichoigiPresenter> {
  private final ProjectModule module;

  public ProjectModule_ProvideViewAngichoigiPresenterFactory(ProjectModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ViewAngichoigiPresenter get() {
    // Returns the module's value when it is non-null; otherwise checkNotNull throws
    // NullPointerException and no presenter is handed out.
    return Preconditions.checkNotNull(
        module.provideViewAngichoigiPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewAngichoigiPresenter> create(ProjectModule module) {
    return new ProjectModule_ProvideViewAngichoigiPresenterFactory(module);
  }
}
