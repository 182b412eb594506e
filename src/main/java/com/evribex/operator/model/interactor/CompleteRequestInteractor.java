package com.evribex.operator.model.interactor;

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

/**
 * Single-mail operations run after a request has been handled. Ids refer to one mail or one
 * shipment.
 */
public abstract class CompleteRequestInteractor extends BaseInteractor {

    /**
     * @param mailId
     * @return Recycles a single Mail
     */
    public abstract Observable<Response<RecycleResponse>> recycleOperation(int mailId);

    /**
     * @param mailId
     * @return Shreds a single Mail
     */
    public abstract Observable<Response<RecycleResponse>> shredOperation(int mailId);

    /**
     * @param mailId
     * @return Scans a single Mail
     */
    public abstract Observable<Response<ScanResponse>> scanOperation(int mailId, List<MultipartBody.Part> parts);

    /**
     * @param mailId
     * @return Rescans a single Mail
     */
    public abstract Observable<Response<ScanResponse>> rescanOperation(int mailId, List<MultipartBody.Part> parts);

    /**
     * @param shipmentId
     * @param postageAmount
     * @return Ship a single Mail
     */
    public abstract Observable<Response<CompleteShipment>> shipOperation(String postageAmount, String shipmentId);


    /**
     * @param shipmentId
     * @param trackingNumber
     * @return Adds a trackingNumber to the shipment
     */
    public abstract Observable<Response<GetShipmentResponse>> addTrackingNumberToShipment(String shipmentId, String trackingNumber);

    /**
     * @param mailId
     * @return The mail details
     */
    public abstract Observable<Response<ItemResponse>> getMailItem(int mailId);

    /**
     * @param mailId
     * @param action
     * @return Downloads Label
     */
    public abstract Observable<Response<ResponseBody>> downloadLabel(int mailId, String action);
}
