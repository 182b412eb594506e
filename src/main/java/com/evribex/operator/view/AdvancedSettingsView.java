/*
 * View contract for advanced settings: shipment carriers with a printer id, their validation
 * errors, printer text errors and save success.
 */
package com.evribex.operator.view;

import com.evribex.operator.model.response.ShipmentCarrier;

import java.util.ArrayList;
import java.util.HashMap;

public interface AdvancedSettingsView extends BaseView {

    /**
     * Errors are keyed by an Integer, with a list of messages for each key.
     */
    void showShipmentCarriersErrors(HashMap<Integer, ArrayList<String>> validationErrors);

    void showPrinterInfoTextErrors(String validationError);

    void onRequestSuccess();

    void hideShipmentCarriers();

    void addItems(ArrayList<ShipmentCarrier> shipmentCarriers, String printerId);

}
