/*
 * Reuses the assigned-mail presenter's paging, date, search and sort state to list past shipments
 * with a page size of 10, and adds downloading and printing of shipment labels. loadItems builds a
 * request body from that state, appends each returned page to the view and advances
 * currentPageNumber. Label requests keep the shipment id and the response body in fields. Failures
 * go to handleError with an action key, and onSuccessRefreshToken lets the parent replay its own
 * actions before replaying label requests here.
 */
package com.evribex.operator.presenter;

import android.app.Activity;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.evribex.operator.model.interactor.MailManagementInteractor;
import com.evribex.operator.model.response.body.MailManagementBody;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class PastShipmentPresenterImpl extends AssignedMailPresenterImpl {

    /**
     * Holds the last downloaded label body so the view can read it through getResponseBody after
     * downloadLabel is called.
     */
    ResponseBody responseBody;
    Integer shipmentId;
    /**
     * Status ids sent as the shipment filter in every loadItems request.
     */
    ArrayList<Integer> statusIds = new ArrayList<Integer>() {{
        add(20);
        add(46);
    }};

    public PastShipmentPresenterImpl(MailManagementInteractor pastShipmentInteractor) {
        super(pastShipmentInteractor);
        // "Ship Date" matches no case in getSortBy, so the default sort id is 10.
        sortBy = "Ship Date";
    }

    @Override
    public void loadItems() {
        // Marks a page load as running; it is cleared as soon as any response arrives.
        isLoadNextPage = true;
        MailManagementBody input = new MailManagementBody(statusIds, 10, currentPageNumber, getSortBy(), getSortOrder(), Utils.changeDateToUtc(fromDate, "MM/dd/yyyy", false), Utils.changeDateToUtc(toDate, "MM/dd/yyyy", true), searchQuery, "");
        int operatorId = getUser().getServiceSite().getId();

        getView().showProgressDialog();

        addSubscription(
                ((MailManagementInteractor) interactor).getPastShipments(operatorId, input).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()).subscribe(response -> {
                    isLoadNextPage = false;
                    // The view may be detached by the time the reply arrives, and in that case the
                    // response is dropped.
                    if (isViewAttached()) {
                        getView().hideProgressDialog();
                        if (response.body() != null) {
                            totalPageCount = response.body().getData().getPageCount();

                            if (response.body().getData().getCurrentPage() == 1) {
                                getView().clearItems();
                            }
                            getView().addShipments(response.body().getData().getShipments());
                            // A reply for page 1 sets currentPageNumber to 2, so the following
                            // load asks for page 2.
                            currentPageNumber = response.body().getData().getCurrentPage() + 1;
                        } else {
                            handleError(response, this, "get_past_shipments_action");
                        }
                    }
                }, error -> handleError(error))
        );
    }

    @Override
    protected int getSortBy() {
        switch (sortBy) {
            case "Customer":
                return 2;
            case "Shipping Address":
                return 72;
            case "Items":
                return 73;
            case "Tracking Number":
                return 74;
            case "Cost":
                return 76;
            case "Shipping Method":
                return 77;
        }
        return 10;
    }

    @Override
    public void requestStoragePermission(String fromAction, String fileExtension) {
        // Below Android M, permissions are granted at install, so the view is told at once. From M
        // on, a missing permission triggers a runtime request with code 1003, and the view is not
        // notified here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!(Utils.hasPermissions(getContext(), Constants.STORAGE_PERMISSIONS))) {
                ActivityCompat.requestPermissions((Activity) getContext(), Constants.STORAGE_PERMISSIONS, 1003);
            } else {
                getView().onPermissionGranted(fromAction, fileExtension);
            }
        } else {
            getView().onPermissionGranted(fromAction, fileExtension);
        }
    }

    @Override
    public void downloadShipmentLabel(Integer shipmentId, String fromAction) {
        getView().showProgressDialog();
        this.shipmentId = shipmentId;
        int labelType;
        // The image download action asks for label type 3; every other action, including printing,
        // asks for type 1.
        if (fromAction.equals("download_image_action"))
            labelType = 3;
        else
            labelType = 1;

        addSubscription(
                ((MailManagementInteractor) getInteractor()).downloadShipmentLabel(shipmentId, labelType).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()).subscribe(response -> {
                    getView().hideProgressDialog();
                    if (response.body() != null) {
                        responseBody = response.body();
                        if (fromAction.equals("download_image_action")) {
                            // Downloading passes only the headers to the view, which reads the
                            // body through getResponseBody; printing passes the body directly.
                            getView().downloadLabel(response.raw().header("content-type"), response.raw().header("content-disposition"));
                        } else {
                            getView().printLabel(response.body(), response.raw().header("content-disposition"), response.raw().header("content-type"));
                        }
                    } else {
                        // The error is rewrapped with the same status code and error body, and
                        // fromAction becomes the retry key matched in onSuccessRefreshToken.
                        handleError(Response.error(response.code(), response.errorBody()), this, fromAction);
                    }
                }, error -> handleError(error))
        );
    }

    @Override
    public void onSuccessRefreshToken(String action) {
        // The parent runs first for its own action keys; the two label actions then repeat the
        // download with the stored shipment id.
        super.onSuccessRefreshToken(action);
        switch (action) {
            case "download_image_action":
            case "print_image_action":
                downloadShipmentLabel(shipmentId, action);
                break;
        }
    }

    @Override
    public ResponseBody getResponseBody() {
        return responseBody;
    }
}
