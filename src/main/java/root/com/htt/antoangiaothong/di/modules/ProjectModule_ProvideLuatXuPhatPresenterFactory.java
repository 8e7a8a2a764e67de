/*
 * Supplies LuatXuPhatPresenter objects on demand by forwarding each get() to the stored
 * ProjectModule.
 */
package root.com.htt.antoangiaothong.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import root.com.htt.antoangiaothong.feature.luatxuphat.presenter.LuatXuPhatPresenter;

public final class ProjectModule_ProvideLuatXuPhatPresenterFactory implements Factory<LuatXuPhatPresenter> {
  private final ProjectModule module;

  public ProjectModule_ProvideLuatXuPhatPresenterFactory(ProjectModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LuatXuPhatPresenter get() {
    // Each call constructs a new presenter through the module; a null result becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideLuatXuPhatPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LuatXuPhatPresenter> create(ProjectModule module) {
    return new ProjectModule_ProvideLuatXuPhatPresenterFactory(module);
  }
}
