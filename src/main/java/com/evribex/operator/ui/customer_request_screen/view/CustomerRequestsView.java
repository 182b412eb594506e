/*
 * View contract for the customer requests screen; its adapter is built from a tab count, a list
 * size and three int values.
 */
package com.evribex.operator.ui.customer_request_screen.view;

import com.evribex.operator.base.BaseView;

public interface CustomerRequestsView extends BaseView {

    void initAdapter(int tabSize, int listSize, int assignedDate, int shippingReadyDate,
                     int shipmentDate);

}
