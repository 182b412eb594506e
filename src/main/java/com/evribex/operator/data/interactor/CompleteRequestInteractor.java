/*
 * Abstract contract for finishing or cancelling work on one mail or shipment, plus downloading
 * labels. Mail operations take int ids, while shipment operations take string ids. Scan and rescan
 * accept prebuilt multipart parts for the upload.
 */
package com.evribex.operator.data.interactor;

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

public abstract class CompleteRequestInteractor extends BaseInteractor {

    public abstract Observable<Response<BasePaginationResponse<ScanRecycleData>>> recycleOperation(int mailId);

    public abstract Observable<Response<BasePaginationResponse<ScanRecycleData>>> shredOperation(int mailId);

    public abstract Observable<Response<BaseResponse<ScanRecycleData>>> scanOperation(int mailOperationId, List<MultipartBody.Part> params);

    public abstract Observable<Response<CompleteShipmentResponse>> cancelScanOperation(int mailOperationId, String cancellationReason);

    public abstract Observable<Response<BaseResponse<ScanRecycleData>>> rescanOperation(int mailOperationId, List<MultipartBody.Part> params);

    public abstract Observable<Response<CompleteShipmentResponse>> cancelRescanOperation(int mailOperationId, String cancellationReason);

    /**
     * Takes the shipment id first and the weight value second, the reverse of the order
     * OperationsApi.shipOperation declares.
     */
    public abstract Observable<Response<CompleteShipmentResponse>> shipOperation(String shipmentId, String weightedValue);

    public abstract Observable<Response<CompleteShipmentResponse>> cancelShipmentOperation(String shipmentId, String cancellationReason);

    public abstract Observable<Response<BaseResponse<ShipmentDetails>>> addTrackingNumberToShipment(String shipmentId, String trackingNumber);

    /**
     * imageActionType selects which document to fetch, and the raw response body is returned
     * unparsed.
     */
    public abstract Observable<Response<ResponseBody>> downloadLabel(int shipmentId, String imageActionType);
}
