/*
 * Abstract presenter for the video player screen, binding VideoPlayView to VideoPlayInteractor;
 * subclasses read the launching Intent in parseIntent to decide what to play.
 */
package com.evribex.operator.presenter;

import android.content.Intent;

import com.evribex.operator.model.interactor.VideoPlayInteractor;
import com.evribex.operator.view.VideoPlayView;

public abstract class VideoPlayPresenter extends BasePresenter<VideoPlayView, VideoPlayInteractor> {

    VideoPlayPresenter(VideoPlayInteractor interactor) {
        super(interactor);
    }

    public abstract void parseIntent(Intent intent);
}
