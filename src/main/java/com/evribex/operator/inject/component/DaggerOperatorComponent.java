/*
 * Injects presenters for four screens: my account, change password, edit operator and the operator
 * list. The builder needs an application component and may take a module; otherwise it creates a
 * default one. Initialization builds a single operator-interactor provider and passes it to four
 * presenter factories, each wrapped so its presenter is created once per component. Each inject
 * method then hands its activity the matching presenter through both base-class member injectors.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.inject.module.OperatorModule;
import com.evribex.operator.inject.module.OperatorModule_ProvideChangePasswordPresenterFactory;
import com.evribex.operator.inject.module.OperatorModule_ProvideEditOperatorPresenterFactory;
import com.evribex.operator.inject.module.OperatorModule_ProvideMyAccountPresenterFactory;
import com.evribex.operator.inject.module.OperatorModule_ProvideOperatorsPresenterFactory;
import com.evribex.operator.model.interactor.OperatorInteractor;
import com.evribex.operator.presenter.ChangePasswordPresenter;
import com.evribex.operator.presenter.EditOperatorPresenter;
import com.evribex.operator.presenter.MyAccountPresenter;
import com.evribex.operator.presenter.OperatorsPresenter;
import com.evribex.operator.view.activity.BaseActivity_MembersInjector;
import com.evribex.operator.view.activity.BaseGeneralActivity_MembersInjector;
import com.evribex.operator.view.activity.ChangePasswordActivity;
import com.evribex.operator.view.activity.EditOperatorActivity;
import com.evribex.operator.view.activity.MyAccountActivity;
import com.evribex.operator.view.activity.OperatorsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOperatorComponent implements OperatorComponent {
  /**
   * The only interactor source here: all four presenter factories below take this same provider,
   * which fetches from the application component's provideMyAccountInteractor on each get()
   * without caching.
   */
  private MyAccountInteractorProvider provideMyAccountInteractorProvider;

  /**
   * Each of the four presenter providers caches on its own, so a component holds at most one
   * presenter of each type, created lazily on first use.
   */
  private Provider<MyAccountPresenter> provideMyAccountPresenterProvider;

  private Provider<ChangePasswordPresenter> provideChangePasswordPresenterProvider;

  private Provider<EditOperatorPresenter> provideEditOperatorPresenterProvider;

  private Provider<OperatorsPresenter> provideOperatorsPresenterProvider;

  private DaggerOperatorComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must be assigned before the factories below read it; otherwise they would be created with a
    // null provider.
    this.provideMyAccountInteractorProvider =
        new MyAccountInteractorProvider(builder.applicationComponent);
    this.provideMyAccountPresenterProvider =
        DoubleCheck.provider(
            OperatorModule_ProvideMyAccountPresenterFactory.create(
                builder.operatorModule, provideMyAccountInteractorProvider));
    this.provideChangePasswordPresenterProvider =
        DoubleCheck.provider(
            OperatorModule_ProvideChangePasswordPresenterFactory.create(
                builder.operatorModule, provideMyAccountInteractorProvider));
    this.provideEditOperatorPresenterProvider =
        DoubleCheck.provider(
            OperatorModule_ProvideEditOperatorPresenterFactory.create(
                builder.operatorModule, provideMyAccountInteractorProvider));
    // The operator-list presenter uses the same interactor provider as the account screens rather
    // than a separate one.
    this.provideOperatorsPresenterProvider =
        DoubleCheck.provider(
            OperatorModule_ProvideOperatorsPresenterFactory.create(
                builder.operatorModule, provideMyAccountInteractorProvider));
  }

  @Override
  public void inject(MyAccountActivity myAccountActivity) {
    injectMyAccountActivity(myAccountActivity);
  }

  @Override
  public void inject(ChangePasswordActivity changePasswordActivity) {
    injectChangePasswordActivity(changePasswordActivity);
  }

  @Override
  public void inject(EditOperatorActivity editOperatorActivity) {
    injectEditOperatorActivity(editOperatorActivity);
  }

  @Override
  public void inject(OperatorsActivity operatorsActivity) {
    injectOperatorsActivity(operatorsActivity);
  }

  /**
   * One component instance gives every MyAccountActivity it injects the same presenter; for
   * example, injecting two such activities yields one presenter, created during the first call.
   */
  private MyAccountActivity injectMyAccountActivity(MyAccountActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(
        instance, provideMyAccountPresenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, provideMyAccountPresenterProvider.get());
    return instance;
  }

  /**
   * Both get() calls return the cached presenter, so the two base-class injectors see one object.
   */
  private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(
        instance, provideChangePasswordPresenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(
        instance, provideChangePasswordPresenterProvider.get());
    return instance;
  }

  private EditOperatorActivity injectEditOperatorActivity(EditOperatorActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(
        instance, provideEditOperatorPresenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(
        instance, provideEditOperatorPresenterProvider.get());
    return instance;
  }

  private OperatorsActivity injectOperatorsActivity(OperatorsActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(
        instance, provideOperatorsPresenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, provideOperatorsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OperatorModule operatorModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Build replaces a missing module with a default but throws IllegalStateException when no
     * application component was supplied, since the interactor provider depends on it.
     */
    public OperatorComponent build() {
      if (operatorModule == null) {
        this.operatorModule = new OperatorModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOperatorComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException, so build never receives a null module
     * from this path.
     */
    public Builder operatorModule(OperatorModule operatorModule) {
      this.operatorModule = Preconditions.checkNotNull(operatorModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts provideMyAccountInteractor while being typed as Provider<OperatorInteractor>; get()
   * throws NullPointerException with the message when that method returns null.
   */
  private static class MyAccountInteractorProvider implements Provider<OperatorInteractor> {
    private final ApplicationComponent applicationComponent;

    MyAccountInteractorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public OperatorInteractor get() {
      return Preconditions.checkNotNull(
          applicationComponent.provideMyAccountInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
