/*
 * Fetches, for one account, five request counts (scan, recycle, shipment, rescan, shred) and hands
 * them to the view together once all five have arrived. getCounts starts five independent calls:
 * four go through scanRecycleOperation and one through shipmentOperation, and each is tagged with
 * an action string. Each success handler stores its count, sets a matching arrival flag and calls
 * initTabs, which calls initAdapter only when every flag is true. The same action strings let
 * onSuccessRefreshToken resend just the matching request. The tab-selection methods choose which
 * tab to show from the counts.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.interactor.CustomerRequestsInteractor;
import com.evribex.operator.model.response.ScanRecycleResponse;
import com.evribex.operator.model.response.ShipmentResponse;
import com.evribex.operator.model.response.Validation;
import com.evribex.operator.model.response.body.ScanRecycleOperationsBody;
import com.evribex.operator.util.Constants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Response;

public class CustomerRequestsPresenterImpl extends CustomerRequestsPresenter {

    /**
     * Latest count for each kind, read by initTabs; each keeps its value until reloadAllTabs
     * zeroes it or a new response overwrites it.
     */
    private int recycleCount, scanCount, accountId, shipmentCount, rescanCount, shredCount;
    /**
     * Arrival flags, one per request; initTabs waits until all five are true, so the view gets one
     * initAdapter call with a full set of counts instead of one call per response.
     */
    private boolean shredF = false, rescanF = false, shipF = false, recycleF = false, scanF = false;

    public CustomerRequestsPresenterImpl(CustomerRequestsInteractor interactor) {
        super(interactor);
    }

    @Override
    public void getCounts(int accountId) {
        // Stored first because every form*Request method reads this field, and
        // onSuccessRefreshToken later resends with whatever value is stored then.
        this.accountId = accountId;
        // The five calls start back to back without waiting on each other, so responses can arrive
        // in any order, which is why each one sets its own flag.
        formScanRequest();
        formRecycleRequest();
        formShipmentRequest();
        formRescanRequest();
        formShredRequest();
    }

    @Override
    public void reloadAllTabs(int accountId) {
        // Flags are cleared before new calls go out; if they all stayed true from an earlier load,
        // the first new response would make initTabs pass its check while the other four counts
        // are still old.
        shredF = false;
        rescanF = false;
        shipF = false;
        recycleF = false;
        scanF = false;

        shredCount = 0;
        rescanCount = 0;
        shipmentCount = 0;
        recycleCount = 0;
        scanCount = 0;

        getCounts(accountId);
    }

    @Override
    public int selectProperTab(int currTab, int scanCount, int recycleCount, int shipmentCount, int rescanCount, int shredCount) {

        // Starts at the current tab and walks scan, recycle, ship, rescan, shred, wrapping around,
        // and returns the first tab with a positive count. Example: currTab 2 with only
        // recycleCount 3 checks ship, rescan, shred and scan, then returns 1 from recycle. If
        // every count is 0 the walk ends with 0 after checking all five, and a currTab outside 0
        // to 4 returns 0 with no check.
        switch (currTab) {
            case 0:
                return selectScanTab(currTab, scanCount, recycleCount, shipmentCount, rescanCount, shredCount);
            case 1:
                return selectRecycleTab(currTab, scanCount, recycleCount, shipmentCount, rescanCount, shredCount);
            case 2:
                return selectShipTab(currTab, scanCount, recycleCount, shipmentCount, rescanCount, shredCount);
            case 3:
                return selectRescanTab(currTab, scanCount, recycleCount, shipmentCount, rescanCount, shredCount);
            case 4:
                return selectShredTab(currTab, scanCount, recycleCount, shipmentCount, rescanCount, shredCount);

            default:
                return 0;
        }
    }

    // Each selector stops with 0 once the search has cycled back to the tab before the starting one.
    int selectScanTab(int tab, int scanCount, int recycleCount, int shipmentCount, int rescanCount, int shredCount) {
        if (scanCount > 0) {
            return 0;
        } else if (tab == 1) {
            return 0;
        } else {
            return selectRecycleTab(tab, scanCount, recycleCount, shipmentCount, rescanCount, shredCount);
        }
    }

    int selectRecycleTab(int tab, int scanCount, int recycleCount, int shipmentCount, int rescanCount, int shredCount) {
        if (recycleCount > 0) {
            return 1;
        } else if (tab == 2) {
            return 0;
        } else {
            return selectShipTab(tab, scanCount, recycleCount, shipmentCount, rescanCount, shredCount);
        }
    }

    int selectShipTab(int tab, int scanCount, int recycleCount, int shipmentCount, int rescanCount, int shredCount) {
        if (shipmentCount > 0) {
            return 2;
        } else if (tab == 3) {
            return 0;
        } else {
            return selectRescanTab(tab, scanCount, recycleCount, shipmentCount, rescanCount, shredCount);
        }
    }

    int selectRescanTab(int tab, int scanCount, int recycleCount, int shipmentCount, int rescanCount, int shredCount) {
        if (rescanCount > 0) {
            return 3;
        } else if (tab == 4) {
            return 0;
        } else {
            return selectShredTab(tab, scanCount, recycleCount, shipmentCount, rescanCount, shredCount);
        }
    }

    int selectShredTab(int tab, int scanCount, int recycleCount, int shipmentCount, int rescanCount, int shredCount) {
        if (shredCount > 0) {
            return 4;
        } else if (tab == 0) {
            return 0;
        } else {
            return selectScanTab(tab, scanCount, recycleCount, shipmentCount, rescanCount, shredCount);
        }
    }


    /**
     * The site id is read from SharedPrefManager on every call, so a changed SERVICE_SITE_ID is
     * used by the next request, including a resend after a token refresh.
     */
    private void formScanRequest() {
        ArrayList<Integer> requestTypesID = new ArrayList<Integer>() {{
            add(5);
            add(7);
            add(1);
            add(3);
        }};

        ArrayList<Integer> requestStatusIDs = new ArrayList<Integer>() {{
            add(1);
        }};

        sendScanRecycleRequest(new ScanRecycleOperationsBody(1, accountId, requestTypesID, requestStatusIDs),
                SharedPrefManager.getInstance(getContext()).getString(Constants.SERVICE_SITE_ID),
                "get_scan_requests_action");
    }

    private void formRecycleRequest() {
        ArrayList<Integer> requestTypesID = new ArrayList<Integer>() {{
            add(9);
            add(11);
        }};

        ArrayList<Integer> requestStatusIDs = new ArrayList<Integer>() {{
            add(1);
            add(0);
        }};

        sendScanRecycleRequest(new ScanRecycleOperationsBody(1, accountId, requestTypesID, requestStatusIDs),
                SharedPrefManager.getInstance(getContext()).getString(Constants.SERVICE_SITE_ID),
                "get_recycle_requests_action");
    }


    private void formRescanRequest() {
        ArrayList<Integer> requestTypesID = new ArrayList<Integer>() {{
            add(67);
            add(69);
        }};

        // Rescan and shred send an empty status list, unlike scan, recycle and shipment.
        ArrayList<Integer> requestStatusIDs = new ArrayList<>();

        sendScanRecycleRequest(new ScanRecycleOperationsBody(1, accountId, requestTypesID, requestStatusIDs),
                SharedPrefManager.getInstance(getContext()).getString(Constants.SERVICE_SITE_ID),
                "get_rescan_requests_action");
    }

    private void formShredRequest() {
        ArrayList<Integer> requestTypesID = new ArrayList<Integer>() {{
            add(13);
            add(15);
        }};

        ArrayList<Integer> requestStatusIDs = new ArrayList<>();

        sendScanRecycleRequest(new ScanRecycleOperationsBody(1, accountId, requestTypesID, requestStatusIDs),
                SharedPrefManager.getInstance(getContext()).getString(Constants.SERVICE_SITE_ID),
                "get_shred_requests_action");
    }

    private void formShipmentRequest() {
        ArrayList<Integer> requestTypesIDs = new ArrayList<Integer>() {{
            add(17);
            add(19);
            add(43);
            add(45);
        }};
        ArrayList<Integer> requestStatusIDs = new ArrayList<Integer>() {{
            add(1);
            add(2);
        }};

        // Shipment is the only kind sent through sendShipmentRequest, because its reply is a
        // ShipmentResponse and not a ScanRecycleResponse.
        sendShipmentRequest(new ScanRecycleOperationsBody(1, accountId, requestTypesIDs, requestStatusIDs),
                SharedPrefManager.getInstance(getContext()).getString(Constants.SERVICE_SITE_ID),
                "get_shipment_requests_action");
    }

    private void sendShipmentRequest(ScanRecycleOperationsBody body, String siteId, String action) {
        getView().showProgressDialog();
        // subscribeOn runs the call on the io scheduler and observeOn delivers the result on the
        // Android main thread, so counts and flags are only written on that thread.
        addSubscription(getInteractor().shipmentOperation(siteId, body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleShipmentResponse(response, action),
                        e -> handleError(e)));
    }

    private void handleScanRecycleResponse(Response<ScanRecycleResponse> response, String action) {
        // A null body goes to handleError with the action tag, and this request's flag stays
        // false, so the view gets nothing until a later success for the same tag.
        if (response.body() != null) {
            // An action matching none of the four tags stores nothing and does not call initTabs.
            if (action.equals("get_scan_requests_action")) {
                scanCount = response.body().getScanRecycleDataObject().getCount();
                scanF = true;
                initTabs();
            } else if (action.equals("get_recycle_requests_action")) {
                recycleCount = response.body().getScanRecycleDataObject().getCount();
                recycleF = true;
                initTabs();
            } else if (action.equals("get_rescan_requests_action")) {
                rescanCount = response.body().getScanRecycleDataObject().getCount();
                rescanF = true;
                initTabs();
            } else if (action.equals("get_shred_requests_action")) {
                shredCount = response.body().getScanRecycleDataObject().getCount();
                shredF = true;
                initTabs();
            }


        } else {
            handleError(response, this, action);
        }
    }

    private void sendScanRecycleRequest(ScanRecycleOperationsBody body, String siteId, String action) {
        getView().showProgressDialog();
        addSubscription(getInteractor().scanRecycleOperation(siteId, body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                            handleScanRecycleResponse(response, action);
                        },
                        e -> {
                            handleError(e);
                        }));
    }

    private void handleShipmentResponse(Response<ShipmentResponse> response, String action) {

        if (response.body() != null) {
            // The shipment count comes from getData().getShipmentsCount(), a different response
            // shape from the other four.
            shipmentCount = response.body().getData().getShipmentsCount();
            shipF = true;
            initTabs();

        } else {
            handleError(response, this, action);
        }
    }

    private void initTabs() {
        // Only the arrival that completes the set passes this check; earlier arrivals return
        // without touching the view.
        if (scanF && recycleF && shipF && rescanF && shredF) {
            getView().initAdapter(scanCount, recycleCount, shipmentCount, rescanCount, shredCount);
        }
    }

    @Override
    public void onSuccessRefreshToken(String action) {
        // Resends only the request whose tag matches; an unknown tag does nothing.
        switch (action) {
            case "get_scan_requests_action":
                formScanRequest();
                break;
            case "get_shipment_requests_action":
                formShipmentRequest();
                break;
            case "get_recycle_requests_action":
                formRecycleRequest();
                break;
            case "get_shred_requests_action":
                formShredRequest();
                break;
            case "get_rescan_requests_action":
                formRescanRequest();
                break;
        }
    }

    @Override
    public void onFailedRefreshToken(Throwable e) {
        onInvalidToken();
    }

    @Override
    public boolean onSpecificErrorCode(int errorCode, String action, Validation validation) {
        // Error code 2 on the shipment call counts as zero shipments: the count becomes 0 and the
        // flag true, so the other four counts can still reach the view. Returning true marks the
        // error as handled; any other code or action returns false.
        if (action.equals("get_shipment_requests_action") && errorCode == 2) {
            shipmentCount = 0;
            shipF = true;
            initTabs();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean canSelectTab(int selectedTabId, int scanCount, int recycleCount, int shipmentCount, int rescanCount, int shredCount) {
        // Allows a tab only when its own count is positive, and ids outside 0 to 4 return false;
        // unlike selectProperTab it never redirects to another tab.
        switch (selectedTabId) {
            case 0:
                return scanCount > 0;
            case 1:
                return recycleCount > 0;
            case 2:
                return shipmentCount > 0;
            case 4:
                return shredCount > 0;
            case 3:
                return rescanCount > 0;

            default:
                return false;
        }
    }
}
