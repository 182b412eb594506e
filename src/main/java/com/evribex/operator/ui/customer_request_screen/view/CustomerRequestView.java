/*
 * Declares the calls a customer request presenter makes on its view: image dialogs, counters,
 * added list items, per-row open and lock state, a refresh listener and a tab reload.
 */
package com.evribex.operator.ui.customer_request_screen.view;

import android.graphics.Bitmap;

import com.evribex.operator.base.BaseView;
import com.evribex.operator.model.CustomerRequestModel;
import com.evribex.operator.observable.onRefreshListener;

import java.util.ArrayList;

public interface CustomerRequestView extends BaseView {

    void showImageDialog(Bitmap bitmap);

    void broadcastCounters(String labels, int requestedItems, boolean requestedShredding, boolean nonResponsive);

    void addItems(ArrayList<CustomerRequestModel> requestModels);

    void openTargetItem(int index, boolean open);

    void setItemLocked(int index, boolean isLocked);

    void setRefreshListener(onRefreshListener refreshListener);

    void reloadTab();

    /**
     * Overload that takes a position in the data set instead of a ready bitmap.
     */
    void showImageDialog(int indexInDataSet);
}
