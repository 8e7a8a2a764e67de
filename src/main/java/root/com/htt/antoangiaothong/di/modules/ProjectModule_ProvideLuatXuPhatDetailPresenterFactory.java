/*
 * Bridges the module's LuatXuPhatDetailPresenter method to Factory.get(), checking each result for
 * null and creating one presenter per call.
 */
package root.com.htt.antoangiaothong.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import root.com.htt.antoangiaothong.feature.luatxuphat.presenter.LuatXuPhatDetailPresenter;

public final class ProjectModule_ProvideLuatXuPhatDetailPresenterFactory implements Factory<LuatXuPhatDetailPresenter> {
  private final ProjectModule module;

  public ProjectModule_ProvideLuatXuPhatDetailPresenterFactory(ProjectModule module) {
    // Checked only when assertions are on, so normal runs accept a null module and fail later on
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LuatXuPhatDetailPresenter get() {
    return Preconditions.checkNotNull(
        module.provideLuatXuPhatDetailPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LuatXuPhatDetailPresenter> create(ProjectModule module) {
    return new ProjectModule_ProvideLuatXuPhatDetailPresenterFactory(module);
  }
}
