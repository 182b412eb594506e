/*
 * View contract for the items of a local pickup: it adds or clears items, shows the pickup and
 * pending-shipment counts, and closes.
 */
package com.evribex.operator.view;

import com.evribex.operator.model.response.Item;

import java.util.ArrayList;

public interface LocalPickupItemsView extends BaseView {

    void updateItemsCount(int pickupCount);

    void finishActivity();

    void showPendingShipmentsCount(int pendingShipmentsCount);

    void addItems(ArrayList<Item> items);

    void clearItems();

}
