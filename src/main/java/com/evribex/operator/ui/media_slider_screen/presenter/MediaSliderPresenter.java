/*
 * Abstract presenter contract for the image slider screen: a counter getter and setter, completion
 * hooks for edit and retake, and an entry that starts editing a mail at a position under an action
 * string, with the interactor passed to EditBasePresenter.
 */
package com.evribex.operator.ui.media_slider_screen.presenter;

import com.evribex.operator.base.EditBasePresenter;
import com.evribex.operator.data.interactor.MailDetailsInteractor;
import com.evribex.operator.model.Mail;
import com.evribex.operator.ui.media_slider_screen.view.MediaSliderView;

public abstract class MediaSliderPresenter extends EditBasePresenter<MediaSliderView> {

    MediaSliderPresenter(MailDetailsInteractor mailInteractor) {
        super(mailInteractor);
    }
    public abstract int getCounterF();

    public abstract void setCounterF(int counterF);

    public abstract void onEditFinished();

    public abstract void onRetakeFinished(String fileName, int position);

    public abstract void handleEditItem(int item, Mail mail, String action);
}
