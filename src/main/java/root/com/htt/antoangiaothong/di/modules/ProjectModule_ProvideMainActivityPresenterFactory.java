package root.com.htt.antoangiaothong.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import root.com.htt.antoangiaothong.feature.main.presenter.MainActivityPresenter;

public final class ProjectModule_ProvideMainActivityPresenterFactory implements Factory<MainActivityPresenter> {
  private final ProjectModule module;

  public ProjectModule_ProvideMainActivityPresenterFactory(ProjectModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MainActivityPresenter get() {
    return Preconditions.checkNotNull(
        module.provideMainActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainActivityPresenter> create(ProjectModule module) {
    return new ProjectModule_ProvideMainActivityPresenterFactory(module);
  }
}
