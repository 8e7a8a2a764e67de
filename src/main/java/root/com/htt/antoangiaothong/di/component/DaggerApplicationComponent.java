/*
 * Generated Dagger implementation of ApplicationComponent, created through its nested Builder. It
 * holds no state and wires no providers: both inject methods run a no-op members injector, so
 * neither AppApplication nor BaseActionbarActivity receives any field.
 */
package root.com.htt.antoangiaothong.di.component;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import root.com.htt.antoangiaothong.AppApplication;
import root.com.htt.antoangiaothong.di.modules.ApplicationModule;
import root.com.htt.antoangiaothong.feature.base.BaseActionbarActivity;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ApplicationComponent create() {
    return builder().build();
  }

  @Override
  public void inject(AppApplication app) {
    MembersInjectors.<AppApplication>noOp().injectMembers(app);
  }

  @Override
  public void inject(BaseActionbarActivity baseActionbarActivity) {
    MembersInjectors.<BaseActionbarActivity>noOp().injectMembers(baseActionbarActivity);
  }

  public static final class Builder {
    private Builder() {}

    public ApplicationComponent build() {
      return new DaggerApplicationComponent(this);
    }

    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module throws here; a non-null one is neither stored nor used by the built
      // component.
      Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
