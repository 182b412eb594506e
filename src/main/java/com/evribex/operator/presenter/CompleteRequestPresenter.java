/*
 * Declares what the complete-request screen's presenter must provide on top of BasePresenter:
 * handling of the CustomerRequestModel, separate lists of scanned and rescanned mails with
 * whole-list and per-position removal, label download behind a storage permission, and shipment
 * lookups by tracking number or item id. Implementations inherit the lock, unlock, state-check and
 * token-refresh flows.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.CustomerRequestModel;
import com.evribex.operator.model.interactor.CompleteRequestInteractor;
import com.evribex.operator.model.response.ShipmentModel;
import com.evribex.operator.model.response.mail.Mail;
import com.evribex.operator.view.CompleteRequestView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

public abstract class CompleteRequestPresenter extends BasePresenter<CompleteRequestView, CompleteRequestInteractor> {

    CompleteRequestPresenter(CompleteRequestInteractor interactor) {
        super(interactor);
    }

    public abstract void setModel(CustomerRequestModel customerRequestModel);

    public abstract void onImageClicked(int position, String currentMarkAsDone, boolean isRescannedItem);

    public abstract ShipmentModel getShipmentModel();

    public abstract Boolean getShipmentCheck(int id);

    public abstract ArrayList<Mail> getScannedMails();

    public abstract void removeAllScannedItems();

    public abstract ArrayList<Mail> getRescannedMails();

    public abstract void removeAllRescannedItems();

    public abstract void displayImage(CustomerRequestModel customerRequestModel);

    public abstract void onBackPressed(CustomerRequestModel customerRequestModel);

    public abstract ResponseBody getResponseBody();

    public abstract void downloadLabel(String url);

    /**
     * requestStoragePermission and handleStorageRequestPermissionResults form a
     * request-then-result pair, with the grant results passed in as an int array.
     */
    public abstract void requestStoragePermission();

    public abstract void handleStorageRequestPermissionResults(int[] grantResults);

    public abstract void triggerShipmentCheck(int mailId, boolean isItem);

    public abstract void addTrackingNumberToShipment(String trackingNumber);

    /**
     * Both removal methods take the row position as reported by the list adapter.
     */
    public abstract void removeScannedItem(int adapterPosition);

    public abstract void removeRescannedItem(int adapterPosition);

    public abstract void getShipmentDetails(String tracking_number);

    public abstract void getMailItem(int itemId);

    public abstract void onProcessClicked(CustomerRequestModel customerRequestModel, boolean isScanningForShipment);
}
