/*
 * Builds SearchUserPresenter instances for Dagger by combining SearchUserModule with a Provider of
 * SearchUserInteractor. get() calls provideInstance, which resolves the Provider and forwards the
 * interactor to the static proxy. The proxy invokes provideSearchUserPresenter and rejects null.
 * Module and Provider are final and set once in the constructor or through create().
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.data.interactor.SearchUserInteractor;
import com.evribex.operator.ui.search_user_screen.presenter.SearchUserPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchUserModule_ProvideSearchUserPresenterFactory implements Factory<SearchUserPresenter> {
  private final SearchUserModule module;

  /**
   * Read on every get(), so the interactor is fetched anew each time a presenter is requested.
   */
  private final Provider<SearchUserInteractor> searchUserInteractorProvider;

  public SearchUserModule_ProvideSearchUserPresenterFactory(SearchUserModule module,
      Provider<SearchUserInteractor> searchUserInteractorProvider) {
    this.module = module;
    this.searchUserInteractorProvider = searchUserInteractorProvider;
  }

  @Override
  public SearchUserPresenter get() {
    return provideInstance(module, searchUserInteractorProvider);
  }

  public static SearchUserPresenter provideInstance(SearchUserModule module,
      Provider<SearchUserInteractor> searchUserInteractorProvider) {
    // Provider resolution happens before the module call. A failure there means no presenter is
    // built.
    return proxyProvideSearchUserPresenter(module, searchUserInteractorProvider.get());
  }

  public static SearchUserModule_ProvideSearchUserPresenterFactory create(SearchUserModule module,
      Provider<SearchUserInteractor> searchUserInteractorProvider) {
    return new SearchUserModule_ProvideSearchUserPresenterFactory(module, searchUserInteractorProvider);
  }

  /**
   * Usable without a factory when the caller already holds the interactor. A null presenter from
   * the module throws a NullPointerException with this message.
   */
  public static SearchUserPresenter proxyProvideSearchUserPresenter(SearchUserModule instance,
      SearchUserInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideSearchUserPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
