package root.com.htt.antoangiaothong.di.modules;

import dagger.Module;

import root.com.htt.antoangiaothong.AppApplication;

/**
 * Application-wide module, made once from the AppApplication.
 */
@Module
public class ApplicationModule {
    private final AppApplication application;

    public ApplicationModule(AppApplication application) {
        this.application = application;
    }
}
