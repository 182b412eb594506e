package com.evribex.operator.model.interactor;

import com.evribex.operator.model.NetworkManager;
import com.evribex.operator.model.response.CompleteShipment;
import com.evribex.operator.model.response.GetShipmentResponse;
import com.evribex.operator.model.response.ItemResponse;
import com.evribex.operator.model.response.RecycleResponse;
import com.evribex.operator.model.response.ScanResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class CompleteRequestInteractorImpl extends CompleteRequestInteractor {

    /**
     * @param singleMailId
     * @return Recycles a single Mail through the server request using
     * OperationsApi
     */
    @Override
    public Observable<Response<RecycleResponse>> recycleOperation(int singleMailId) {
        // These calls return the API Observable as is. Subscribing and choosing threads are left
        // to the caller.
        return NetworkManager.getInstance().provideOperationsApi().recycleOperation(singleMailId);
    }

    /**
     * @param singleMailId
     * @return Shreds a single Mail through the server request using
     * OperationsApi
     */
    @Override
    public Observable<Response<RecycleResponse>> shredOperation(int singleMailId) {
        return NetworkManager.getInstance().provideOperationsApi().shredOperation(singleMailId);
    }

    /**
     * @param singleMailId
     * @return Scans a single Mail through the server request using
     * OperationsApi
     */
    @Override
    public Observable<Response<ScanResponse>> scanOperation(int singleMailId, List<MultipartBody.Part> parts) {
        // The mail id travels as a string for scan and rescan, but as an int for recycle and
        // shred.
        return NetworkManager.getInstance().provideOperationsApi().scanOperation(String.valueOf(singleMailId), parts);
    }

    /**
     * @param singleMailId
     * @return Rescans a single Mail through the server request using
     * OperationsApi
     */
    @Override
    public Observable<Response<ScanResponse>> rescanOperation(int singleMailId, List<MultipartBody.Part> parts) {
        return NetworkManager.getInstance().provideOperationsApi().rescanOperation(String.valueOf(singleMailId), parts);
    }

    /**
     * @param shipmentId
     * @param postageAmount
     * @return Ship a single Mail through the server request using
     * OperationsApi
     */
    @Override
    public Observable<Response<CompleteShipment>> shipOperation(String postageAmount, String shipmentId) {
        // The API takes shipment id first, which is the reverse of this method's parameters. Keep
        // that mapping if either signature changes.
        return NetworkManager.getInstance().provideOperationsApi().shipOperation(shipmentId, postageAmount);
    }

    /**
     * @param shipmentId
     * @param trackingNumber
     * @return Adds a trackingNumber to the shipment
     */
    @Override
    public Observable<Response<GetShipmentResponse>> addTrackingNumberToShipment(String shipmentId, String trackingNumber) {
        return NetworkManager.getInstance().provideOperationsApi().addTrackingNumberToShipment(shipmentId, trackingNumber);
    }

    /**
     * @param mailId
     * @return The mail details
     */
    @Override
    public Observable<Response<ItemResponse>> getMailItem(int mailId) {
        // Mail details come from the reports API, not the operations API.
        return NetworkManager.getInstance().provideReportsApi().getMail(String.valueOf(mailId));
    }

    /**
     * @param mailId
     * @param action
     * @return Downloads the commercial invoice for commercial invoice actions,
     * otherwise the shipment label
     */
    @Override
    public Observable<Response<ResponseBody>> downloadLabel(int mailId, String action) {
        int actionId;
        // Switching on a String throws NullPointerException when action is null, so callers must
        // pass a value.
        switch (action) {
            // Both commercial invoice actions, print and download, map to document id 2.
            case "print_commercial_invoice_action":
            case "download_commercial_invoice_action":
                actionId = 2;
                break;
            case "print_image_action":
            case "download_image_action":
            // Image actions and any unrecognised action fall back to id 1, the shipment label.
            default:
                actionId = 1;
                break;
        }
        return NetworkManager.getInstance().provideMailManagementApi().downloadShipmentLabel(mailId, actionId);
    }
}
