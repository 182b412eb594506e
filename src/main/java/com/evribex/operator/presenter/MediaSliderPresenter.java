/*
 * Declares the media-slider presenter contract on top of EditBasePresenter. It starts an edit of
 * one mail item, finishes an edit or a retake, and gets or sets the inherited counterF value.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.MailDetailsInteractor;
import com.evribex.operator.model.response.mail.Mail;
import com.evribex.operator.view.MediaSliderView;

public abstract class MediaSliderPresenter extends EditBasePresenter<MediaSliderView> {

    MediaSliderPresenter(MailDetailsInteractor interactor) {
        super(interactor);
    }

    public abstract void handleEditItem(int editMailItemPosition, Mail mail, String requestType);

    public abstract void onEditFinished();

    public abstract void onRetakeFinished(String frontImagePath, int number);

    /**
     * counterF is a field of the base presenter; these accessors let the view read and update it.
     */
    public abstract void setCounterF(int counterF);

    public abstract int getCounterF();
}
