/*
 * Wires presenters into the customer list, customer profile, consent form, consent confirmation
 * and billing information screens. CustomersModule builds each presenter from a
 * CustomersInteractor that ApplicationComponent supplies. The Builder gathers the module and the
 * application component, and build() runs initialize() once to set up one caching provider per
 * presenter; all of them share a single interactor provider. Each inject method pulls a presenter
 * from its provider and stores it through both base-activity injectors. Because the providers
 * cache, activities injected by the same component instance share one presenter of each kind.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.base.BaseActivity_MembersInjector;
import com.evribex.operator.base.BaseGeneralActivity_MembersInjector;
import com.evribex.operator.data.interactor.CustomersInteractor;
import com.evribex.operator.inject.module.CustomersModule;
import com.evribex.operator.inject.module.CustomersModule_ProvideBillingInformationPresenterFactory;
import com.evribex.operator.inject.module.CustomersModule_ProvideConsentFormConfirmationPresenterFactory;
import com.evribex.operator.inject.module.CustomersModule_ProvideConsentFormPresenterFactory;
import com.evribex.operator.inject.module.CustomersModule_ProvideCustomerProfilePresenterFactory;
import com.evribex.operator.inject.module.CustomersModule_ProvideCustomersPresenterFactory;
import com.evribex.operator.ui.add_customer_screen.view.AddCustomerActivity;
import com.evribex.operator.ui.customer_profile_screen.presenter.CustomerProfilePresenter;
import com.evribex.operator.ui.customer_profile_screen.view.CustomerProfileActivity;
import com.evribex.operator.ui.customer_screen.presenter.CustomersPresenter;
import com.evribex.operator.ui.customer_screen.view.CustomersActivity;
import com.evribex.operator.ui.form_screen.presenter.ConsentFormConfirmationPresenter;
import com.evribex.operator.ui.form_screen.presenter.ConsentFormPresenter;
import com.evribex.operator.ui.form_screen.view.ConsentFormActivity;
import com.evribex.operator.ui.form_screen.view.ConsentFormConfirmationActivity;
import com.evribex.operator.presenter.BillingInformationPresenter;
import com.evribex.operator.view.activity.BillingInformationActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCustomersComponent implements CustomersComponent {
  /**
   * All five presenter factories share this provider. It stores no interactor itself, so each
   * get() asks the application component again.
   */
  private ProvideCustomersInteractorProvider provideCustomersInteractorProvider;

  /**
   * Each presenter provider in this class is wrapped by DoubleCheck. The first get() builds the
   * presenter, and later calls return that same object for the life of this component.
   */
  private Provider<CustomersPresenter> provideCustomersPresenterProvider;

  private Provider<CustomerProfilePresenter> provideCustomerProfilePresenterProvider;

  private Provider<ConsentFormPresenter> provideConsentFormPresenterProvider;

  private Provider<ConsentFormConfirmationPresenter>
      provideConsentFormConfirmationPresenterProvider;

  private Provider<BillingInformationPresenter> provideBillingInformationPresenterProvider;

  /**
   * Instances come only from Builder.build(), which has already checked that the application
   * component is present.
   */
  private DaggerCustomersComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This must be assigned before the presenter factories below, because each create() call
    // receives the field's current value. Moving it later would hand the factories null.
    this.provideCustomersInteractorProvider =
        new ProvideCustomersInteractorProvider(builder.applicationComponent);
    this.provideCustomersPresenterProvider =
        DoubleCheck.provider(
            CustomersModule_ProvideCustomersPresenterFactory.create(
                builder.customersModule, provideCustomersInteractorProvider));
    this.provideCustomerProfilePresenterProvider =
        DoubleCheck.provider(
            CustomersModule_ProvideCustomerProfilePresenterFactory.create(
                builder.customersModule, provideCustomersInteractorProvider));
    this.provideConsentFormPresenterProvider =
        DoubleCheck.provider(
            CustomersModule_ProvideConsentFormPresenterFactory.create(
                builder.customersModule, provideCustomersInteractorProvider));
    this.provideConsentFormConfirmationPresenterProvider =
        DoubleCheck.provider(
            CustomersModule_ProvideConsentFormConfirmationPresenterFactory.create(
                builder.customersModule, provideCustomersInteractorProvider));
    this.provideBillingInformationPresenterProvider =
        DoubleCheck.provider(
            CustomersModule_ProvideBillingInformationPresenterFactory.create(
                builder.customersModule, provideCustomersInteractorProvider));
  }

  @Override
  public void inject(CustomersActivity activity) {
    injectCustomersActivity(activity);
  }

  @Override
  public void inject(CustomerProfileActivity activity) {
    injectCustomerProfileActivity(activity);
  }

  @Override
  public void inject(ConsentFormActivity activity) {
    injectConsentFormActivity(activity);
  }

  @Override
  public void inject(ConsentFormConfirmationActivity activity) {
    injectConsentFormConfirmationActivity(activity);
  }

  /**
   * Assigns nothing to the activity; the call returns at once.
   */
  @Override
  public void inject(AddCustomerActivity activity) {}

  /**
   * Performs the same two assignments as the private helpers below. Both get() calls return the
   * one cached billing presenter.
   */
  @Override
  public void inject(BillingInformationActivity activity) {
    BaseGeneralActivity_MembersInjector.injectPresenter(
        activity, provideBillingInformationPresenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(
        activity, provideBillingInformationPresenterProvider.get());
  }

  /**
   * Sets the BaseGeneralActivity presenter first and the BaseActivity presenter second. Because
   * the provider caches, both fields end up holding the same CustomersPresenter, and the same
   * instance that came in is returned.
   */
  private CustomersActivity injectCustomersActivity(CustomersActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(
        instance, provideCustomersPresenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(
        instance, provideCustomersPresenterProvider.get());
    return instance;
  }

  private CustomerProfileActivity injectCustomerProfileActivity(CustomerProfileActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(
        instance, provideCustomerProfilePresenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(
        instance, provideCustomerProfilePresenterProvider.get());
    return instance;
  }

  private ConsentFormActivity injectConsentFormActivity(ConsentFormActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(
        instance, provideConsentFormPresenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(
        instance, provideConsentFormPresenterProvider.get());
    return instance;
  }

  private ConsentFormConfirmationActivity injectConsentFormConfirmationActivity(
      ConsentFormConfirmationActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(
        instance, provideConsentFormConfirmationPresenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(
        instance, provideConsentFormConfirmationPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CustomersModule customersModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * If no module was set, a new CustomersModule is used. An unset application component throws
     * IllegalStateException, with a message made of that type's canonical name followed by " must
     * be set".
     */
    public CustomersComponent build() {
      if (customersModule == null) {
        this.customersModule = new CustomersModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCustomersComponent(this);
    }

    /**
     * Optional. A null argument throws NullPointerException here, not later at build time.
     */
    public Builder customersModule(CustomersModule customersModule) {
      this.customersModule = Preconditions.checkNotNull(customersModule);
      return this;
    }

    /**
     * Required before build(). A null argument is rejected here with NullPointerException.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts ApplicationComponent.provideCustomersInteractor() to the Provider interface so the
   * module factories can depend on it.
   */
  private static class ProvideCustomersInteractorProvider
      implements Provider<CustomersInteractor> {
    private final ApplicationComponent applicationComponent;

    ProvideCustomersInteractorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Calls the application component on every request. A null result throws NullPointerException
     * with the message below.
     */
    @Override
    public CustomersInteractor get() {
      return Preconditions.checkNotNull(
          applicationComponent.provideCustomersInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
