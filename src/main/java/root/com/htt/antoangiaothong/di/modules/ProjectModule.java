/*
 * Supplies the Activity and one implementation for each presenter interface to the dependency
 * graph, and pulls in ApplicationModule's bindings as well. The module is built around a single
 * Activity passed to its constructor, and activity() hands back that same object under the
 * per-activity scope. Each presenter method constructs a new no-argument implementation on every
 * call. The matching factory classes call these methods from get(), so every injection point
 * receives its own presenter rather than a shared one.
 */
package root.com.htt.antoangiaothong.di.modules;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

import root.com.htt.antoangiaothong.di.PerActivity;
import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.presenter.AngichoigiPresenter;
import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.presenter.ListProvincialPresenter;
import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.presenter.presenterImp.AngichoigiPresenterImp;
import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.presenter.presenterImp.ListProvincialPresenterImp;
import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.AngiPresenter;
import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.ChoigiPresenter;
import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.ViewAngichoigiPresenter;
import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.presenterImp.AngiPresenterImp;
import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.presenterImp.ChoigiPresenterImp;
import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.presenterImp.ViewAngichoigiPresenterImp;
import root.com.htt.antoangiaothong.feature.bocauhoi.presenter.BocauhoiPresenter;
import root.com.htt.antoangiaothong.feature.bocauhoi.presenter.imp.BocauhoiPresenterImp;
import root.com.htt.antoangiaothong.feature.cauhoi.presenter.CauhoiPresenter;
import root.com.htt.antoangiaothong.feature.cauhoi.presenter.imp.CauhoiPresenterImp;
import root.com.htt.antoangiaothong.feature.feedback.feedBackTopic.Presenter.FeedBackTopicPresenter;
import root.com.htt.antoangiaothong.feature.feedback.feedBackTopic.Presenter.presenterImpl.FeedbackTopicPresenterImp;
import root.com.htt.antoangiaothong.feature.feedback.presenter.FeedBackPresenter;
import root.com.htt.antoangiaothong.feature.feedback.presenter.PresenterImpl.FeedBackPresenterImpl;
import root.com.htt.antoangiaothong.feature.luatxuphat.presenter.LuatXuPhatDetailPresenter;
import root.com.htt.antoangiaothong.feature.luatxuphat.presenter.LuatXuPhatPresenter;
import root.com.htt.antoangiaothong.feature.luatxuphat.presenter.imp.LuatXuPhatDetailPresenterImp;
import root.com.htt.antoangiaothong.feature.luatxuphat.presenter.imp.LuatXuPhatPresenterImp;
import root.com.htt.antoangiaothong.feature.main.presenter.MainActivityPresenter;
import root.com.htt.antoangiaothong.feature.main.presenter.presenterImp.MainActivityPresenterImp;

/**
 * Including ApplicationModule means any component that lists this module also receives the
 * application-level bindings without naming that module separately.
 */
@Module(includes = ApplicationModule.class)
public class ProjectModule {
    /**
     * Set once at construction and final, so every request for Activity through this module yields
     * this same instance.
     */
    private final Activity activity;
    /**
     * A module instance is tied to one Activity; a different Activity needs a new ProjectModule
     * because the field cannot be reassigned.
     */
    public ProjectModule(Activity activity){
        this.activity = activity;
    }

    /**
     * Scoped with PerActivity so the binding lives as long as the activity-level component;
     * returning the field already gives one object per module instance.
     */
    @Provides
    @PerActivity
    Activity activity(){
        return activity;
    }

    // MainActivity

    @Provides MainActivityPresenter provideMainActivityPresenter() {return new MainActivityPresenterImp();}

    /**
     * Presenter bindings carry no scope annotation, so each call creates a fresh object; for
     * example, two fields injected with ListProvincialPresenter get two separate instances.
     */
    @Provides ListProvincialPresenter provideListProvincialPresenter() {return new ListProvincialPresenterImp();}

    @Provides AngichoigiPresenter provideAngichoigiPresenter() {return new AngichoigiPresenterImp();}

    @Provides ViewAngichoigiPresenter provideViewAngichoigiPresenter() {return new ViewAngichoigiPresenterImp();}

    @Provides AngiPresenter provideAngiPresenter() {return  new AngiPresenterImp();}

    @Provides ChoigiPresenter provideChoigiPresenter() {return new ChoigiPresenterImp();}

    @Provides BocauhoiPresenter provideBocauhoiPresenter()  { return new BocauhoiPresenterImp();}

    @Provides LuatXuPhatPresenter provideLuatXuPhatPresenter() {return new LuatXuPhatPresenterImp();}

    @Provides FeedBackPresenter provideFeedBackPresenter() {return  new FeedBackPresenterImpl();}

    @Provides FeedBackTopicPresenter provideFeedBackTopicPresenter() {return new FeedbackTopicPresenterImp();}

    @Provides CauhoiPresenter provideCauhoiPresenter() {return new CauhoiPresenterImp();}

    /**
     * None of these methods may return null, because their factories reject a null result with a
     * NullPointerException.
     */
    @Provides LuatXuPhatDetailPresenter provideLuatXuPhatDetailPresenter() {return  new LuatXuPhatDetailPresenterImp();}


}
