/*
 * Loads per-tab request counts for one account and decides which tab the customer-requests screen
 * should open. getCounts stores the account id and fires five requests at once: four through
 * scanRecycleOperation and the shipment one through shipmentOperation, each tagged with an action
 * name. Each handler stores its count, raises the matching flag and calls initTabs, which passes
 * all five counts to the view only once every flag is set, whatever order they arrive in. A token
 * refresh replays only the request named by the action, and shipment error code 2 counts as zero
 * shipments, so the tabs still appear.
 */
package com.evribex.operator.ui.customer_request_screen.presenter;

import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.data.interactor.CustomerRequestsInteractor;
import com.evribex.operator.model.ScanRecycleData;
import com.evribex.operator.model.ShipmentData;
import com.evribex.operator.model.Validation;
import com.evribex.operator.model.body.ScanRecycleOperationsBody;
import com.evribex.operator.model.response.BasePaginationResponse;
import com.evribex.operator.model.response.BaseResponse;
import com.evribex.operator.util.Constants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Response;

public class CustomerRequestsPresenterImpl extends CustomerRequestsPresenter {
    /**
     * One arrival flag per request, and initTabs needs all five to be true. They start false in
     * the constructor and reloadAllTabs clears them again.
     */
    private boolean scanF, recycleF, shipF, rescanF, shredF;
    /**
     * Account id from the last getCounts call; the form methods read it, so a replay after token
     * refresh reuses the same account.
     */
    private int accountId;
    /**
     * Latest totals from the server, passed to initAdapter; they are separate from the parameters
     * of the same names in selectProperTab and canSelectTab.
     */
    private int scanCount = 0, recycleCount = 0, shipmentCount = 0, rescanCount = 0, shredCount = 0;

    public CustomerRequestsPresenterImpl(CustomerRequestsInteractor interactor) {
        super(interactor);
        shredF = false;
        rescanF = false;
        shipF = false;
        recycleF = false;
        scanF = false;
    }

    @Override
    public void getCounts(int accountId) {
        this.accountId = accountId;
        formScanRequest();
        formRecycleRequest();
        formShipmentRequest();
        formRescanRequest();
        formShredRequest();
    }

    @Override
    public void reloadAllTabs(int accountId) {
        // Flags are cleared first so that initTabs does not fire on the first new response while
        // the other four still hold old values. The counts are zeroed as well before getCounts
        // sends every request again.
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

    /**
     * Each branch starts the wrap-around search at the requested tab, so that tab is chosen
     * whenever its own count is positive. Any index outside 0 to 6 falls through to the final else
     * and returns 0.
     */
    @Override
    public int selectProperTab(int itemsTabIndex, int scanCount, int recycleCount, int shipmentCount, int rescanCount, int shredCount, int pickupCount, int consolidationCount) {
        // Example: index 3 with rescan 0, shred 0 and pickup 2 goes rescan, shred, pickup and
        // returns 5. If all seven counts are 0, the chain wraps around, stops after tab 2 and
        // returns 0.
        if (itemsTabIndex == 0) {
            return selectScanTab(itemsTabIndex, scanCount, recycleCount, shipmentCount, rescanCount, shredCount, pickupCount, consolidationCount);
        } else if (itemsTabIndex == 1) {
            return selectRecycleTab(itemsTabIndex, scanCount, recycleCount, shipmentCount, rescanCount, shredCount, pickupCount, consolidationCount);
        } else if (itemsTabIndex == 2) {
            return selectShipTab(itemsTabIndex, scanCount, recycleCount, shipmentCount, rescanCount, shredCount, pickupCount, consolidationCount);
        } else if (itemsTabIndex == 3) {
            return selectRescanTab(itemsTabIndex, scanCount, recycleCount, shipmentCount, rescanCount, shredCount, pickupCount, consolidationCount);
        } else if (itemsTabIndex == 4) {
            return selectShredTab(itemsTabIndex, scanCount, recycleCount, shipmentCount, rescanCount, shredCount, pickupCount, consolidationCount);
        } else if (itemsTabIndex == 5) {
            return selectPickupTab(itemsTabIndex, scanCount, recycleCount, shipmentCount, rescanCount, shredCount, pickupCount, consolidationCount);
        } else if (itemsTabIndex == 6) {
            return selectConsolidationTab(itemsTabIndex, scanCount, recycleCount, shipmentCount, rescanCount, shredCount, pickupCount, consolidationCount);
        } else
            return 0;
    }

    /**
     * Each tab's count is checked first; the search then stops with 0 when the wrap-around has
     * reached the tab just before the start, so every tab is checked once.
     */
    public int selectScanTab(int itemsTabIndex, int scanCount, int recycleCount, int shipmentCount, int rescanCount, int shredCount, int pickupCount, int consolidationCount) {
        // The result is 0 both for a positive scan count and for a search that found nothing, so
        // the result alone does not show whether scan has items; canSelectTab answers that.
        if (scanCount > 0)
            return 0;
        else {
            if (itemsTabIndex == 1)
                return 0;
            else
                return selectRecycleTab(itemsTabIndex, scanCount, recycleCount, shipmentCount, rescanCount, shredCount, pickupCount, consolidationCount);
        }
    }

    /**
     * Reached from selectScanTab, or directly from selectProperTab with index 1. It stops when the
     * start was 2, because tab 1 is then the last one in the circle.
     */
    int selectRecycleTab(int itemsTabIndex, int scanCount, int recycleCount, int shipmentCount, int rescanCount, int shredCount, int pickupCount, int consolidationCount) {
        if (recycleCount > 0)
            return 1;
        else {
            if (itemsTabIndex == 2)
                return 0;
            else
                return selectShipTab(itemsTabIndex, scanCount, recycleCount, shipmentCount, rescanCount, shredCount, pickupCount, consolidationCount);
        }
    }

    int selectShipTab(int itemsTabIndex, int scanCount, int recycleCount, int shipmentCount, int rescanCount, int shredCount, int pickupCount, int consolidationCount) {
        if (shipmentCount > 0)
            return 2;
        else {
            if (itemsTabIndex == 3)
                return 0;
            else
                return selectRescanTab(itemsTabIndex, scanCount, recycleCount, shipmentCount, rescanCount, shredCount, pickupCount, consolidationCount);
        }
    }

    int selectRescanTab(int itemsTabIndex, int scanCount, int recycleCount, int shipmentCount, int rescanCount, int shredCount, int pickupCount, int consolidationCount) {
        if (rescanCount > 0)
            return 3;
        else {
            if (itemsTabIndex == 4)
                return 0;
            else
                return selectShredTab(itemsTabIndex, scanCount, recycleCount, shipmentCount, rescanCount, shredCount, pickupCount, consolidationCount);
        }
    }

    int selectShredTab(int itemsTabIndex, int scanCount, int recycleCount, int shipmentCount, int rescanCount, int shredCount, int pickupCount, int consolidationCount) {
        if (shredCount > 0)
            return 4;
        else {
            if (itemsTabIndex == 5)
                return 0;
            else
                return selectPickupTab(itemsTabIndex, scanCount, recycleCount, shipmentCount, rescanCount, shredCount, pickupCount, consolidationCount);
        }
    }

    private int selectPickupTab(int itemsTabIndex, int scanCount, int recycleCount, int shipmentCount, int rescanCount, int shredCount, int pickupCount, int consolidationCount) {
        // Pickup is checked before the start-6 stop, so when the search starts at 6, pickup is
        // the last tab tried.
        if (pickupCount > 0)
            return 5;
        else {
            if (itemsTabIndex == 6)
                return 0;
            else
                return selectConsolidationTab(itemsTabIndex, scanCount, recycleCount, shipmentCount, rescanCount, shredCount, pickupCount, consolidationCount);
        }
    }

    private int selectConsolidationTab(int itemsTabIndex, int scanCount, int recycleCount, int shipmentCount, int rescanCount, int shredCount, int pickupCount, int consolidationCount) {
        // The consolidation step looks at consolidationCount and returns 6 when it is positive.
        if (consolidationCount > 0)
            return 6;
        else {
            if (itemsTabIndex == 0)
                return 0;
            else
                return selectScanTab(itemsTabIndex, scanCount, recycleCount, shipmentCount, rescanCount, shredCount, pickupCount, consolidationCount);
        }
    }


    /**
     * Each form method builds a ScanRecycleOperationsBody from the same leading 1, the stored
     * accountId, an operations list and a match list. It also reads the site id from
     * SharedPrefManager on every call.
     */
    private void formScanRequest() {
        // operation codes requested from the server
        ArrayList<Integer> operations = new ArrayList<Integer>() {{
            add(5);
            add(7);
            add(1);
            add(3);
        }};

        // Scan and recycle pass a non-empty match list, while rescan and shred pass an empty one.
        ArrayList<Integer> match = new ArrayList<Integer>() {{
            add(1);
        }};

        // The action name routes the response in handleScanRecycleResponse and picks the replay in
        // onSuccessRefreshToken, so the string must match in all three places.
        sendScanRecycleRequest(new ScanRecycleOperationsBody(1, accountId, operations, match), SharedPrefManager.instance.getString(Constants.SERVICE_SITE_ID), "get_scan_requests_action");
    }

    private void formRecycleRequest() {
        ArrayList<Integer> operations = new ArrayList<Integer>() {{
            add(9);
            add(11);
        }};

        ArrayList<Integer> match = new ArrayList<Integer>() {{
            add(1);
            add(0);
        }};

        sendScanRecycleRequest(new ScanRecycleOperationsBody(1, accountId, operations, match), SharedPrefManager.instance.getString(Constants.SERVICE_SITE_ID), "get_recycle_requests_action");

    }

    private void formRescanRequest() {
        ArrayList<Integer> operations = new ArrayList<Integer>() {{
            add(67);
            add(69);
        }};

        ArrayList<Integer> match = new ArrayList<>();

        sendScanRecycleRequest(new ScanRecycleOperationsBody(1, accountId, operations, match), SharedPrefManager.instance.getString(Constants.SERVICE_SITE_ID), "get_rescan_requests_action");

    }

    private void formShredRequest() {
        ArrayList<Integer> operations = new ArrayList<Integer>() {{
            add(13);
            add(15);
        }};

        ArrayList<Integer> match = new ArrayList<>();

        sendScanRecycleRequest(new ScanRecycleOperationsBody(1, accountId, operations, match), SharedPrefManager.instance.getString(Constants.SERVICE_SITE_ID), "get_shred_requests_action");
    }

    /**
     * Sent through sendShipmentRequest rather than sendScanRecycleRequest. Its second list is
     * named status but fills the same constructor slot as match.
     */
    private void formShipmentRequest() {
        ArrayList<Integer> operations = new ArrayList<Integer>() {{
            add(17);
            add(19);
            add(43);
            add(45);
        }};

        ArrayList<Integer> status = new ArrayList<Integer>() {{
            add(1);
            add(2);
        }};

        sendShipmentRequest(new ScanRecycleOperationsBody(1, accountId, operations, status), SharedPrefManager.instance.getString(Constants.SERVICE_SITE_ID), "get_shipment_requests_action");

    }

    private void sendShipmentRequest(ScanRecycleOperationsBody scanRecycleOperationModel, String siteId, String actionName) {
        // Each of the five requests shows the progress dialog on its own.
        getView().showProgressDialog();

        // subscribeOn(io) runs the network call off the main thread, and observeOn(mainThread)
        // delivers the result there so the handler can touch the view. An error goes to
        // handleError instead of the response handler.
        addSubscription(getInteractor().shipmentOperation(siteId, scanRecycleOperationModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleShipmentResponse(response, actionName),
                        this::handleError));
    }

    /**
     * A null body goes to handleError with the action name and sets no flag, so initTabs stays
     * blocked until that request succeeds. An action name that matches none of the four branches
     * is ignored.
     */
    private void handleScanRecycleResponse(Response<BaseResponse<BasePaginationResponse<ScanRecycleData>>> response, String actionName) {
        if (response.body() != null) {
            if (actionName.equals("get_scan_requests_action")) {
                // The count comes from getTotal of the paginated data, not from the size of the
                // returned page.
                scanCount = response.body().getData().getTotal();
                scanF = true;
                initTabs();
            } else if (actionName.equals("get_recycle_requests_action")) {
                recycleCount = response.body().getData().getTotal();
                recycleF = true;
                initTabs();
            } else if (actionName.equals("get_rescan_requests_action")) {
                rescanCount = response.body().getData().getTotal();
                rescanF = true;
                initTabs();
            } else if (actionName.equals("get_shred_requests_action")) {
                shredCount = response.body().getData().getTotal();
                shredF = true;
                initTabs();
            }

        } else {
            handleError(response, this, actionName);
        }
    }

    private void sendScanRecycleRequest(ScanRecycleOperationsBody scanRecycleOperationModel, String siteId, String actionName) {
        getView().showProgressDialog();

        addSubscription(getInteractor().scanRecycleOperation(siteId, scanRecycleOperationModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleScanRecycleResponse(response, actionName),
                        this::handleError));
    }

    private void handleShipmentResponse(Response<BaseResponse<BasePaginationResponse<ShipmentData>>> response, String actionName) {
        if (response.body() != null) {
            // Shipments read getShipmentsCount rather than a paginated total.
            shipmentCount = response.body().getData().getShipmentsCount();
            shipF = true;
            initTabs();

        } else {
            handleError(response, this, actionName);
        }
    }

    // tabs are built only once all five counts have arrived
    private void initTabs() {
        // Example: if scan, recycle, rescan and shred have answered but shipment failed, four
        // flags are true and initAdapter is not called until shipF is set.
        if (scanF && recycleF && shipF && rescanF && shredF) {
            // Only five counts are passed, because pickup and consolidation have no request here.
            getView().initAdapter(scanCount, recycleCount, shipmentCount, rescanCount, shredCount);
        }
    }

    @Override
    public void onSuccessRefreshToken(String actionName) {
        // Only the request named by actionName is replayed, so flags already set by the others
        // stay set and initTabs fires when this one lands. Unknown names do nothing.
        switch (actionName) {
            case "get_scan_requests_action":
                formScanRequest();
                break;
            case "get_recycle_requests_action":
                formRecycleRequest();
                break;
            case "get_rescan_requests_action":
                formRescanRequest();
                break;
            case "get_shred_requests_action":
                formShredRequest();
                break;
            case "get_shipment_requests_action":
                formShipmentRequest();
                break;
        }
    }

    @Override
    public void onFailedRefreshToken(Throwable e) {
        // After a failed refresh no request is retried; control goes to onInvalidToken.
        onInvalidToken();
    }

    @Override
    public boolean onSpecificErrorCode(int errorCode, String actionName, Validation errors) {
        // Only the shipment action with error code 2 gets special handling: it is treated as zero
        // shipments, the flag is set and the tabs may initialize. Every other case returns false.
        if (actionName.equals("get_shipment_requests_action")) {
            if (errorCode == 2) {
                shipmentCount = 0;
                shipF = true;
                initTabs();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean canSelectTab(int tab, int scanCount, int recycleCount, int shipmentCount, int rescanCount, int shredCount, int pickupCount, int consolidationCount)
    {
        // Any index outside 0 to 6 reaches default and returns false.
        switch (tab) {
            case 0:
                return scanCount > 0;
            case 1:
                return recycleCount > 0;
            case 2:
                return shipmentCount > 0;
            case 3:
                return rescanCount > 0;
            case 4:
                return shredCount > 0;
            case 5:
                if(pickupCount > 0)
                    return true;
            case 6:
                return consolidationCount > 0;
            default:
                return false;
        }
    }
}
