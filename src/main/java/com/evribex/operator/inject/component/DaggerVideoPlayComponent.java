/*
 * Supplies the presenter for the video play activity. build requires an ApplicationComponent and
 * creates a default VideoPlayModule when none was set. initialize links an uncached interactor
 * provider to a DoubleCheck presenter provider. inject hands that single presenter to both the
 * BaseGeneralActivity and BaseActivity injectors.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.inject.module.VideoPlayModule;
import com.evribex.operator.inject.module.VideoPlayModule_ProvideVideoPlayPresenterFactory;
import com.evribex.operator.model.interactor.VideoPlayInteractor;
import com.evribex.operator.presenter.VideoPlayPresenter;
import com.evribex.operator.view.activity.BaseActivity_MembersInjector;
import com.evribex.operator.view.activity.BaseGeneralActivity_MembersInjector;
import com.evribex.operator.view.activity.VideoPlayActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVideoPlayComponent implements VideoPlayComponent {
  /**
   * Memoized through DoubleCheck, so one component yields one VideoPlayPresenter however many
   * times it is read.
   */
  private Provider<VideoPlayPresenter> provideVideoPlayPresenterProvider;

  private VideoPlayInteractorProvider provideVideoPlayInteractorProvider;

  private DaggerVideoPlayComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This is created before the presenter provider, which takes it as a constructor argument.
    this.provideVideoPlayInteractorProvider =
        new VideoPlayInteractorProvider(builder.applicationComponent);

    this.provideVideoPlayPresenterProvider =
        DoubleCheck.provider(
            VideoPlayModule_ProvideVideoPlayPresenterFactory.create(
                builder.videoPlayModule, provideVideoPlayInteractorProvider));
  }

  @Override
  public void inject(VideoPlayActivity videoPlayActivity) {
    injectVideoPlayActivity(videoPlayActivity);
  }

  private VideoPlayActivity injectVideoPlayActivity(VideoPlayActivity instance) {
    // Two get calls reach the same memoized object, so both injectors see one presenter.
    BaseGeneralActivity_MembersInjector.injectPresenter(
        instance, provideVideoPlayPresenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(
        instance, provideVideoPlayPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private VideoPlayModule videoPlayModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public VideoPlayComponent build() {
      // The module defaults silently, and only the ApplicationComponent is mandatory, enforced by
      // checkBuilderRequirement throwing IllegalStateException.
      if (videoPlayModule == null) {
        this.videoPlayModule = new VideoPlayModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerVideoPlayComponent(this);
    }

    public Builder videoPlayModule(VideoPlayModule videoPlayModule) {
      // Explicit null is rejected with a NullPointerException.
      this.videoPlayModule = Preconditions.checkNotNull(videoPlayModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Forwards each get to provideVideoPlayInteractor without caching and converts a null result
   * into a NullPointerException.
   */
  private static class VideoPlayInteractorProvider implements Provider<VideoPlayInteractor> {
    private final ApplicationComponent applicationComponent;

    VideoPlayInteractorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VideoPlayInteractor get() {
      return Preconditions.checkNotNull(
          applicationComponent.provideVideoPlayInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
