/*
 * Abstract presenter contract for an advanced-settings screen, bound to AdvancedSettingsView and
 * UpdateSettingsInteractor through BasePresenter. Subclasses join an error list into one display
 * string and save USPS account, signature, insurance and carrier choices.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.UpdateSettingsInteractor;
import com.evribex.operator.model.response.ShipmentCarrier;
import com.evribex.operator.view.AdvancedSettingsView;

import java.util.ArrayList;

public abstract class AdvancedSettingsPresenter extends BasePresenter<AdvancedSettingsView, UpdateSettingsInteractor> {

    AdvancedSettingsPresenter(UpdateSettingsInteractor updateSettingsInteractor) {
        super(updateSettingsInteractor);
    }

    public abstract String getErrorsString(ArrayList<String> errors);

    /**
     * Some values come with a has_ flag beside them, for example has_accountNumberUSPS alongside
     * accountNumberUSPS.
     */
    public abstract void onSaveClicked(boolean has_accountNumberUSPS, String accountNumberUSPS, boolean has_signatureRequired, boolean has_purchaseInsurance, ArrayList<ShipmentCarrier> shipmentCarriers, String carrierAccount);
}
