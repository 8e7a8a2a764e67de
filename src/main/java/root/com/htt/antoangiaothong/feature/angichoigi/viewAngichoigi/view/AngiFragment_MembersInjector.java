package root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import root.com.htt.antoangiaothong.feature.angichoigi.viewAngichoigi.presenter.AngiPresenter;

public final class AngiFragment_MembersInjector implements MembersInjector<AngiFragment> {
  private final Provider<AngiPresenter> mPresenterProvider;

  public AngiFragment_MembersInjector(Provider<AngiPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AngiFragment> create(Provider<AngiPresenter> mPresenterProvider) {  
      return new AngiFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AngiFragment instance) {  
    // A null target fails here with a clear message instead of on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form without the null check. Each call asks the provider again, so instance sharing
   * depends on its scope.
   */
  public static void injectMPresenter(AngiFragment instance, Provider<AngiPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
