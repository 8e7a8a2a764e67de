/*
 * Generated Dagger implementation of ProjectComponent that supplies a presenter to each of twelve
 * view types. At construction, initialize turns the builder's single ProjectModule into one
 * presenter provider per view through the ProjectModule_Provide...Factory classes, then wraps each
 * provider in that view's generated MembersInjector. Each inject method hands the view to its
 * matching injector, which fills the view's injected members from the presenter provider it was
 * created with. Every provider shares the one module instance, and the builder refuses to build
 * until that module has been set.
 */
package root.com.htt.antoangiaothong.di.component;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import root.com.htt.antoangiaothong.di.modules.ApplicationModule;
import root.com.htt.antoangiaothong.di.modules.ProjectModule;
import root.com.htt.antoangiaothong.di.modules.ProjectModule_ProvideAngiPresenterFactory;
import root.com.htt.antoangiaothong.di.modules.ProjectModule_ProvideAngichoigiPresenterFactory;
import root.com.htt.antoangiaothong.di.modules.ProjectModule_ProvideBocauhoiPresenterFactory;
import root.com.htt.antoangiaothong.di.modules.ProjectModule_ProvideCauhoiPresenterFactory;
import root.com.htt.antoangiaothong.di.modules.ProjectModule_ProvideChoigiPresenterFactory;
import root.com.htt.antoangiaothong.di.modules.ProjectModule_ProvideFeedBackPresenterFactory;
import root.com.htt.antoangiaothong.di.modules.ProjectModule_ProvideFeedBackTopicPresenterFactory;
import root.com.htt.antoangiaothong.di.modules.ProjectModule_ProvideListProvincialPresenterFactory;
import root.com.htt.antoangiaothong.di.modules.ProjectModule_ProvideLuatXuPhatDetailPresenterFactory;
import root.com.htt.antoangiaothong.di.modules.ProjectModule_ProvideLuatXuPhatPresenterFactory;
import root.com.htt.antoangiaothong.di.modules.ProjectModule_ProvideMainActivityPresenterFactory;
import root.com.htt.antoangiaothong.di.modules.ProjectModule_ProvideViewAngichoigiPresenterFactory;
import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.presenter.AngichoigiPresenter;
import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.presenter.ListProvincialPresenter;
import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.view.AngichoigiFragment;
import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.view.AngichoigiFragment_MembersInjector;
import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.view.ListProvincialFragment;
import root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.view.ListProvincialFragment_MembersInjector;
import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.AngiPresenter;
import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.ChoigiPresenter;
import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.ViewAngichoigiPresenter;
import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.view.AngiFragment;
import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.view.AngiFragment_MembersInjector;
import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.view.ChoigiFragment;
import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.view.ChoigiFragment_MembersInjector;
import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.view.ViewAngichoigiActivity;
import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.view.ViewAngichoigiActivity_MembersInjector;
import root.com.htt.antoangiaothong.feature.bocauhoi.presenter.BocauhoiPresenter;
import root.com.htt.antoangiaothong.feature.bocauhoi.view.BocauhoiFragment;
import root.com.htt.antoangiaothong.feature.bocauhoi.view.BocauhoiFragment_MembersInjector;
import root.com.htt.antoangiaothong.feature.cauhoi.presenter.CauhoiPresenter;
import root.com.htt.antoangiaothong.feature.cauhoi.view.CauhoiActivity;
import root.com.htt.antoangiaothong.feature.cauhoi.view.CauhoiActivity_MembersInjector;
import root.com.htt.antoangiaothong.feature.feedback.feedBackTopic.Presenter.FeedBackTopicPresenter;
import root.com.htt.antoangiaothong.feature.feedback.feedBackTopic.view.FeedBackTopicActivity;
import root.com.htt.antoangiaothong.feature.feedback.feedBackTopic.view.FeedBackTopicActivity_MembersInjector;
import root.com.htt.antoangiaothong.feature.feedback.presenter.FeedBackPresenter;
import root.com.htt.antoangiaothong.feature.feedback.view.FeedBackActivity;
import root.com.htt.antoangiaothong.feature.feedback.view.FeedBackActivity_MembersInjector;
import root.com.htt.antoangiaothong.feature.luatxuphat.presenter.LuatXuPhatDetailPresenter;
import root.com.htt.antoangiaothong.feature.luatxuphat.presenter.LuatXuPhatPresenter;
import root.com.htt.antoangiaothong.feature.luatxuphat.view.LuatXuPhatDetailActivity;
import root.com.htt.antoangiaothong.feature.luatxuphat.view.LuatXuPhatDetailActivity_MembersInjector;
import root.com.htt.antoangiaothong.feature.luatxuphat.view.LuatXuPhatFragment;
import root.com.htt.antoangiaothong.feature.luatxuphat.view.LuatXuPhatFragment_MembersInjector;
import root.com.htt.antoangiaothong.feature.main.presenter.MainActivityPresenter;
import root.com.htt.antoangiaothong.feature.main.view.MainActivity;
import root.com.htt.antoangiaothong.feature.main.view.MainActivity_MembersInjector;

public final class DaggerProjectComponent implements ProjectComponent {
  /**
   * One provider per presenter type, each created once in initialize from the shared
   * ProjectModule; none is wrapped in a caching provider here, so how many presenter instances
   * exist is left to the module's provide methods rather than to the component's scope.
   */
  private Provider<ListProvincialPresenter> provideListProvincialPresenterProvider;
  private Provider<AngichoigiPresenter> provideAngichoigiPresenterProvider;
  private Provider<AngiPresenter> provideAngiPresenterProvider;
  private Provider<ChoigiPresenter> provideChoigiPresenterProvider;
  private Provider<ViewAngichoigiPresenter> provideViewAngichoigiPresenterProvider;
  private Provider<BocauhoiPresenter> provideBocauhoiPresenterProvider;
  private Provider<CauhoiPresenter> provideCauhoiPresenterProvider;
  private Provider<LuatXuPhatPresenter> provideLuatXuPhatPresenterProvider;
  private Provider<LuatXuPhatDetailPresenter> provideLuatXuPhatDetailPresenterProvider;
  private Provider<FeedBackPresenter> provideFeedBackPresenterProvider;
  private Provider<FeedBackTopicPresenter> provideFeedBackTopicPresenterProvider;
  private Provider<MainActivityPresenter> provideMainActivityPresenterProvider;
  /**
   * One members injector per injectable view, each bound to the matching provider above; the
   * constructor runs initialize, so all of them are set before any inject call can be made.
   */
  private MembersInjector<ListProvincialFragment> listProvincialFragmentMembersInjector;
  private MembersInjector<AngichoigiFragment> angichoigiFragmentMembersInjector;
  private MembersInjector<AngiFragment> angiFragmentMembersInjector;
  private MembersInjector<ChoigiFragment> choigiFragmentMembersInjector;
  private MembersInjector<ViewAngichoigiActivity> viewAngichoigiActivityMembersInjector;
  private MembersInjector<BocauhoiFragment> bocauhoiFragmentMembersInjector;
  private MembersInjector<CauhoiActivity> cauhoiActivityMembersInjector;
  private MembersInjector<LuatXuPhatFragment> luatXuPhatFragmentMembersInjector;
  private MembersInjector<LuatXuPhatDetailActivity> luatXuPhatDetailActivityMembersInjector;
  private MembersInjector<FeedBackActivity> feedBackActivityMembersInjector;
  private MembersInjector<FeedBackTopicActivity> feedBackTopicActivityMembersInjector;
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build, which has already confirmed that projectModule
   * is set; the assert only fires when assertions are enabled.
   */
  private DaggerProjectComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * There is no create() shortcut here as there is in DaggerApplicationComponent; callers must
   * pass a ProjectModule to the builder before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideListProvincialPresenterProvider =
        ProjectModule_ProvideListProvincialPresenterFactory.create(builder.projectModule);
    this.listProvincialFragmentMembersInjector =
        ListProvincialFragment_MembersInjector.create(provideListProvincialPresenterProvider);
    this.provideAngichoigiPresenterProvider =
        ProjectModule_ProvideAngichoigiPresenterFactory.create(builder.projectModule);
    this.angichoigiFragmentMembersInjector =
        AngichoigiFragment_MembersInjector.create(provideAngichoigiPresenterProvider);
    // These three providers are created together and their injectors follow in a different order,
    // which still works because every provider already exists when its injector is built.
    this.provideAngiPresenterProvider =
        ProjectModule_ProvideAngiPresenterFactory.create(builder.projectModule);
    this.provideChoigiPresenterProvider =
        ProjectModule_ProvideChoigiPresenterFactory.create(builder.projectModule);
    this.provideViewAngichoigiPresenterProvider =
        ProjectModule_ProvideViewAngichoigiPresenterFactory.create(builder.projectModule);
    this.viewAngichoigiActivityMembersInjector =
        ViewAngichoigiActivity_MembersInjector.create(provideViewAngichoigiPresenterProvider);
    this.choigiFragmentMembersInjector =
        ChoigiFragment_MembersInjector.create(provideChoigiPresenterProvider);
    // The Angi injector is created last of the three, after its provider was set above.
    this.angiFragmentMembersInjector = AngiFragment_MembersInjector.create(provideAngiPresenterProvider);
    this.provideBocauhoiPresenterProvider =
        ProjectModule_ProvideBocauhoiPresenterFactory.create(builder.projectModule);
    this.bocauhoiFragmentMembersInjector =
        BocauhoiFragment_MembersInjector.create(provideBocauhoiPresenterProvider);
    // The CauhoiActivity injector takes only the Cauhoi presenter provider; the Bocauhoi provider
    // above goes only to BocauhoiFragment.
    this.provideCauhoiPresenterProvider =
        ProjectModule_ProvideCauhoiPresenterFactory.create(builder.projectModule);
    this.cauhoiActivityMembersInjector =
        CauhoiActivity_MembersInjector.create(provideCauhoiPresenterProvider);
    this.provideLuatXuPhatPresenterProvider =
        ProjectModule_ProvideLuatXuPhatPresenterFactory.create(builder.projectModule);
    this.luatXuPhatFragmentMembersInjector =
        LuatXuPhatFragment_MembersInjector.create(provideLuatXuPhatPresenterProvider);
    this.provideLuatXuPhatDetailPresenterProvider =
        ProjectModule_ProvideLuatXuPhatDetailPresenterFactory.create(builder.projectModule);
    this.luatXuPhatDetailActivityMembersInjector =
        LuatXuPhatDetailActivity_MembersInjector.create(provideLuatXuPhatDetailPresenterProvider);
    // The two feedback views get separate presenter types and providers, so a FeedBackActivity and
    // a FeedBackTopicActivity never share a presenter through this wiring.
    this.provideFeedBackPresenterProvider =
        ProjectModule_ProvideFeedBackPresenterFactory.create(builder.projectModule);
    this.feedBackActivityMembersInjector =
        FeedBackActivity_MembersInjector.create(provideFeedBackPresenterProvider);
    this.provideFeedBackTopicPresenterProvider =
        ProjectModule_ProvideFeedBackTopicPresenterFactory.create(builder.projectModule);
    this.feedBackTopicActivityMembersInjector =
        FeedBackTopicActivity_MembersInjector.create(provideFeedBackTopicPresenterProvider);
    // MainActivity's pair is wired last, though its inject method comes first below; field and
    // method order has no effect on behavior.
    this.provideMainActivityPresenterProvider =
        ProjectModule_ProvideMainActivityPresenterFactory.create(builder.projectModule);
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(provideMainActivityPresenterProvider);
  }

  /**
   * Each inject overload delegates to the injector for its exact parameter type; Java chooses the
   * overload from the static type at the call site, so callers must pass a reference typed as one
   * of these twelve classes.
   */
  @Override
  public void inject(MainActivity view) {
    mainActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(ListProvincialFragment view) {
    listProvincialFragmentMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(AngichoigiFragment view) {
    angichoigiFragmentMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(ViewAngichoigiActivity view) {
    // Only the ViewAngichoigi presenter is injected into this activity; the Angi and Choigi
    // presenters go only to the two fragment types below.
    viewAngichoigiActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(ChoigiFragment view) {
    choigiFragmentMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(AngiFragment view) {
    angiFragmentMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(BocauhoiFragment view) {
    bocauhoiFragmentMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(CauhoiActivity view) {
    cauhoiActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(LuatXuPhatFragment view) {
    luatXuPhatFragmentMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(LuatXuPhatDetailActivity view) {
    luatXuPhatDetailActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(FeedBackActivity view) {
    feedBackActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(FeedBackTopicActivity view) {
    feedBackTopicActivityMembersInjector.injectMembers(view);
  }

  /**
   * Collects the one required ProjectModule, so a missing module is reported when build is called
   * rather than later at the first injection.
   */
  public static final class Builder {
    /**
     * Null until projectModule is called; build checks it before any provider is created from it.
     */
    private ProjectModule projectModule;
    
    private Builder() {
    }
    
    public ProjectComponent build() {
      // For example, builder().build() with no module set throws IllegalStateException with the
      // message "root.com.htt.antoangiaothong.di.modules.ProjectModule must be set".
      if (projectModule == null) {
        throw new IllegalStateException(ProjectModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerProjectComponent(this);
    }
    
    public Builder projectModule(ProjectModule projectModule) {
      // A null argument throws at once; calling this twice keeps only the last module passed.
      this.projectModule = Preconditions.checkNotNull(projectModule);
      return this;
    }
    
    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      // Only rejects null; the ApplicationModule is discarded and has no effect on the built
      // component.
      Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
