/*
 * Extends the customer request view with enter and leave callbacks.
 */
package com.evribex.operator.ui.customer_request_screen.view;

public interface CustomerRecycleRequestView extends CustomerRequestView {
    void enter();
    void leave();
}
