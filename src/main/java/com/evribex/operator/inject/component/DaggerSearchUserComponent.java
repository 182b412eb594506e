/*
 * Supplies SearchUserActivity with a SearchUserPresenter that SearchUserModule builds from a
 * SearchUserInteractor taken from ApplicationComponent. Builder.build() defaults the module,
 * requires the application component and constructs the component. initialize() links the
 * interactor provider to a caching presenter provider. inject() assigns that single presenter
 * through both base-activity injectors.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.base.BaseActivity_MembersInjector;
import com.evribex.operator.base.BaseGeneralActivity_MembersInjector;
import com.evribex.operator.data.interactor.SearchUserInteractor;
import com.evribex.operator.inject.module.SearchUserModule;
import com.evribex.operator.inject.module.SearchUserModule_ProvideSearchUserPresenterFactory;
import com.evribex.operator.ui.search_user_screen.presenter.SearchUserPresenter;
import com.evribex.operator.ui.search_user_screen.view.SearchUserActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchUserComponent implements SearchUserComponent {
  /**
   * Stores only the application component, so every get() asks it for the interactor again.
   */
  private ProvideSearchUserInteractorProvider provideSearchUserInteractorProvider;

  /**
   * Wrapped by DoubleCheck: the first get() builds the presenter and later calls return that same
   * instance.
   */
  private Provider<SearchUserPresenter> provideSearchUserPresenterProvider;

  private DaggerSearchUserComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first, because the presenter factory below is created with this field's current
    // value.
    this.provideSearchUserInteractorProvider =
        new ProvideSearchUserInteractorProvider(builder.applicationComponent);
    this.provideSearchUserPresenterProvider =
        DoubleCheck.provider(
            SearchUserModule_ProvideSearchUserPresenterFactory.create(
                builder.searchUserModule, provideSearchUserInteractorProvider));
  }

  @Override
  public void inject(SearchUserActivity activity) {
    injectSearchUserActivity(activity);
  }

  private SearchUserActivity injectSearchUserActivity(SearchUserActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(
        instance, provideSearchUserPresenterProvider.get());
    // Returns the same cached presenter that the BaseGeneralActivity assignment received.
    BaseActivity_MembersInjector.injectPresenter(
        instance, provideSearchUserPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SearchUserModule searchUserModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Falls back to a new SearchUserModule, but throws IllegalStateException when no application
     * component was given.
     */
    public SearchUserComponent build() {
      if (searchUserModule == null) {
        this.searchUserModule = new SearchUserModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchUserComponent(this);
    }

    public Builder searchUserModule(SearchUserModule searchUserModule) {
      this.searchUserModule = Preconditions.checkNotNull(searchUserModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class ProvideSearchUserInteractorProvider
      implements Provider<SearchUserInteractor> {
    private final ApplicationComponent applicationComponent;

    ProvideSearchUserInteractorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * A null interactor from the application component throws NullPointerException here rather
     * than reaching the presenter.
     */
    @Override
    public SearchUserInteractor get() {
      return Preconditions.checkNotNull(
          applicationComponent.provideSearchUserInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
