/*
 * Builds MediaSliderPresenter instances for Dagger. get() passes the module and the interactor
 * Provider to provideInstance, which resolves the interactor and hands it to the static proxy. The
 * proxy calls MediaSliderModule.providesMediaSliderPresenter and refuses a null result. The
 * interactor type is the same one the mail details presenter uses.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.data.interactor.MailDetailsInteractor;
import com.evribex.operator.ui.media_slider_screen.presenter.MediaSliderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaSliderModule_ProvidesMediaSliderPresenterFactory implements Factory<MediaSliderPresenter> {
  private final MediaSliderModule module;

  /**
   * Kept as a Provider rather than an instance, so each get() fetches the interactor at request
   * time.
   */
  private final Provider<MailDetailsInteractor> interactorProvider;

  public MediaSliderModule_ProvidesMediaSliderPresenterFactory(MediaSliderModule module,
      Provider<MailDetailsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MediaSliderPresenter get() {
    return provideInstance(module, interactorProvider);
  }

  public static MediaSliderPresenter provideInstance(MediaSliderModule module,
      Provider<MailDetailsInteractor> interactorProvider) {
    // The interactor is resolved first. An exception from the Provider stops the call before the
    // module runs.
    return proxyProvidesMediaSliderPresenter(module, interactorProvider.get());
  }

  public static MediaSliderModule_ProvidesMediaSliderPresenterFactory create(
      MediaSliderModule module, Provider<MailDetailsInteractor> interactorProvider) {
    return new MediaSliderModule_ProvidesMediaSliderPresenterFactory(module, interactorProvider);
  }

  /**
   * The static entry lets a module and an already resolved interactor produce a presenter
   * directly. A null result throws a NullPointerException with this message.
   */
  public static MediaSliderPresenter proxyProvidesMediaSliderPresenter(MediaSliderModule instance,
      MailDetailsInteractor interactor) {
    return Preconditions.checkNotNull(instance.providesMediaSliderPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
