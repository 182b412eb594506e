/*
 * Supplies MailDetailsActivity with a MailDetailsPresenter that MailDetailsModule builds from two
 * interactors, one for mail details and one for the assign list, both taken from
 * ApplicationComponent. Builder.build() fills in a default module, requires the application
 * component and constructs the component. initialize() creates the two interactor providers first
 * and then a caching presenter provider over them. inject() reads that presenter once per
 * base-activity injector and gets the same object both times.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.base.BaseActivity_MembersInjector;
import com.evribex.operator.base.BaseGeneralActivity_MembersInjector;
import com.evribex.operator.data.interactor.AssignListInteractor;
import com.evribex.operator.data.interactor.MailDetailsInteractor;
import com.evribex.operator.inject.module.MailDetailsModule;
import com.evribex.operator.inject.module.MailDetailsModule_ProvideMailDetailsPresenterFactory;
import com.evribex.operator.ui.mail_details_screen.presenter.MailDetailsPresenter;
import com.evribex.operator.ui.mail_details_screen.view.MailDetailsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMailDetailsComponent implements MailDetailsComponent {
  private ProvideMailDetailsInteractorProvider provideMailDetailsInteractorProvider;

  /**
   * A separate adapter from the mail-details one above. Neither one caches, so each get() goes
   * back to the application component.
   */
  private ProvideAssignListInteractorProvider provideAssignListInteractorProvider;

  private Provider<MailDetailsPresenter> provideMailDetailsPresenterProvider;

  private DaggerMailDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Both interactor providers must exist before the presenter factory is created, because
    // create() receives the fields' current values.
    this.provideMailDetailsInteractorProvider =
        new ProvideMailDetailsInteractorProvider(builder.applicationComponent);
    this.provideAssignListInteractorProvider =
        new ProvideAssignListInteractorProvider(builder.applicationComponent);
    // The factory takes the module first, then the mail-details interactor provider, then the
    // assign-list interactor provider. DoubleCheck makes the presenter built at most once per
    // component.
    this.provideMailDetailsPresenterProvider =
        DoubleCheck.provider(
            MailDetailsModule_ProvideMailDetailsPresenterFactory.create(
                builder.mailDetailsModule,
                provideMailDetailsInteractorProvider,
                provideAssignListInteractorProvider));
  }

  @Override
  public void inject(MailDetailsActivity activity) {
    injectMailDetailsActivity(activity);
  }

  private MailDetailsActivity injectMailDetailsActivity(MailDetailsActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(
        instance, provideMailDetailsPresenterProvider.get());
    // This get() returns the presenter cached by the call above rather than building a second one.
    BaseActivity_MembersInjector.injectPresenter(
        instance, provideMailDetailsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MailDetailsModule mailDetailsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing MailDetailsModule is replaced with a new one. A missing application component ends
     * in IllegalStateException naming that type.
     */
    public MailDetailsComponent build() {
      if (mailDetailsModule == null) {
        this.mailDetailsModule = new MailDetailsModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMailDetailsComponent(this);
    }

    /**
     * Optional. A null argument throws NullPointerException here, not later at build time.
     */
    public Builder mailDetailsModule(MailDetailsModule mailDetailsModule) {
      this.mailDetailsModule = Preconditions.checkNotNull(mailDetailsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class ProvideMailDetailsInteractorProvider
      implements Provider<MailDetailsInteractor> {
    private final ApplicationComponent applicationComponent;

    ProvideMailDetailsInteractorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MailDetailsInteractor get() {
      return Preconditions.checkNotNull(
          applicationComponent.provideMailDetailsInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProvideAssignListInteractorProvider
      implements Provider<AssignListInteractor> {
    private final ApplicationComponent applicationComponent;

    ProvideAssignListInteractorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Returns whatever the application component gives for the assign list. A null result raises
     * NullPointerException instead of reaching the presenter.
     */
    @Override
    public AssignListInteractor get() {
      return Preconditions.checkNotNull(
          applicationComponent.provideAssignListInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
