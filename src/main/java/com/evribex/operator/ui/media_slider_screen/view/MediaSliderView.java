package com.evribex.operator.ui.media_slider_screen.view;

import com.evribex.operator.base.EditBaseView;

/**
 * Edit screen contract for the media slider. handleEditItem takes the action the presenter
 * locked the item for (rotate, crop or retake).
 */
public interface MediaSliderView extends EditBaseView {

    void handleEditItem(String fragmentTag);

    void handleFinishActivity();

}
