/*
 * Delegates to ProjectModule for ChoigiPresenter objects and adds a null check on each result.
 */
package root.com.htt.antoangiaothong.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.ChoigiPresenter;

public final class ProjectModule_ProvideChoigiPresenterFactory implements Factory<ChoigiPresenter> {
  private final ProjectModule module;

  public ProjectModule_ProvideChoigiPresenterFactory(ProjectModule module) {
    // Only enforced with assertions enabled; without them a null module surfaces as a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ChoigiPresenter get() {
    return Preconditions.checkNotNull(
        module.provideChoigiPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChoigiPresenter> create(ProjectModule module) {
    return new ProjectModule_ProvideChoigiPresenterFactory(module);
  }
}
