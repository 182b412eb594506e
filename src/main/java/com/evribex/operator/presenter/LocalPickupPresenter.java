/*
 * Declares the one operation of the local-pickup step: sending a pickup request for a customer
 * account at a service site. It is bound to LocalPickupView and LocalPickupInteractor.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.LocalPickupInteractor;
import com.evribex.operator.view.LocalPickupView;

import java.util.ArrayList;

public abstract class LocalPickupPresenter extends BasePresenter<LocalPickupView, LocalPickupInteractor> {

    LocalPickupPresenter(LocalPickupInteractor interactor) {
        super(interactor);
    }

    public abstract void sendLocalPickupRequest(int serviceSiteId, ArrayList<Integer> statusList, String customerAccountNumber, boolean forceCharge);
}
