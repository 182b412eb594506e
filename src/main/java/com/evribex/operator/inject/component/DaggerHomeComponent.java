/*
 * Supplies HomeActivity with a HomePresenter that HomeModule builds from a HomeInteractor obtained
 * through ApplicationComponent. Builder.build() checks its inputs and constructs the component.
 * initialize() then creates the interactor provider and, after it, a caching presenter provider
 * that depends on it. inject() reads the presenter and assigns it through both base-activity
 * injectors.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.base.BaseActivity_MembersInjector;
import com.evribex.operator.base.BaseGeneralActivity_MembersInjector;
import com.evribex.operator.data.interactor.HomeInteractor;
import com.evribex.operator.inject.module.HomeModule;
import com.evribex.operator.inject.module.HomeModule_ProvideHomePresenterFactory;
import com.evribex.operator.ui.home_screen.presenter.HomePresenter;
import com.evribex.operator.ui.home_screen.view.HomeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Holds only the application component reference, so each get() calls provideHomeIneractor()
   * again.
   */
  private ProvideHomeIneractorProvider provideHomeIneractorProvider;

  /**
   * Wrapped by DoubleCheck, so one HomePresenter is built on first use and reused for every later
   * inject on this component.
   */
  private Provider<HomePresenter> provideHomePresenterProvider;

  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideHomeIneractorProvider =
        new ProvideHomeIneractorProvider(builder.applicationComponent);
    this.provideHomePresenterProvider =
        DoubleCheck.provider(
            HomeModule_ProvideHomePresenterFactory.create(
                builder.homeModule, provideHomeIneractorProvider));
  }

  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(
        instance, provideHomePresenterProvider.get());
    // The second get() returns the cached presenter, so both base classes hold the same object.
    BaseActivity_MembersInjector.injectPresenter(instance, provideHomePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeModule homeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * With no module set, a default HomeModule is created. With no application component,
     * IllegalStateException is thrown before any component exists.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class ProvideHomeIneractorProvider implements Provider<HomeInteractor> {
    private final ApplicationComponent applicationComponent;

    ProvideHomeIneractorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public HomeInteractor get() {
      return Preconditions.checkNotNull(
          applicationComponent.provideHomeIneractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
