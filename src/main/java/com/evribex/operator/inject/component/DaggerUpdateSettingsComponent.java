/*
 * Supplies presenters to the advanced-settings and mailbox-settings activities. A Builder collects
 * an UpdateSettingsModule, made by default if none is given, and a required ApplicationComponent.
 * The constructor then wires providers once: an interactor provider that asks the
 * ApplicationComponent on every call feeds two memoizing presenter providers. Each inject call
 * takes the presenter from its provider and hands it to both the BaseGeneralActivity and
 * BaseActivity injectors, so build must complete before any inject.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.inject.module.UpdateSettingsModule;
import com.evribex.operator.inject.module.UpdateSettingsModule_ProvideAdvancedSettingsPresenterFactory;
import com.evribex.operator.inject.module.UpdateSettingsModule_ProvideMailboxSettingsPresenterFactory;
import com.evribex.operator.model.interactor.UpdateSettingsInteractor;
import com.evribex.operator.presenter.AdvancedSettingsPresenter;
import com.evribex.operator.presenter.MailboxSettingsPresenter;
import com.evribex.operator.view.activity.AdvancedSettingsActivity;
import com.evribex.operator.view.activity.BaseActivity_MembersInjector;
import com.evribex.operator.view.activity.BaseGeneralActivity_MembersInjector;
import com.evribex.operator.view.activity.MailboxSettingsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUpdateSettingsComponent implements UpdateSettingsComponent {
  /**
   * Wrapped in DoubleCheck, so every get on one component instance returns the same
   * AdvancedSettingsPresenter, while a second component builds its own.
   */
  private Provider<AdvancedSettingsPresenter> provideAdvancedSettingsPresenterProvider;

  private Provider<MailboxSettingsPresenter> provideMailboxSettingsPresenterProvider;

  /**
   * Both presenter factories share this provider, so the mailbox presenter is also built from the
   * interactor returned by provideAdvancedSettingsInteractor.
   */
  private AdvancedSettingsInteractorProvider provideAdvancedSettingsInteractorProvider;

  private DaggerUpdateSettingsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This must be assigned first because both factories below capture it, and build has already
    // rejected a null applicationComponent.
    this.provideAdvancedSettingsInteractorProvider =
        new AdvancedSettingsInteractorProvider(builder.applicationComponent);

    this.provideAdvancedSettingsPresenterProvider =
        DoubleCheck.provider(
            UpdateSettingsModule_ProvideAdvancedSettingsPresenterFactory.create(
                builder.updateSettingsModule, provideAdvancedSettingsInteractorProvider));

    this.provideMailboxSettingsPresenterProvider =
        DoubleCheck.provider(
            UpdateSettingsModule_ProvideMailboxSettingsPresenterFactory.create(
                builder.updateSettingsModule, provideAdvancedSettingsInteractorProvider));
  }

  @Override
  public void inject(AdvancedSettingsActivity advancedSettingsActivity) {
    injectAdvancedSettingsActivity(advancedSettingsActivity);
  }

  @Override
  public void inject(MailboxSettingsActivity mailboxSettingsActivity) {
    injectMailboxSettingsActivity(mailboxSettingsActivity);
  }

  private AdvancedSettingsActivity injectAdvancedSettingsActivity(
      AdvancedSettingsActivity instance) {
    // Both injectors get the presenter through two get calls, but the DoubleCheck wrapper makes
    // the second call return the object built by the first, so the activity ends up with one
    // presenter instance.
    BaseGeneralActivity_MembersInjector.injectPresenter(
        instance, provideAdvancedSettingsPresenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(
        instance, provideAdvancedSettingsPresenterProvider.get());
    return instance;
  }

  private MailboxSettingsActivity injectMailboxSettingsActivity(MailboxSettingsActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(
        instance, provideMailboxSettingsPresenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(
        instance, provideMailboxSettingsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private UpdateSettingsModule updateSettingsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public UpdateSettingsComponent build() {
      // The module is optional and defaults to a fresh instance, but a missing
      // ApplicationComponent makes checkBuilderRequirement throw IllegalStateException before any
      // component exists.
      if (updateSettingsModule == null) {
        this.updateSettingsModule = new UpdateSettingsModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerUpdateSettingsComponent(this);
    }

    public Builder updateSettingsModule(UpdateSettingsModule updateSettingsModule) {
      // Passing null fails at once with a NullPointerException rather than falling back to the
      // default module.
      this.updateSettingsModule = Preconditions.checkNotNull(updateSettingsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts one ApplicationComponent method to the Provider interface and keeps no cache, so each
   * get asks the ApplicationComponent again.
   */
  private static class AdvancedSettingsInteractorProvider
      implements Provider<UpdateSettingsInteractor> {
    private final ApplicationComponent applicationComponent;

    AdvancedSettingsInteractorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UpdateSettingsInteractor get() {
      // If provideAdvancedSettingsInteractor returns null, this throws a NullPointerException with
      // the message instead of passing null to a presenter factory.
      return Preconditions.checkNotNull(
          applicationComponent.provideAdvancedSettingsInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
