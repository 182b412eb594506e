package com.evribex.operator.view;

/**
 * Edit screen contract for the media slider. handleEditItem takes a fragment tag.
 */
public interface MediaSliderView extends EditBaseView {

    void handleEditItem(String fragmentTag);

    void handleFinishActivity();

}
