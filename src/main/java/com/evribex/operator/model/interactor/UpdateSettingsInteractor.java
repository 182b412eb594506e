/*
 * Declares the settings calls for a service site. Site and store updates are sent from field maps,
 * and store and general settings can be read. The shipment carrier list can be read or replaced.
 * Mailbox settings are uploaded as multipart form data, with optional logo and favicon images
 * given as content Uris. Every call yields an Observable of a Retrofit Response.
 */
package com.evribex.operator.model.interactor;

import android.content.Context;
import android.net.Uri;

import com.evribex.operator.model.response.ServiceSiteResponse;
import com.evribex.operator.model.response.SettingsResponse;
import com.evribex.operator.model.response.ShipmentCarrier;
import com.evribex.operator.model.response.ShipmentCarrierResponse;
import com.evribex.operator.model.response.StoreResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;

import retrofit2.Response;

public abstract class UpdateSettingsInteractor extends BaseInteractor {
    public abstract Observable<Response<ServiceSiteResponse>> updateServiceSite(
            int siteService, HashMap<String, Object> mServiceSiteForm);

    public abstract Observable<Response<StoreResponse>> getStoreSettings(int siteService);

    public abstract Observable<Response<StoreResponse>> updateStore(
            int siteService, HashMap<String, Object> mStoreForm);

    public abstract Observable<Response<ShipmentCarrierResponse>>
    getShipmentCarriers(int serviceSiteId);

    public abstract Observable<Response<SettingsResponse>> getSettings(int serviceSiteId);

    public abstract Observable<Response<ShipmentCarrierResponse>>
    updateShipmentCarriers(int serviceSiteId, ArrayList<ShipmentCarrier> shipmentCarrierArray);

    /**
     * The Context is used to turn the image Uris into files. Either Uri may be null to leave that
     * image out.
     */
    public abstract Observable<Response<StoreResponse>> updateMailboxSettings(
            Context context, int siteService, ArrayList<MultipartBody.Part> mFormData,
            Uri mailboxImageUri, Uri faviconImageUri);
}
