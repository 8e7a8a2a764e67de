/*
 * Singleton-scoped Dagger component built from ApplicationModule, whose two inject methods take
 * the application and BaseActionbarActivity as injection targets.
 */
package root.com.htt.antoangiaothong.di.component;

import dagger.Component;

import javax.inject.Singleton;

import root.com.htt.antoangiaothong.AppApplication;
import root.com.htt.antoangiaothong.di.modules.ApplicationModule;
import root.com.htt.antoangiaothong.feature.base.BaseActionbarActivity;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    void inject(AppApplication app);
    void inject(BaseActionbarActivity baseActionbarActivity);
}
