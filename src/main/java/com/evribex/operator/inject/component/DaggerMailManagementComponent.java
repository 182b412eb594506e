/*
 * Wires mail-management presenters into their two activities. The builder collects a module and a
 * required application component. Construction then builds an interactor provider that pulls from
 * the application component, plus two caching presenter providers fed by that interactor provider.
 * Each inject call hands one activity its presenter through the two base-class member injectors,
 * so every activity injected by one component instance shares the same presenter of its type.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.inject.module.MailManagementModule;
import com.evribex.operator.inject.module.MailManagementModule_ProvideAssignedMailDetailsPresenterFactory;
import com.evribex.operator.inject.module.MailManagementModule_ProvideMailManagementPresenterFactory;
import com.evribex.operator.model.interactor.MailManagementInteractor;
import com.evribex.operator.presenter.AssignedMailDetailsPresenter;
import com.evribex.operator.presenter.MailManagementPresenter;
import com.evribex.operator.view.activity.AssignedMailDetailsActivity;
import com.evribex.operator.view.activity.BaseActivity_MembersInjector;
import com.evribex.operator.view.activity.BaseGeneralActivity_MembersInjector;
import com.evribex.operator.view.activity.MailManagementActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMailManagementComponent implements MailManagementComponent {
  /**
   * Not cached: each get() asks the application component again, and both presenter factories
   * below share this one provider.
   */
  private MailManagementInteractorProvider provideMailManagementInteractorProvider;

  /**
   * Wrapped by DoubleCheck, so the first get() creates the presenter and later calls return that
   * same object for this component's lifetime.
   */
  private Provider<MailManagementPresenter> provideMailManagementPresenterProvider;

  private Provider<AssignedMailDetailsPresenter> provideAssignedMailDetailsPresenterProvider;

  private DaggerMailManagementComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The interactor provider must be assigned before the presenter factories below, which take it
    // as an argument; reordering would hand them null.
    this.provideMailManagementInteractorProvider =
        new MailManagementInteractorProvider(builder.applicationComponent);
    this.provideMailManagementPresenterProvider =
        DoubleCheck.provider(
            MailManagementModule_ProvideMailManagementPresenterFactory.create(
                builder.mailManagementModule, provideMailManagementInteractorProvider));
    // Shares the module and interactor provider with the presenter above but holds its own cache,
    // separate from that one.
    this.provideAssignedMailDetailsPresenterProvider =
        DoubleCheck.provider(
            MailManagementModule_ProvideAssignedMailDetailsPresenterFactory.create(
                builder.mailManagementModule, provideMailManagementInteractorProvider));
  }

  @Override
  public void inject(MailManagementActivity mailManagementActivity) {
    injectMailManagementActivity(mailManagementActivity);
  }

  @Override
  public void inject(AssignedMailDetailsActivity assignedMailDetailsActivity) {
    injectAssignedMailDetailsActivity(assignedMailDetailsActivity);
  }

  /**
   * Both base-class injectors get the presenter from the same caching provider, so they receive
   * one object; for example, injecting two MailManagementActivity instances from one component
   * gives both that same presenter.
   */
  private MailManagementActivity injectMailManagementActivity(
      MailManagementActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(
        instance, provideMailManagementPresenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(
        instance, provideMailManagementPresenterProvider.get());
    return instance;
  }

  private AssignedMailDetailsActivity injectAssignedMailDetailsActivity(
      AssignedMailDetailsActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(
        instance, provideAssignedMailDetailsPresenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(
        instance, provideAssignedMailDetailsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MailManagementModule mailManagementModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing module is replaced with a fresh default one, but the application component has no
     * default, so build fails with IllegalStateException if it was never set.
     */
    public MailManagementComponent build() {
      if (mailManagementModule == null) {
        this.mailManagementModule = new MailManagementModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMailManagementComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException through checkNotNull, rather than being
     * caught at build time.
     */
    public Builder mailManagementModule(MailManagementModule mailManagementModule) {
      this.mailManagementModule = Preconditions.checkNotNull(mailManagementModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component's interactor method to the Provider interface; get() throws
   * NullPointerException with the given message if that method returns null.
   */
  private static class MailManagementInteractorProvider implements Provider<MailManagementInteractor> {
    private final ApplicationComponent applicationComponent;

    MailManagementInteractorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MailManagementInteractor get() {
      return Preconditions.checkNotNull(
          applicationComponent.provideMailManagementInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
