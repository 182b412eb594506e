/*
 * Implements CustomerRequestsComponent. The parent ApplicationComponent supplies
 * CustomerRequestsInteractor through a small adapter, CustomerRequestsModule turns it into a
 * presenter, and DoubleCheck keeps that presenter for this component's lifetime. inject gives the
 * same presenter to the two base-class fields of the activity. Call builder(), then
 * applicationComponent(...) (required) and optionally customerRequestsModule(...), then build().
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.base.BaseActivity_MembersInjector;
import com.evribex.operator.base.BaseGeneralActivity_MembersInjector;
import com.evribex.operator.data.interactor.CustomerRequestsInteractor;
import com.evribex.operator.inject.module.CustomerRequestsModule;
import com.evribex.operator.inject.module.CustomerRequestsModule_ProvideCustomerRequestsPresenterFactory;
import com.evribex.operator.ui.customer_request_screen.presenter.CustomerRequestsPresenter;
import com.evribex.operator.ui.customer_request_screen.view.CustomerRequestsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCustomerRequestsComponent implements CustomerRequestsComponent {
  /**
   * Wraps the parent component; it is first called when the cached presenter is built, not at
   * construction.
   */
  private CustomerRequestsInteractorProvider provideCustomerRequestsInteractorProvider;

  /**
   * DoubleCheck-wrapped, so the presenter is created on the first get() and every later get() on
   * this component returns that object.
   */
  private Provider<CustomerRequestsPresenter> provideCustomerRequestsPresenterProvider;

  private DaggerCustomerRequestsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The adapter must exist before the presenter factory is created, because the factory receives
    // it as its interactor source.
    this.provideCustomerRequestsInteractorProvider =
        new CustomerRequestsInteractorProvider(builder.applicationComponent);
    this.provideCustomerRequestsPresenterProvider =
        DoubleCheck.provider(
            CustomerRequestsModule_ProvideCustomerRequestsPresenterFactory.create(
                builder.customerRequestsModule, provideCustomerRequestsInteractorProvider));
  }

  @Override
  public void inject(CustomerRequestsActivity customerRequestsActivity) {
    injectCustomerRequestsActivity(customerRequestsActivity);
  }

  private CustomerRequestsActivity injectCustomerRequestsActivity(
      CustomerRequestsActivity instance) {
    // Both injectors receive the cached presenter, so the BaseGeneralActivity and BaseActivity
    // fields end up referring to one object.
    BaseGeneralActivity_MembersInjector.injectPresenter(
        instance, provideCustomerRequestsPresenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(
        instance, provideCustomerRequestsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CustomerRequestsModule customerRequestsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public CustomerRequestsComponent build() {
      // A default CustomerRequestsModule is created when none was set, but the parent component
      // has no default and is checked next.
      if (customerRequestsModule == null) {
        this.customerRequestsModule = new CustomerRequestsModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCustomerRequestsComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException rather than being replaced by the default in
     * build().
     */
    public Builder customerRequestsModule(CustomerRequestsModule customerRequestsModule) {
      this.customerRequestsModule = Preconditions.checkNotNull(customerRequestsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Presents the parent's provision method as a Provider so it can be passed to the presenter
   * factory.
   */
  private static class CustomerRequestsInteractorProvider
      implements Provider<CustomerRequestsInteractor> {
    private final ApplicationComponent applicationComponent;

    CustomerRequestsInteractorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CustomerRequestsInteractor get() {
      // A null from the parent's provision method becomes a NullPointerException with this message
      // at the moment the interactor is requested.
      return Preconditions.checkNotNull(
          applicationComponent.provideCustomerRequestsInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
