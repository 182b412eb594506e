/*
 * View contract for the local pickup form: it shows errors, handles save, and reports completion
 * with a label flag and shipment id.
 */
package com.evribex.operator.view;

public interface LocalPickupView extends BaseView {

    void showCustomerError(String message);

    void onSaveClicked();

    void showProceedErrorMessage(String message);

    void onPickupCompleted(boolean printShipmentLabel, int shipmentId);
}
