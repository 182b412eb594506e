/*
 * Abstract presenter that binds the mail-management view to its interactor through BasePresenter,
 * adding no members; its public constructor only forwards the interactor.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.MailManagementInteractor;
import com.evribex.operator.view.MailManagementView;

public abstract class MailManagementPresenter extends BasePresenter<MailManagementView, MailManagementInteractor> {

    public MailManagementPresenter(MailManagementInteractor interactor) {
        super(interactor);
    }
}
