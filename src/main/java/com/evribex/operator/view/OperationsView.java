/*
 * View contract for operations reports; adding and clearing items default to doing nothing.
 */
package com.evribex.operator.view;

import com.evribex.operator.model.response.OperationsReport;

import java.util.ArrayList;

public interface OperationsView extends BaseView {

    default void addItems(ArrayList<OperationsReport> items) {

    }

    default void clearItems() {

    }

}
