/*
 * Dagger module that builds the media slider presenter from a MailDetailsInteractor.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.data.interactor.MailDetailsInteractor;
import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.ui.media_slider_screen.presenter.MediaSliderPresenter;
import com.evribex.operator.ui.media_slider_screen.presenter.MediaSliderPresenterImpl;

import dagger.Provides;

@dagger.Module
public class MediaSliderModule {

    /**
     * Carries the PerActivity scope annotation, yet every call still creates a new
     * MediaSliderPresenterImpl around the given interactor.
     */
    @PerActivity
    @Provides
    public MediaSliderPresenter providesMediaSliderPresenter(MailDetailsInteractor interactor){
        return new MediaSliderPresenterImpl(interactor);
    }

}
