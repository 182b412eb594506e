/*
 * Binds VideoPlayPresenter to a new VideoPlayPresenterImpl created from the VideoPlayInteractor
 * the graph supplies.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.model.interactor.VideoPlayInteractor;
import com.evribex.operator.presenter.VideoPlayPresenter;
import com.evribex.operator.presenter.VideoPlayPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoPlayModule {
    @PerActivity
    @Provides
    VideoPlayPresenter provideVideoPlayPresenter(VideoPlayInteractor interactor){
        return new VideoPlayPresenterImpl(interactor);
    }
}
