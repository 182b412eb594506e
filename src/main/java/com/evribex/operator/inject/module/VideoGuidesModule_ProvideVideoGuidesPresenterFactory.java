/*
 * Supplies VideoGuidesPresenter objects by drawing a VideoGuidesInteractor from its provider and
 * passing it to VideoGuidesModule.provideVideoGuidesPresenter. The get() method forwards to the
 * static provideInstance, which resolves the interactor and hands it to
 * proxyProvideVideoGuidesPresenter for the module call and the null check.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.model.interactor.VideoGuidesInteractor;
import com.evribex.operator.presenter.VideoGuidesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoGuidesModule_ProvideVideoGuidesPresenterFactory implements Factory<VideoGuidesPresenter> {
  private final VideoGuidesModule module;

  /**
   * Held as a provider so the interactor is fetched only when a presenter is actually built.
   */
  private final Provider<VideoGuidesInteractor> videoGuidesInteractorProvider;

  public VideoGuidesModule_ProvideVideoGuidesPresenterFactory(VideoGuidesModule module,
      Provider<VideoGuidesInteractor> videoGuidesInteractorProvider) {
    this.module = module;
    this.videoGuidesInteractorProvider = videoGuidesInteractorProvider;
  }

  @Override
  public VideoGuidesPresenter get() {
    return provideInstance(module, videoGuidesInteractorProvider);
  }

  /**
   * Fetches an interactor on each call and stores nothing, so repeated get() calls build separate
   * presenters unless something outside caches them.
   */
  public static VideoGuidesPresenter provideInstance(VideoGuidesModule module,
      Provider<VideoGuidesInteractor> videoGuidesInteractorProvider) {
    return proxyProvideVideoGuidesPresenter(module, videoGuidesInteractorProvider.get());
  }

  /**
   * Wraps the module and provider in a new factory; no presenter or interactor is created yet.
   */
  public static VideoGuidesModule_ProvideVideoGuidesPresenterFactory create(
      VideoGuidesModule module,
      Provider<VideoGuidesInteractor> videoGuidesInteractorProvider) {
    return new VideoGuidesModule_ProvideVideoGuidesPresenterFactory(module, videoGuidesInteractorProvider);
  }

  /**
   * Rejects a null return from the module with a NullPointerException carrying this message.
   */
  public static VideoGuidesPresenter proxyProvideVideoGuidesPresenter(
      VideoGuidesModule instance, VideoGuidesInteractor videoGuidesInteractor) {
    return Preconditions.checkNotNull(
        instance.provideVideoGuidesPresenter(videoGuidesInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
