/*
 * Shared network and storage helpers that every interactor inherits: token refresh, user data,
 * barcode generation and release, mail and shipment locking, item lookup and logout. Each method
 * builds a request body where one is needed and returns the cold Observable from the matching
 * RetrofitProvider API. Subscribing and threading are left to the caller. Site-scoped lookups read
 * the service site id from SharedPrefManager at call time, so they use whatever id is stored at
 * that moment.
 */
package com.evribex.operator.data.interactor;

import android.content.Context;

import com.evribex.operator.data.RetrofitProvider;
import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.model.LockedMail;
import com.evribex.operator.model.LockedShipment;
import com.evribex.operator.model.ShipmentDetails;
import com.evribex.operator.model.User;
import com.evribex.operator.model.body.BarcodeBody;
import com.evribex.operator.model.body.LockBody;
import com.evribex.operator.model.body.ReleaseBarcodeBody;
import com.evribex.operator.model.response.BarcodeResponse;
import com.evribex.operator.model.response.BasePaginationResponse;
import com.evribex.operator.model.response.BaseResponse;
import com.evribex.operator.model.response.LogoutResponse;
import com.evribex.operator.util.Constants;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;

public class BaseInteractor {

    public Observable<Response<BaseResponse<Boolean>>> refreshTokenRequest() {
        return RetrofitProvider.instance.provideAuthenticationApi().refreshTokenRequest();
    }

    public Observable<Response<BaseResponse<User>>> getUserInformationRequest() {
        return RetrofitProvider.instance.provideHomeApi().getUserDataRequest();
    }

    public Observable<BarcodeResponse> generateBarcodeRequest(String storeId) {
        // The body always carries the fixed value "1"; only the store id varies between calls.
        BarcodeBody barcodeBody = new BarcodeBody("1");
        return RetrofitProvider.instance.provideHomeApi().generateBarcodeRequest(storeId, barcodeBody);
    }

    public Observable<BarcodeResponse> releaseBarcodeRequest(String serviceSiteId, ArrayList<String> labelsList) {
        ReleaseBarcodeBody releaseBarcodeBody = new ReleaseBarcodeBody(labelsList);
        return RetrofitProvider.instance.provideHomeApi().releaseBarcodeRequest(serviceSiteId, releaseBarcodeBody);
    }

    /**
     * Returns the process-wide SharedPrefManager instance; the context argument is not used.
     */
    public SharedPrefManager getSharedPreference(Context context) {
        return SharedPrefManager.instance;
    }

    /**
     * Wraps the id list in a LockBody. lockShipment and both unlock methods build the same body
     * type and differ only in which LockApi call they make.
     */
    public Observable<Response<BasePaginationResponse<LockedMail>>> lockMail(ArrayList<Integer> mailIds) {
        LockBody lockBody = new LockBody(mailIds);
        return RetrofitProvider.instance.provideLockApi().lock(lockBody);
    }

    public Observable<Response<BasePaginationResponse<LockedShipment>>> lockShipment(ArrayList<Integer> mailId) {
        LockBody lockBody = new LockBody(mailId);
        return RetrofitProvider.instance.provideLockApi().lockShipment(lockBody);
    }

    public Observable<Response<BasePaginationResponse<LockedMail>>> unlockMail(ArrayList<Integer> mailIds) {
        LockBody unlockBody = new LockBody(mailIds);
        return RetrofitProvider.instance.provideLockApi().unlock(unlockBody);
    }

    /**
     * The mail id is sent as a string, and the service site id comes from shared preferences
     * rather than from the context, which is unused.
     */
    public Observable<Response<BasePaginationResponse<LockedMail>>> getItem(Context context, int mailId) {
        String serviceSiteId = SharedPrefManager.instance.getString(Constants.SERVICE_SITE_ID);
        return RetrofitProvider.instance.provideLockApi().getItem(serviceSiteId, String.valueOf(mailId));
    }

    public Observable<Response<BaseResponse<ShipmentDetails>>> getShipment(Context context, int shipmentId) {
        String serviceSiteId = SharedPrefManager.instance.getString(Constants.SERVICE_SITE_ID);
        return RetrofitProvider.instance.provideLockApi().getShipment(serviceSiteId, String.valueOf(shipmentId));
    }

    /**
     * Unlike unlockMail, this method takes a context it never reads and returns LockedShipment
     * pages.
     */
    public Observable<Response<BasePaginationResponse<LockedShipment>>> unlockShipment(Context context, ArrayList<Integer> shipmentId) {
        LockBody unlockBody = new LockBody(shipmentId);
        return RetrofitProvider.instance.provideLockApi().unlockShipment(unlockBody);
    }

    public Observable<Response<LogoutResponse>> logout(int userID) {
        // A userID of -1 selects the logout overload that takes no id. Any other value, including
        // zero, is passed to the overload that takes an id.
        if (userID == -1) {
            return RetrofitProvider.instance.provideHomeApi().logout();
        } else {
            return RetrofitProvider.instance.provideHomeApi().logout(userID);
        }
    }
}
