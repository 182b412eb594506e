/*
 * Supplies the reset-password activity with its presenter. A builder with a required application
 * component and an optional module leads to initialize. That step wraps the application
 * component's reset-password interactor in a provider and passes it to a caching presenter
 * factory. inject hands the resulting presenter to both base-class member injectors.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.inject.module.ResetPasswordModule;
import com.evribex.operator.inject.module.ResetPasswordModule_ProvideResetPasswordPresenterFactory;
import com.evribex.operator.model.interactor.ResetPasswordInteractor;
import com.evribex.operator.presenter.ResetPasswordPresenter;
import com.evribex.operator.view.activity.BaseActivity_MembersInjector;
import com.evribex.operator.view.activity.BaseGeneralActivity_MembersInjector;
import com.evribex.operator.view.activity.ResetPasswordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerResetPasswordComponent implements ResetPasswordComponent {
  /**
   * Fetches the interactor from the application component on every get(); only the presenter built
   * from it is cached.
   */
  private ResetPasswordInteractorProvider provideResetPasswordInteractorProvider;

  private Provider<ResetPasswordPresenter> provideResetPasswordPresenterProvider;

  private DaggerResetPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideResetPasswordInteractorProvider =
        new ResetPasswordInteractorProvider(builder.applicationComponent);
    // Built after the interactor provider because the factory takes that provider as an argument;
    // DoubleCheck then keeps one presenter per component.
    this.provideResetPasswordPresenterProvider =
        DoubleCheck.provider(
            ResetPasswordModule_ProvideResetPasswordPresenterFactory.create(
                builder.resetPasswordModule, provideResetPasswordInteractorProvider));
  }

  @Override
  public void inject(ResetPasswordActivity resetPasswordActivity) {
    injectResetPasswordActivity(resetPasswordActivity);
  }

  /**
   * Both get() calls return the same cached presenter, so the two base-class injectors receive one
   * object.
   */
  private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(
        instance, provideResetPasswordPresenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(
        instance, provideResetPasswordPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ResetPasswordModule resetPasswordModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing module is replaced with a default one, while a missing application component stops
     * construction with IllegalStateException.
     */
    public ResetPasswordComponent build() {
      if (resetPasswordModule == null) {
        this.resetPasswordModule = new ResetPasswordModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerResetPasswordComponent(this);
    }

    public Builder resetPasswordModule(ResetPasswordModule resetPasswordModule) {
      this.resetPasswordModule = Preconditions.checkNotNull(resetPasswordModule);
      return this;
    }

    /**
     * Null is refused at once through checkNotNull, which throws NullPointerException before
     * build.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * get() wraps the application component method and throws NullPointerException with the message
   * if it yields null.
   */
  private static class ResetPasswordInteractorProvider
      implements Provider<ResetPasswordInteractor> {
    private final ApplicationComponent applicationComponent;

    ResetPasswordInteractorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ResetPasswordInteractor get() {
      return Preconditions.checkNotNull(
          applicationComponent.provideResetPasswordInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
