/*
 * Dagger member injector for SearchUserActivity: create wraps the presenter provider, and
 * injectMembers writes a presenter into the presenter field of each of the two base activity
 * classes. It calls get() once per field, so both fields hold the same instance only if the
 * provider returns one instance each time.
 */
package com.evribex.operator.ui.search_user_screen.view;

import com.evribex.operator.base.BaseActivity_MembersInjector;
import com.evribex.operator.base.BaseGeneralActivity_MembersInjector;
import com.evribex.operator.ui.search_user_screen.presenter.SearchUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchUserActivity_MembersInjector
    implements MembersInjector<SearchUserActivity> {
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
