/*
 * Dagger component contract, built from ProjectModule and marked with the PerActivity scope, that
 * lists the twelve view types able to receive a presenter by injection. Each view calls the inject
 * overload for its own type after obtaining a built component, and the generated
 * DaggerProjectComponent answers each call with that view's presenter. Adding a view needs a new
 * overload here and a matching provide method in ProjectModule before Dagger can regenerate the
 * wiring.
 */
package root.com.htt.antoangiaothong.di.component;

import dagger.Component;

import root.com.htt.antoangiaothong.di.PerActivity;
import root.com.htt.antoangiaothong.di.modules.ProjectModule;
import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.view.AngichoigiFragment;
import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.view.ListProvincialFragment;
import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.view.AngiFragment;
import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.view.ChoigiFragment;
import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.view.ViewAngichoigiActivity;
import root.com.htt.antoangiaothong.feature.bocauhoi.view.BocauhoiFragment;
import root.com.htt.antoangiaothong.feature.cauhoi.view.CauhoiActivity;
import root.com.htt.antoangiaothong.feature.feedback.feedBackTopic.view.FeedBackTopicActivity;
import root.com.htt.antoangiaothong.feature.feedback.view.FeedBackActivity;
import root.com.htt.antoangiaothong.feature.luatxuphat.view.LuatXuPhatDetailActivity;
import root.com.htt.antoangiaothong.feature.luatxuphat.view.LuatXuPhatFragment;
import root.com.htt.antoangiaothong.feature.main.view.MainActivity;

/**
 * The scope annotation alone does not make presenters shared; sharing depends on whether the
 * module's provide methods return the same instance, since the generated providers are not cached.
 */
@PerActivity
@Component(modules = ProjectModule.class)
public interface ProjectComponent {
    void inject(ListProvincialFragment view);
    void inject(AngichoigiFragment view);
    void inject(ViewAngichoigiActivity view);
    void inject(ChoigiFragment view);
    void inject(AngiFragment view);
    void inject(BocauhoiFragment view);
    void inject(CauhoiActivity view);
    void inject(LuatXuPhatFragment view);
    void inject(LuatXuPhatDetailActivity view);
    void inject(FeedBackActivity view);
    void inject(FeedBackTopicActivity view);
    void inject(MainActivity view);
}
