/*
 * View contract for a tab of customer requests: it adds items, opens a request with its lock flag,
 * marks rows locked and shows an image dialog.
 */
package com.evribex.operator.view;

import android.graphics.Bitmap;

import com.evribex.operator.model.CustomerRequestModel;
import com.evribex.operator.observable.onRefreshListener;

import java.util.ArrayList;

public interface CustomerRequestView extends BaseView {

    void addItems(ArrayList<CustomerRequestModel> items);

    void openTargetItem(int requestId, boolean locked);

    /**
     * Reports the request name, the number of selected items and the lock flag for counters
     * outside this view.
     */
    void broadcastCounters(String requestName, int selectedCount, boolean locked);

    void reloadTab();

    /**
     * The listener is stored by the view so a refresh can reach the presenter.
     */
    void setRefreshListener(onRefreshListener refreshListener);

    void setItemLocked(int position, boolean locked);

    void showImageDialog(Bitmap bitmap);

}
