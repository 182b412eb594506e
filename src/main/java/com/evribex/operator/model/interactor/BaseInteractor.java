package com.evribex.operator.model.interactor;

import android.content.Context;

import com.evribex.operator.model.NetworkManager;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.response.BarcodeResponse;
import com.evribex.operator.model.response.BaseResponse;
import com.evribex.operator.model.response.GetItemResponse;
import com.evribex.operator.model.response.GetShipmentResponse;
import com.evribex.operator.model.response.LockResponse;
import com.evribex.operator.model.response.LogoutResponse;
import com.evribex.operator.model.response.ShipmentLockResponse;
import com.evribex.operator.model.response.UserResponse;
import com.evribex.operator.model.response.body.BarcodeBody;
import com.evribex.operator.model.response.body.LockBody;
import com.evribex.operator.util.Constants;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * The BaseInteractor class contains methods that are shared
 * between multiple presenters to avoid the redundancy of repeated code
 */

public class BaseInteractor {

    /**
     * @return : Retrieves new access and refresh tokens from the server
     */
    public Observable<Response<BaseResponse>> refreshTokenRequest() {
        // Every request below gets its API from the NetworkManager singleton. Nothing is cached in
        // this class.
        return NetworkManager.getInstance().provideAuthenticationApi().refreshTokenRequest();
    }

    /**
     * @return : Retrieves data of the logged in user
     */
    public Observable<Response<UserResponse>> getUserInformationRequest() {
        return NetworkManager.getInstance().provideHomeApi().getUserDataRequest();
    }

    /**
     * @param materialNumber
     * @return : This method sends a request to generate a barcode
     */
    public Observable<BarcodeResponse> generateBarcodeRequest(String materialNumber) {
        // The body value is fixed. Only materialNumber changes between calls.
        BarcodeBody barcodeBody = new BarcodeBody("1");
        return NetworkManager.getInstance().provideHomeApi().generateBarcodeRequest(materialNumber, barcodeBody);
    }

    /**
     * @return : Gets SharedPrefManager
     */
    public SharedPrefManager getSharedPreference(Context context) {
        // Every call goes through the same singleton accessor used by the subclasses.
        return SharedPrefManager.getInstance(context);
    }

    /**
     * @param selectedListIds
     * @return : Locks a list of mail
     */
    public Observable<Response<LockResponse>> lockMail(ArrayList<Integer> selectedListIds) {
        // Mail and shipment locks take the same LockBody of ids but go to different endpoints.
        // Keep the id kinds matched to the right method.
        LockBody lockBody = new LockBody(selectedListIds);
        return NetworkManager.getInstance().provideLockApi().lock(lockBody);
    }

    /**
     * @param selectedListIds
     * @return : Locks a list of shipment
     */
    public Observable<Response<ShipmentLockResponse>> lockShipment(ArrayList<Integer> selectedListIds) {
        LockBody lockBody = new LockBody(selectedListIds);
        return NetworkManager.getInstance().provideLockApi().lockShipment(lockBody);
    }

    /**
     * @param listIds
     * @return : Unlocks a list of mail
     */
    public Observable<Response<LockResponse>> unlockMail(ArrayList<Integer> listIds) {
        LockBody lockBody = new LockBody(listIds);
        return NetworkManager.getInstance().provideLockApi().unlock(lockBody);
    }

    /**
     * @param mailId
     * @return : Gets a specific mail item based on its id
     */
    public Observable<Response<GetItemResponse>> getItem(Context context, int mailId) {
        // The service site id comes from preferences, and the numeric id is sent as a string.
        String serviceSiteId = SharedPrefManager.getInstance(context).getString(Constants.SERVICE_SITE_ID);
        return NetworkManager.getInstance().provideLockApi().getItem(serviceSiteId, String.valueOf(mailId));
    }

    /**
     * @param shipmentId
     * @return : Gets a specific shipment item based on its ID
     */
    public Observable<Response<GetShipmentResponse>> getShipment(Context context, int shipmentId) {
        // Shipments are fetched the same way as mail items, scoped by the stored service site id.
        String serviceSiteId = SharedPrefManager.getInstance(context).getString(Constants.SERVICE_SITE_ID);
        return NetworkManager.getInstance().provideLockApi().getShipment(serviceSiteId, String.valueOf(shipmentId));
    }

    /**
     * @param shipmentIds
     * @return : Unlocks a list of shipment
     */
    public Observable<Response<ShipmentLockResponse>> unlockShipment(Context context, ArrayList<Integer> shipmentIds) {
        // The context parameter is not read here. Only the ids reach the request.
        LockBody lockBody = new LockBody(shipmentIds);
        return NetworkManager.getInstance().provideLockApi().unlockShipment(lockBody);
    }

    /**
     * Logs the current user out of the system
     * -1 : Logs out without a specific auth client id
     */
    public Observable<Response<LogoutResponse>> logout(int currentUserAuthClientId) {
        // -1 is the sentinel for logging out without an auth client id. Any other value, including
        // 0, is sent as the client id.
        if (currentUserAuthClientId == -1) {
            return NetworkManager.getInstance().provideHomeApi().logout();
        } else {
            return NetworkManager.getInstance().provideHomeApi().logout(currentUserAuthClientId);
        }
    }
}
