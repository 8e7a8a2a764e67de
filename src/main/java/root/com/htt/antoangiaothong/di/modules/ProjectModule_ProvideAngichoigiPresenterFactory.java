/*
 * Wraps one ProjectModule so that callers holding a Factory<AngichoigiPresenter> obtain presenters
 * through get(); create() is the static way to build it.
 */
package root.com.htt.antoangiaothong.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.presenter.AngichoigiPresenter;

public final class ProjectModule_ProvideAngichoigiPresenterFactory implements Factory<AngichoigiPresenter> {
  private final ProjectModule module;

  public ProjectModule_ProvideAngichoigiPresenterFactory(ProjectModule module) {
    // This check runs only when Java assertions are enabled; otherwise a null module is kept and
    // fails on the first get() call.
    assert module != null;
    this.module = module;
  }

  @Override
  public AngichoigiPresenter get() {
    return Preconditions.checkNotNull(
        module.provideAngichoigiPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AngichoigiPresenter> create(ProjectModule module) {
    return new ProjectModule_ProvideAngichoigiPresenterFactory(module);
  }
}
