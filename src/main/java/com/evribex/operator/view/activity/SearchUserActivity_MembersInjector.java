/*
 * Dagger member injector that gives SearchUserActivity its presenter. It sets the presenter
 * through the injectors of BaseGeneralActivity and then BaseActivity, making a separate provider
 * call for each.
 */
package com.evribex.operator.view.activity;

import com.evribex.operator.presenter.SearchUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchUserActivity_MembersInjector implements MembersInjector<SearchUserActivity> {
  /**
   * Whether repeated get() calls return one shared presenter depends on the component's scoping.
   */
  private final Provider<SearchUserPresenter> presenterProvider;

  public SearchUserActivity_MembersInjector(Provider<SearchUserPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchUserActivity> create(
      Provider<SearchUserPresenter> presenterProvider) {
    return new SearchUserActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchUserActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
