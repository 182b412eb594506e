/*
 * Supplies the presenter for the video guides activity. The Builder needs an ApplicationComponent
 * and defaults the VideoGuidesModule when none is given. initialize chains an interactor provider
 * backed by the ApplicationComponent into a memoized presenter provider. inject then places that
 * one presenter into both base-activity injectors.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.inject.module.VideoGuidesModule;
import com.evribex.operator.inject.module.VideoGuidesModule_ProvideVideoGuidesPresenterFactory;
import com.evribex.operator.model.interactor.VideoGuidesInteractor;
import com.evribex.operator.presenter.VideoGuidesPresenter;
import com.evribex.operator.view.activity.BaseActivity_MembersInjector;
import com.evribex.operator.view.activity.BaseGeneralActivity_MembersInjector;
import com.evribex.operator.view.activity.VideoGuidesActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVideoGuidesComponent implements VideoGuidesComponent {
  /**
   * DoubleCheck memoizes the presenter per component instance, so repeated inject calls on the
   * same component share it.
   */
  private Provider<VideoGuidesPresenter> provideVideoGuidesPresenterProvider;

  private VideoGuidesInteractorProvider provideVideoGuidesInteractorProvider;

  private DaggerVideoGuidesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This must be assigned first because the presenter factory below captures it.
    this.provideVideoGuidesInteractorProvider =
        new VideoGuidesInteractorProvider(builder.applicationComponent);

    this.provideVideoGuidesPresenterProvider =
        DoubleCheck.provider(
            VideoGuidesModule_ProvideVideoGuidesPresenterFactory.create(
                builder.videoGuidesModule, provideVideoGuidesInteractorProvider));
  }

  @Override
  public void inject(VideoGuidesActivity videoGuidesActivity) {
    injectVideoGuidesActivity(videoGuidesActivity);
  }

  private VideoGuidesActivity injectVideoGuidesActivity(VideoGuidesActivity instance) {
    // Both injectors call get, and memoization means they receive the same VideoGuidesPresenter.
    BaseGeneralActivity_MembersInjector.injectPresenter(
        instance, provideVideoGuidesPresenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(
        instance, provideVideoGuidesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private VideoGuidesModule videoGuidesModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public VideoGuidesComponent build() {
      // A missing module is replaced by a default, while a missing ApplicationComponent throws
      // IllegalStateException.
      if (videoGuidesModule == null) {
        this.videoGuidesModule = new VideoGuidesModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerVideoGuidesComponent(this);
    }

    public Builder videoGuidesModule(VideoGuidesModule videoGuidesModule) {
      // Null is refused here with a NullPointerException.
      this.videoGuidesModule = Preconditions.checkNotNull(videoGuidesModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Holds no cache and asks the ApplicationComponent for a VideoGuidesInteractor on every get,
   * turning a null result into a NullPointerException.
   */
  private static class VideoGuidesInteractorProvider implements Provider<VideoGuidesInteractor> {
    private final ApplicationComponent applicationComponent;

    VideoGuidesInteractorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VideoGuidesInteractor get() {
      return Preconditions.checkNotNull(
          applicationComponent.provideVideoGuidesInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
