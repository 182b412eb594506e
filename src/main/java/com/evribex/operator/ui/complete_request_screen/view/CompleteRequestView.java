/*
 * The view contract the complete-request presenter drives. It covers back navigation and
 * finishing, filling the layout from a CustomerRequestModel, showing shipment, image and error
 * views, permission results, and lock state. It also covers printing or sharing a label from an
 * OkHttp ResponseBody.
 */
package com.evribex.operator.ui.complete_request_screen.view;

import android.content.Intent;
import android.graphics.Bitmap;

import com.evribex.operator.base.BaseView;
import com.evribex.operator.model.CustomerRequestModel;
import com.evribex.operator.model.ShipmentRecycleModel;

import okhttp3.ResponseBody;

public interface CompleteRequestView extends BaseView {
    void onBackPressed();

    void fillLayoutFields();

    void viewShipmentLayout(ShipmentRecycleModel shipmentModel);

    void onPermissionGranted();

    void downloadLabel(String label, String requestType);

    void handleModel();

    /**
     * imagesLeft and the two flags travel alongside the bitmap, so one method serves scan, rescan
     * and PDF image dialogs.
     */
    void showImageDialog(Bitmap image, boolean isRescan, int imagesLeft, boolean isPdfDialogForImage);

    void setModel(CustomerRequestModel customerRequest);

    void finishActivity();

    void sendOnBackPressedIntent(Intent data);

    String getRequestType();

    void showLockLayout();

    void setLocked(boolean locked);

    void onShippingRequestSuccess(int addressId);

    void returnToRequests(int requestId);

    void showErrorMessageDialog(String title, String message);

    /**
     * printLabel and shareLabel each take a one-shot ResponseBody, so a given body can be consumed
     * by only one of them.
     */
    void printLabel(ResponseBody body, String endpoint, String fileName);

    void shareLabel(ResponseBody body, String endpoint, String fileName);

    String getTextFromLayout(int layoutId);

}
