/*
 * View contract for completing a customer request. It holds and renders the request model, enables
 * or disables the process button, handles shipping labels by download, print or share, and manages
 * lock state and navigation back to the requests.
 */
package com.evribex.operator.view;

import android.content.Intent;
import android.graphics.Bitmap;

import com.evribex.operator.model.CustomerRequestModel;
import com.evribex.operator.model.response.ShipmentModel;

import okhttp3.ResponseBody;

public interface CompleteRequestView extends BaseView {

    void setModel(CustomerRequestModel model);

    void handleModel();

    void fillLayoutFields();

    void invalidateProcessButton();

    void onShippingRequestSuccess(int requestId);

    void returnToRequests(int caseId);

    String getRequestType();

    void downloadLabel(String fileName, String url);

    /**
     * Print and share receive the label body as a ResponseBody, while downloadLabel takes only a
     * URL.
     */
    void printLabel(ResponseBody body, String fileName, String title);

    void shareLabel(ResponseBody body, String fileName, String title);

    void finishActivity();

    void sendOnBackPressedIntent(Intent intent);

    void onBackPressed();

    void setLocked(boolean isLocked);

    void showLockLayout();

    void onPermissionGranted();

    String getTextFromLayout(int id);

    void validateProcessButton();

    /**
     * The image dialog also receives whether the request is finished, how many packages are
     * completed and whether shipments exist.
     */
    void showImageDialog(Bitmap mailImage, boolean isFinished, int completedPackagesCount, boolean hasShipments);

    void viewShipmentLayout(ShipmentModel model);

    /**
     * Overload of BaseView's one-argument showErrorMessageDialog that adds a separate title.
     */
    void showErrorMessageDialog(String title, String message);
}
