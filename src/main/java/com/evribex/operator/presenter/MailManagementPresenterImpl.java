/*
 * Concrete mail-management presenter whose only behavior is token handling. A failed refresh falls
 * through to the inherited onInvalidToken, and a successful refresh does nothing.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.MailManagementInteractor;

public class MailManagementPresenterImpl extends MailManagementPresenter {

    public MailManagementPresenterImpl(MailManagementInteractor interactor) {
        super(interactor);
    }

    @Override
    public void onFailedRefreshToken(Throwable error) {
        onInvalidToken();
    }

    @Override
    public void onSuccessRefreshToken(String accessToken) {
    }
}
