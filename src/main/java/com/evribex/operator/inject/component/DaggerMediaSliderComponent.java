/*
 * Supplies MediaSliderActivity with a MediaSliderPresenter that MediaSliderModule builds from a
 * MailDetailsInteractor obtained through ApplicationComponent. build() defaults the module,
 * requires the application component and runs initialize(). That method creates the interactor
 * provider before the caching presenter provider that depends on it. inject() assigns the one
 * cached presenter through both base-activity injectors.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.base.BaseActivity_MembersInjector;
import com.evribex.operator.base.BaseGeneralActivity_MembersInjector;
import com.evribex.operator.data.interactor.MailDetailsInteractor;
import com.evribex.operator.inject.module.MediaSliderModule;
import com.evribex.operator.inject.module.MediaSliderModule_ProvidesMediaSliderPresenterFactory;
import com.evribex.operator.ui.media_slider_screen.presenter.MediaSliderPresenter;
import com.evribex.operator.ui.media_slider_screen.view.MediaSliderActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMediaSliderComponent implements MediaSliderComponent {
  /**
   * Draws on the same provideMailDetailsInteractor() method that the mail-details screen uses, and
   * keeps only the application component reference.
   */
  private ProvideMailDetailsInteractorProvider provideMailDetailsInteractorProvider;

  /**
   * DoubleCheck lets the factory run at most once per component, so repeated injects share one
   * presenter.
   */
  private Provider<MediaSliderPresenter> providesMediaSliderPresenterProvider;

  private DaggerMediaSliderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideMailDetailsInteractorProvider =
        new ProvideMailDetailsInteractorProvider(builder.applicationComponent);
    this.providesMediaSliderPresenterProvider =
        DoubleCheck.provider(
            MediaSliderModule_ProvidesMediaSliderPresenterFactory.create(
                builder.mediaSliderModule, provideMailDetailsInteractorProvider));
  }

  @Override
  public void inject(MediaSliderActivity activity) {
    injectMediaSliderActivity(activity);
  }

  private MediaSliderActivity injectMediaSliderActivity(MediaSliderActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(
        instance, providesMediaSliderPresenterProvider.get());
    // The second get() returns the presenter already built for the call above.
    BaseActivity_MembersInjector.injectPresenter(
        instance, providesMediaSliderPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MediaSliderModule mediaSliderModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public MediaSliderComponent build() {
      if (mediaSliderModule == null) {
        this.mediaSliderModule = new MediaSliderModule();
      }
      // Without an application component there is no interactor source, so build() throws
      // IllegalStateException instead of creating a component.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMediaSliderComponent(this);
    }

    /**
     * Optional; when it is skipped, build() makes a new MediaSliderModule. A null argument throws
     * NullPointerException here.
     */
    public Builder mediaSliderModule(MediaSliderModule mediaSliderModule) {
      this.mediaSliderModule = Preconditions.checkNotNull(mediaSliderModule);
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

    /**
     * Queries the application component on every call and rejects a null result with
     * NullPointerException.
     */
    @Override
    public MailDetailsInteractor get() {
      return Preconditions.checkNotNull(
          applicationComponent.provideMailDetailsInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
