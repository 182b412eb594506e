/*
 * View contract for mail management lists: it clears and adds mail items.
 */
package com.evribex.operator.view;

import com.evribex.operator.model.response.Item;
import com.evribex.operator.model.response.ShipmentDetails;

import java.util.ArrayList;

import okhttp3.ResponseBody;

public interface MailManagementView extends BaseView {

    void clearItems();

    void addMailItems(ArrayList<Item> mailItems);

    /**
     * Label download, permission, print and shipment hooks default to empty, so implementers that
     * don't handle labels or shipments may leave them out.
     */
    default void downloadLabel(String url, String content) {
    }

    default void onPermissionGranted(String title, String content) {
    }

    default void printLabel(ResponseBody body, String title, String content) {
    }

    default void addShipments(ArrayList<ShipmentDetails> items) {
    }

}
