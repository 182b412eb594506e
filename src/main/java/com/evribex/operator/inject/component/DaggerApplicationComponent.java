/*
 * Implements ApplicationComponent. The builder settles on an InteractorModule, the constructor
 * wires one provider per interactor from that module, and each provision method reads its
 * provider. Seven of the eight interactors are wrapped in DoubleCheck, so each is created on first
 * request and then reused for the life of this component instance. CustomersInteractor is instead
 * fetched from the module on every call. The call order is builder(), an optional
 * interactorModule(...), then build(); create() is the shortcut that uses the default module.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.data.interactor.AssignListInteractor;
import com.evribex.operator.data.interactor.CompleteRequestInteractor;
import com.evribex.operator.data.interactor.ConfirmAssignInteractor;
import com.evribex.operator.data.interactor.CustomerRequestsInteractor;
import com.evribex.operator.data.interactor.CustomersInteractor;
import com.evribex.operator.data.interactor.HomeInteractor;
import com.evribex.operator.data.interactor.MailDetailsInteractor;
import com.evribex.operator.data.interactor.SearchUserInteractor;
import com.evribex.operator.inject.module.InteractorModule;
import com.evribex.operator.inject.module.InteractorModule_ProvideAssignListInteractorFactory;
import com.evribex.operator.inject.module.InteractorModule_ProvideCompleteRequestInteractorFactory;
import com.evribex.operator.inject.module.InteractorModule_ProvideConfirmAssignInteractorFactory;
import com.evribex.operator.inject.module.InteractorModule_ProvideCustomerInteractorFactory;
import com.evribex.operator.inject.module.InteractorModule_ProvideCustomerRequestsInteractorFactory;
import com.evribex.operator.inject.module.InteractorModule_ProvideHomeInteractorFactory;
import com.evribex.operator.inject.module.InteractorModule_ProvideMailDetailsInteractorFactory;
import com.evribex.operator.inject.module.InteractorModule_ProvideSearchUserInteractorFactory;
import com.evribex.operator.util.EvriBexApplication;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Kept only for provideCustomersInteractor, which calls the module directly rather than through
   * a cached provider.
   */
  private InteractorModule interactorModule;

  private Provider<HomeInteractor> provideHomeInteractorProvider;

  private Provider<CustomerRequestsInteractor> provideCustomerRequestsInteractorProvider;

  private Provider<CompleteRequestInteractor> provideCompleteRequestInteractorProvider;

  private Provider<MailDetailsInteractor> provideMailDetailsInteractorProvider;

  private Provider<AssignListInteractor> provideAssignListInteractorProvider;

  private Provider<SearchUserInteractor> provideSearchUserInteractorProvider;

  private Provider<ConfirmAssignInteractor> provideConfirmAssignInteractorProvider;

  /**
   * Private, so instances come only from Builder.build, which guarantees a non-null module before
   * initialize runs.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build(), so the component uses a default InteractorModule.
   */
  public static ApplicationComponent create() {
    return new Builder().build();
  }

  /**
   * Every provider is assigned here once, before any provision method can run, so the get() calls
   * below never read a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.interactorModule = builder.interactorModule;
    // DoubleCheck memoizes the factory. The first get() calls the module's provide method, and
    // later calls return that same object. Locking ensures that concurrent first calls still yield
    // a single instance.
    this.provideHomeInteractorProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideHomeInteractorFactory.create(builder.interactorModule));

    this.provideCustomerRequestsInteractorProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideCustomerRequestsInteractorFactory.create(
                builder.interactorModule));

    this.provideCompleteRequestInteractorProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideCompleteRequestInteractorFactory.create(
                builder.interactorModule));

    this.provideMailDetailsInteractorProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideMailDetailsInteractorFactory.create(
                builder.interactorModule));

    this.provideAssignListInteractorProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideAssignListInteractorFactory.create(builder.interactorModule));

    this.provideSearchUserInteractorProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideSearchUserInteractorFactory.create(builder.interactorModule));

    this.provideConfirmAssignInteractorProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideConfirmAssignInteractorFactory.create(
                builder.interactorModule));
  }

  @Override
  public void inject(EvriBexApplication application) {}

  @Override
  public HomeInteractor provideHomeIneractor() {
    // Example: two screens calling this on the same component instance receive the same
    // HomeInteractor object.
    return provideHomeInteractorProvider.get();
  }

  @Override
  public CustomersInteractor provideCustomersInteractor() {
    // Goes straight to the module method on each call, so repeated calls are not guaranteed the
    // same CustomersInteractor, unlike the other provision methods.
    return InteractorModule_ProvideCustomerInteractorFactory.proxyProvideCustomerInteractor(
        interactorModule);
  }

  @Override
  public CustomerRequestsInteractor provideCustomerRequestsInteractor() {
    return provideCustomerRequestsInteractorProvider.get();
  }

  @Override
  public CompleteRequestInteractor provideCompleteRequestInteractor() {
    return provideCompleteRequestInteractorProvider.get();
  }

  @Override
  public MailDetailsInteractor provideMailDetailsInteractor() {
    return provideMailDetailsInteractorProvider.get();
  }

  @Override
  public AssignListInteractor provideAssignListInteractor() {
    return provideAssignListInteractorProvider.get();
  }

  @Override
  public SearchUserInteractor provideSearchUserInteractor() {
    return provideSearchUserInteractorProvider.get();
  }

  @Override
  public ConfirmAssignInteractor provideConfirmAssignInteractor() {
    return provideConfirmAssignInteractorProvider.get();
  }

  public static final class Builder {
    private InteractorModule interactorModule;

    private Builder() {}

    /**
     * An unset module falls back to a new InteractorModule, so build() with no setters is valid
     * and is exactly what create() does.
     */
    public ApplicationComponent build() {
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so passing null never silently falls back
     * to the default module.
     */
    public Builder interactorModule(InteractorModule interactorModule) {
      this.interactorModule = Preconditions.checkNotNull(interactorModule);
      return this;
    }
  }
}
