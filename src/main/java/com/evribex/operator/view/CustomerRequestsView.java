package com.evribex.operator.view;

/**
 * Sets up the tab adapter from five integer values.
 */
public interface CustomerRequestsView extends BaseView {

    void initAdapter(int tabSize, int listSize, int assignedDate, int shippingReadyDate,
                     int shipmentDate);

}
