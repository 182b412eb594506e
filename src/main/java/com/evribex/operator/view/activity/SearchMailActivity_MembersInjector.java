/*
 * Dagger member injector that gives SearchMailActivity its presenter. It sets the presenter
 * through the injectors of BaseGeneralActivity and then BaseActivity, making a separate provider
 * call for each.
 */
package com.evribex.operator.view.activity;

import com.evribex.operator.presenter.SearchMailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMailActivity_MembersInjector implements MembersInjector<SearchMailActivity> {
  /**
   * Whether repeated get() calls return one shared presenter depends on the component's scoping.
   */
  private final Provider<SearchMailPresenter> presenterProvider;

  public SearchMailActivity_MembersInjector(Provider<SearchMailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchMailActivity> create(
      Provider<SearchMailPresenter> presenterProvider) {
    return new SearchMailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchMailActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
