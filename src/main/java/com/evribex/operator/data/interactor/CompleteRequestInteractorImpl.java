/*
 * Implements the completion contract as thin pass-throughs to OperationsApi, converting int
 * operation ids to strings for the query. Label downloads go to the mail management API instead.
 * No state is kept, and nothing is sent until the returned Observable is subscribed.
 */
package com.evribex.operator.data.interactor;

import com.evribex.operator.data.RetrofitProvider;
import com.evribex.operator.model.ScanRecycleData;
import com.evribex.operator.model.ShipmentDetails;
import com.evribex.operator.model.response.BasePaginationResponse;
import com.evribex.operator.model.response.BaseResponse;
import com.evribex.operator.model.response.CompleteShipmentResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class CompleteRequestInteractorImpl extends CompleteRequestInteractor {

    @Override
    public Observable<Response<BasePaginationResponse<ScanRecycleData>>> recycleOperation(int mailId) {
        // The single-id overload of recycleOperation is chosen, so exactly one ids[] value is
        // sent.
        return RetrofitProvider.instance.provideOperationsApi().recycleOperation(mailId);
    }

    @Override
    public Observable<Response<BasePaginationResponse<ScanRecycleData>>> shredOperation(int mailId) {
        return RetrofitProvider.instance.provideOperationsApi().shredOperation(mailId);
    }

    @Override
    public Observable<Response<BaseResponse<ScanRecycleData>>> scanOperation(int mailOperationId, List<MultipartBody.Part> params) {
        // String.valueOf turns the int id into decimal text for the query, so 42 becomes "42".
        return RetrofitProvider.instance.provideOperationsApi().scanOperation(String.valueOf(mailOperationId), params);
    }

    @Override
    public Observable<Response<CompleteShipmentResponse>> cancelScanOperation(int mailOperationId, String cancellationReason) {
        return RetrofitProvider.instance.provideOperationsApi().cancelScanOperation(String.valueOf(mailOperationId), cancellationReason);
    }

    @Override
    public Observable<Response<BaseResponse<ScanRecycleData>>> rescanOperation(int mailOperationId, List<MultipartBody.Part> params) {
        return RetrofitProvider.instance.provideOperationsApi().rescanOperation(String.valueOf(mailOperationId), params);
    }

    @Override
    public Observable<Response<CompleteShipmentResponse>> cancelRescanOperation(int mailOperationId, String cancellationReason) {
        return RetrofitProvider.instance.provideOperationsApi().cancelRescanOperation(String.valueOf(mailOperationId), cancellationReason);
    }

    @Override
    public Observable<Response<CompleteShipmentResponse>> shipOperation(String shipmentId, String weightedValue) {
        // The arguments are reordered because the API declares the weight first and the shipment
        // id second. Passing them straight through would swap the two query values.
        return RetrofitProvider.instance.provideOperationsApi().shipOperation(weightedValue, shipmentId);
    }

    @Override
    public Observable<Response<CompleteShipmentResponse>> cancelShipmentOperation(String shipmentId, String cancellationReason) {
        return RetrofitProvider.instance.provideOperationsApi().cancelShipmentOperation(shipmentId, cancellationReason);
    }

    @Override
    public Observable<Response<BaseResponse<ShipmentDetails>>> addTrackingNumberToShipment(String shipmentId, String trackingNumber) {
        return RetrofitProvider.instance.provideOperationsApi().addTrackingNumberToShipment(shipmentId, trackingNumber);
    }

    @Override
    public Observable<Response<ResponseBody>> downloadLabel(int shipmentId, String imageActionType) {
        int type;
        // A switch on a String throws NullPointerException when imageActionType is null.
        switch (imageActionType) {
            // Both commercial invoice actions, download or print, map to type 2.
            case "download_commercial_invoice_action":
            case "print_commercial_invoice_action":
                type = 2;
                break;
            // The image actions and any unrecognised string map to type 1, so "print_image_action"
            // and a misspelled action request the same document.
            case "download_image_action":
            case "print_image_action":
            default:
                type = 1;
                break;
        }

        // Only the numeric type reaches the server, so whether the action was a download or a
        // print is not passed on.
        return RetrofitProvider.instance.provideMailManagementApi().downloadShipmentLabel(shipmentId, type);
    }

}
