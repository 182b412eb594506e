/*
 * Supplies VideoPlayPresenter objects by taking a VideoPlayInteractor from its provider and
 * calling VideoPlayModule.provideVideoPlayPresenter with it. The get() method delegates to
 * provideInstance, which resolves the interactor and passes it to proxyProvideVideoPlayPresenter,
 * where a null presenter is rejected.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.VideoPlayInteractor;
import com.evribex.operator.presenter.VideoPlayPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPlayModule_ProvideVideoPlayPresenterFactory implements Factory<VideoPlayPresenter> {
  private final VideoPlayModule module;

  /**
   * Kept as a provider so the interactor is resolved per presenter, not when the factory is made.
   */
  private final Provider<VideoPlayInteractor> videoPlayInteractorProvider;

  public VideoPlayModule_ProvideVideoPlayPresenterFactory(VideoPlayModule module,
      Provider<VideoPlayInteractor> videoPlayInteractorProvider) {
    this.module = module;
    this.videoPlayInteractorProvider = videoPlayInteractorProvider;
  }

  @Override
  public VideoPlayPresenter get() {
    return provideInstance(module, videoPlayInteractorProvider);
  }

  /**
   * Requests an interactor each time and keeps no presenter, so every get() runs the module method
   * anew.
   */
  public static VideoPlayPresenter provideInstance(VideoPlayModule module,
      Provider<VideoPlayInteractor> videoPlayInteractorProvider) {
    return proxyProvideVideoPlayPresenter(module, videoPlayInteractorProvider.get());
  }

  /**
   * Only stores the module and provider; construction of the presenter waits for get().
   */
  public static VideoPlayModule_ProvideVideoPlayPresenterFactory create(VideoPlayModule module,
      Provider<VideoPlayInteractor> videoPlayInteractorProvider) {
    return new VideoPlayModule_ProvideVideoPlayPresenterFactory(module, videoPlayInteractorProvider);
  }

  public static VideoPlayPresenter proxyProvideVideoPlayPresenter(VideoPlayModule instance,
      VideoPlayInteractor videoPlayInteractor) {
    // Throws NullPointerException with this message if the module method returns null, so the
    // result is never null.
    return Preconditions.checkNotNull(
        instance.provideVideoPlayPresenter(videoPlayInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
