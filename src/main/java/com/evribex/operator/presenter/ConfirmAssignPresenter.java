/*
 * Declares the confirm-assign presenter contract: it is set up from an Alias, builds the screen
 * and section titles, holds the mail list the view shows, and reacts to image taps, dismissal of
 * the already-assigned message and the assign button. Implementations inherit BasePresenter's
 * request and token-refresh handling.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.ConfirmAssignInteractor;
import com.evribex.operator.model.response.Alias;
import com.evribex.operator.model.response.mail.Mail;
import com.evribex.operator.view.ConfirmAssignView;

import java.util.ArrayList;

public abstract class ConfirmAssignPresenter extends BasePresenter<ConfirmAssignView, ConfirmAssignInteractor> {

    ConfirmAssignPresenter(ConfirmAssignInteractor interactor) {
        super(interactor);
    }

    public abstract void setupData(Alias alias);

    public abstract String getTitleScreen(String userName);

    public abstract String getTitleMailItemsSection();

    public abstract ArrayList<Mail> getBaseMailArrayList();

    public abstract void setMailList(ArrayList<Mail> mail);

    public abstract void onImageItemClicked(int adapterPosition);

    public abstract void onAlreadyAssignMessageDismissed();

    public abstract void onAssignClicked();
}
