/*
 * Gives the search-mail activity its presenter. The builder takes a required application component
 * and an optional module. Initialization wraps the application component's reports interactor in a
 * provider and hands it to a caching presenter factory. inject then passes that one presenter to
 * both base-class member injectors.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.inject.module.ReportsModule;
import com.evribex.operator.inject.module.ReportsModule_ProvidesSearchMailPresenterFactory;
import com.evribex.operator.model.interactor.ReportsInteractor;
import com.evribex.operator.presenter.SearchMailPresenter;
import com.evribex.operator.view.activity.BaseActivity_MembersInjector;
import com.evribex.operator.view.activity.BaseGeneralActivity_MembersInjector;
import com.evribex.operator.view.activity.SearchMailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReportsComponent implements ReportsComponent {
  /**
   * Holds no cache, so each get() calls the application component afresh.
   */
  private ReportsInteractorProvider provideReportsInteractorProvider;

  private Provider<SearchMailPresenter> providesSearchMailPresenterProvider;

  private DaggerReportsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideReportsInteractorProvider =
        new ReportsInteractorProvider(builder.applicationComponent);
    // The DoubleCheck wrapper creates the search presenter on the first get() and reuses it for
    // the rest of this component's life, so every SearchMailActivity injected through one
    // component shares it.
    this.providesSearchMailPresenterProvider =
        DoubleCheck.provider(
            ReportsModule_ProvidesSearchMailPresenterFactory.create(
                builder.reportsModule, provideReportsInteractorProvider));
  }

  @Override
  public void inject(SearchMailActivity searchMailActivity) {
    injectSearchMailActivity(searchMailActivity);
  }

  /**
   * Both calls get the cached presenter; the general base injector runs first, then the base
   * activity injector.
   */
  private SearchMailActivity injectSearchMailActivity(SearchMailActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(
        instance, providesSearchMailPresenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(
        instance, providesSearchMailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ReportsModule reportsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing module is replaced with a new default, but a missing application component raises
     * IllegalStateException, because without it there is no source for the interactor.
     */
    public ReportsComponent build() {
      if (reportsModule == null) {
        this.reportsModule = new ReportsModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportsComponent(this);
    }

    public Builder reportsModule(ReportsModule reportsModule) {
      this.reportsModule = Preconditions.checkNotNull(reportsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * get() throws NullPointerException with the message when the application component returns a
   * null interactor.
   */
  private static class ReportsInteractorProvider implements Provider<ReportsInteractor> {
    private final ApplicationComponent applicationComponent;

    ReportsInteractorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ReportsInteractor get() {
      return Preconditions.checkNotNull(
          applicationComponent.provideReportsInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
