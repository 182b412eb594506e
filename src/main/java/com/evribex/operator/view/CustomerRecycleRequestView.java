/*
 * Customer request view that also receives enter and leave calls, matching OperationView.
 */
package com.evribex.operator.view;

public interface CustomerRecycleRequestView extends CustomerRequestView {

    void leave();

    void enter();

}
