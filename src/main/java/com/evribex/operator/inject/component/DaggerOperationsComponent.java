/*
 * Supplies the operations activity with its presenter. The builder needs an application component
 * and optionally takes a module. Initialization wraps a reports interactor lookup in a provider
 * and feeds it to a caching presenter factory. inject passes that presenter to both base-class
 * member injectors, so one component instance gives every OperationsActivity it injects the same
 * presenter.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.inject.module.OperationsModule;
import com.evribex.operator.inject.module.OperationsModule_ProvideOperationsPresenterFactory;
import com.evribex.operator.model.interactor.ReportsInteractor;
import com.evribex.operator.presenter.OperationsPresenter;
import com.evribex.operator.view.activity.BaseActivity_MembersInjector;
import com.evribex.operator.view.activity.BaseGeneralActivity_MembersInjector;
import com.evribex.operator.view.activity.OperationsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOperationsComponent implements OperationsComponent {
  /**
   * Reads the reports interactor from the application component on each get(); it has no cache of
   * its own.
   */
  private ReportsInteractorProvider provideReportsInteractorProvider;

  private Provider<OperationsPresenter> provideOperationsPresenterProvider;

  private DaggerOperationsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideReportsInteractorProvider =
        new ReportsInteractorProvider(builder.applicationComponent);
    // DoubleCheck makes the presenter a single instance per component, created on the first get()
    // and reused afterwards.
    this.provideOperationsPresenterProvider =
        DoubleCheck.provider(
            OperationsModule_ProvideOperationsPresenterFactory.create(
                builder.operationsModule, provideReportsInteractorProvider));
  }

  @Override
  public void inject(OperationsActivity operationsActivity) {
    injectOperationsActivity(operationsActivity);
  }

  /**
   * The second get() returns the object cached by the first, so both injectors receive the same
   * presenter.
   */
  private OperationsActivity injectOperationsActivity(OperationsActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(
        instance, provideOperationsPresenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, provideOperationsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OperationsModule operationsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module falls back to a new default instance, but the application component is required,
     * and leaving it unset raises IllegalStateException here.
     */
    public OperationsComponent build() {
      if (operationsModule == null) {
        this.operationsModule = new OperationsModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOperationsComponent(this);
    }

    public Builder operationsModule(OperationsModule operationsModule) {
      this.operationsModule = Preconditions.checkNotNull(operationsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * get() fails with a NullPointerException carrying the message if the application component
   * returns null.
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
