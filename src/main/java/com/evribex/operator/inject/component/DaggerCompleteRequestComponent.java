/*
 * Implements CompleteRequestComponent by chaining two providers. The first adapts the parent
 * ApplicationComponent's CompleteRequestInteractor; the second is a DoubleCheck-cached presenter
 * that CompleteRequestModule builds from that adapter. inject hands the one presenter to the
 * activity through the field injectors of its two base classes. The parent component is required
 * and the module is optional.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.base.BaseActivity_MembersInjector;
import com.evribex.operator.base.BaseGeneralActivity_MembersInjector;
import com.evribex.operator.data.interactor.CompleteRequestInteractor;
import com.evribex.operator.inject.module.CompleteRequestModule;
import com.evribex.operator.inject.module.CompleteRequestModule_ProvideCompleteRequestePresenterFactory;
import com.evribex.operator.ui.complete_request_screen.presenter.CompleteRequestPresenter;
import com.evribex.operator.ui.complete_request_screen.view.CompleteRequestActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCompleteRequestComponent implements CompleteRequestComponent {
  /**
   * Adapter over the parent component, read only when the presenter factory first asks for an
   * interactor.
   */
  private CompleteRequestInteractorProvider provideCompleteRequestInteractorProvider;

  private Provider<CompleteRequestPresenter> provideCompleteRequestePresenterProvider;

  private DaggerCompleteRequestComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideCompleteRequestInteractorProvider =
        new CompleteRequestInteractorProvider(builder.applicationComponent);
    // Cached per component instance, so every injection through this component shares one
    // presenter, while a new component yields a new one.
    this.provideCompleteRequestePresenterProvider =
        DoubleCheck.provider(
            CompleteRequestModule_ProvideCompleteRequestePresenterFactory.create(
                builder.completeRequestModule, provideCompleteRequestInteractorProvider));
  }

  @Override
  public void inject(CompleteRequestActivity completeRequestActivity) {
    injectCompleteRequestActivity(completeRequestActivity);
  }

  private CompleteRequestActivity injectCompleteRequestActivity(
      CompleteRequestActivity instance) {
    // Both calls read the cached provider, so the fields set by the BaseGeneralActivity and
    // BaseActivity injectors hold the same presenter object.
    BaseGeneralActivity_MembersInjector.injectPresenter(
        instance, provideCompleteRequestePresenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(
        instance, provideCompleteRequestePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CompleteRequestModule completeRequestModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public CompleteRequestComponent build() {
      // A missing module defaults to a new instance, whereas a missing parent component fails on
      // the next line with IllegalStateException.
      if (completeRequestModule == null) {
        this.completeRequestModule = new CompleteRequestModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCompleteRequestComponent(this);
    }

    public Builder completeRequestModule(CompleteRequestModule completeRequestModule) {
      this.completeRequestModule = Preconditions.checkNotNull(completeRequestModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Bridges a parent provision method into a Provider so the module factory can depend on it like
   * any other binding.
   */
  private static class CompleteRequestInteractorProvider
      implements Provider<CompleteRequestInteractor> {
    private final ApplicationComponent applicationComponent;

    CompleteRequestInteractorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CompleteRequestInteractor get() {
      // Turns a null returned by the parent into a NullPointerException carrying this message at
      // the point of use.
      return Preconditions.checkNotNull(
          applicationComponent.provideCompleteRequestInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
