/*
 * Implements the settings calls on top of the operator API and an image API, both fetched once
 * from the network singleton. Most methods forward their arguments as given. getStoreSettings and
 * getSettings add fixed arguments, and updateShipmentCarriers wraps the list in a body object.
 * updateMailboxSettings turns each given image Uri into a file part and appends both parts to the
 * caller's form list before sending it.
 */
package com.evribex.operator.model.interactor;

import android.content.Context;
import android.net.Uri;

import com.evribex.operator.api.ImageApi;
import com.evribex.operator.api.UpdateOperatorApi;
import com.evribex.operator.model.NetworkManager;
import com.evribex.operator.model.response.ServiceSiteResponse;
import com.evribex.operator.model.response.SettingsResponse;
import com.evribex.operator.model.response.ShipmentCarrier;
import com.evribex.operator.model.response.ShipmentCarrierBody;
import com.evribex.operator.model.response.ShipmentCarrierResponse;
import com.evribex.operator.model.response.StoreResponse;
import com.evribex.operator.util.Utils;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class UpdateSettingsInteractorImpl extends UpdateSettingsInteractor{

    UpdateOperatorApi updateOperatorApi;
    ImageApi imageApi;

    public UpdateSettingsInteractorImpl(){
        updateOperatorApi = NetworkManager.getInstance().provideUpdateOperatorApi();
        imageApi = NetworkManager.getInstance().provideImageApi();
    }

    @Override
    public Observable<Response<ServiceSiteResponse>> updateServiceSite(
            int siteService, HashMap<String, Object> mServiceSiteForm) {
        return updateOperatorApi.updateServiceSite(siteService, mServiceSiteForm);
    }

    @Override
    public Observable<Response<StoreResponse>> getStoreSettings(int siteService) {
        // Passes the site id together with two fixed arguments of 1.
        return updateOperatorApi.getStoreResponse(siteService, 1, 1);
    }

    @Override
    public Observable<Response<StoreResponse>> updateMailboxSettings(
            Context context, int siteService, ArrayList<MultipartBody.Part> mFormData,
            Uri mailboxImageUri, Uri faviconImageUri) {
        // A part stays null when its Uri is null. Both the logo slot and the favicon slot are
        // appended in every case, so the caller's list grows by two and is changed in place.
        MultipartBody.Part mailbox = null;
        MultipartBody.Part favicon = null;
        if (mailboxImageUri != null) {
            mailbox = getMultipartBodyFromUri(context, mailboxImageUri,"logo");
        }
        if (faviconImageUri != null){
            favicon = getMultipartBodyFromUri(context, faviconImageUri,"favicon");
        }
        mFormData.add(mailbox);
        mFormData.add(favicon);
        return updateOperatorApi.updateMailboxSettings(siteService, mFormData);
    }

    private MultipartBody.Part getMultipartBodyFromUri(Context context, Uri uri,String name) {
        File file= new File(Utils.getRealPathFromUri(context, uri));
        RequestBody requestFile = RequestBody.create(file, MediaType.parse("image/*"));
        return MultipartBody.Part.createFormData(name, file.getName(), requestFile);
    }

    @Override
    public Observable<Response<StoreResponse>> updateStore(
            int siteService, HashMap<String, Object> mStoreForm) {
        return updateOperatorApi.updateStore(siteService, mStoreForm);
    }

    @Override
    public Observable<Response<ShipmentCarrierResponse>> getShipmentCarriers(int serviceSiteId) {
        return updateOperatorApi.getShipmentCarriers(serviceSiteId);
    }

    @Override
    public Observable<Response<SettingsResponse>> getSettings(int serviceSiteId) {
        // Sends the site id, a one-element integer list holding 75, and a fixed 1.
        return updateOperatorApi.getSettings(serviceSiteId, new ArrayList<Integer>(){{
            add(75);}}, 1);
    }

    @Override
    public Observable<Response<ShipmentCarrierResponse>> updateShipmentCarriers(int serviceSiteId,
                                                                                ArrayList<ShipmentCarrier> shipmentCarrierArray) {
        // Wraps the carrier list in a body object so the whole list goes out as one request body.
        ShipmentCarrierBody shipmentCarrierBody = new ShipmentCarrierBody(shipmentCarrierArray);
        return updateOperatorApi.updateShipmentCarriers(serviceSiteId, shipmentCarrierBody);
    }
}
