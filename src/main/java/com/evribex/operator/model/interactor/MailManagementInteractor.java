/*
 * Declares the mail calls for a service site. They list current items and past shipments, download
 * a shipment label or an item export, return an item, and edit an item's fields. Each call yields
 * an Observable of a Retrofit Response, so callers check both the status and the body.
 */
package com.evribex.operator.model.interactor;

import com.evribex.operator.model.response.ItemResponse;
import com.evribex.operator.model.response.ItemsResponse;
import com.evribex.operator.model.response.PastShipmentResponse;
import com.evribex.operator.model.response.ReturnResponse;
import com.evribex.operator.model.response.body.MailManagementBody;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;

public abstract class MailManagementInteractor extends BaseInteractor{
    public abstract Observable<Response<ItemsResponse>> getMailItems(
            int siteService, MailManagementBody mailManagementBody);

    public abstract Observable<Response<PastShipmentResponse>> getPastShipments(
            int siteService, MailManagementBody mailManagementBody);

    /**
     * Returns the raw ResponseBody so the caller can read and save the downloaded bytes itself.
     */
    public abstract Observable<Response<ResponseBody>> downloadShipmentLabel(Integer id, int shippingLabelId);

    public abstract Observable<Response<ReturnResponse>> returnMail(int id, String extra);

    public abstract Observable<Response<ItemResponse>> editField(int id, HashMap<String, String> updateMail);

    public abstract Observable<Response<ResponseBody>> downloadMailItems(Integer serviceSiteId);
}
