/*
 * Presents five tabs of customer mail requests (scan, recycle, shipment, rescan, shred), either
 * for one customer account or, when onCreate gets account id -1, across accounts filtered by
 * service site. Each tab builds a ScanRecycleOperationsBody and sends it through the interactor on
 * an IO thread. The reply becomes CustomerRequestModel rows; rows already shown are dropped, the
 * rest are appended to the tab's list, and the whole list and a counter are pushed to the view.
 * Across accounts, it first fetches an ordered batch of accounts with their first request dates,
 * then asks for rows in windows of at most 20 of those accounts, following lastSeenAccountId and
 * fetching more account batches when the window runs short. Clicking a row locks its operation and
 * opens it, or marks it locked or unavailable from the lock owner and status the server returns;
 * after a token refresh, onSuccessRefreshToken repeats the call named by the same action string.
 */
package com.evribex.operator.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evribex.operator.R;
import com.evribex.operator.model.CustomerRequestModel;
import com.evribex.operator.model.CustomersData;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.interactor.CustomerRequestsInteractor;
import com.evribex.operator.model.response.FirstOperationResponse;
import com.evribex.operator.model.response.GetItemResponse;
import com.evribex.operator.model.response.GetShipmentResponse;
import com.evribex.operator.model.response.LockResponse;
import com.evribex.operator.model.response.OperationsCountResponse;
import com.evribex.operator.model.response.ScanRecycleData;
import com.evribex.operator.model.response.ScanRecycleResponse;
import com.evribex.operator.model.response.ShipmentData;
import com.evribex.operator.model.response.ShipmentLockResponse;
import com.evribex.operator.model.response.ShipmentResponse;
import com.evribex.operator.model.response.Validation;
import com.evribex.operator.model.response.body.ScanRecycleOperationsBody;
import com.evribex.operator.util.Constants;
import com.evribex.operator.view.CustomerRequestView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Response;

/**
 * Extends CustomerRequestsFragmentPresenter, whose addSubscription, getInteractor, getView,
 * lockMail, lockShipment, checkState, checkShipmentState and handleError this class calls. The
 * item and account lists below live as long as the presenter and are emptied only by
 * reloadOperationsTab.
 */
public class CustomerRequestsFragmentPresenterImpl extends CustomerRequestsFragmentPresenter {

    /**
     * Rows shown per tab, in display order; after every change the whole list is passed to the
     * view's addItems.
     */
    private ArrayList<CustomerRequestModel> scanItems = new ArrayList<>();
    private ArrayList<CustomerRequestModel> recycleItems = new ArrayList<>();
    private ArrayList<CustomerRequestModel> shipmentItems = new ArrayList<>();
    private ArrayList<CustomerRequestModel> rescanItems = new ArrayList<>();
    private ArrayList<CustomerRequestModel> shredItems = new ArrayList<>();

    /**
     * Account ids from first-operation replies, per tab, in server order; the matching xxxDates
     * list holds each account's first request date at the same index, and both grow only through
     * addNewAccountIds.
     */
    private ArrayList<String> scanIds = new ArrayList<>();
    private ArrayList<String> recycleIds = new ArrayList<>();
    private ArrayList<String> shipmentIds = new ArrayList<>();
    private ArrayList<String> rescanIds = new ArrayList<>();
    private ArrayList<String> shredIds = new ArrayList<>();
    private ArrayList<String> scanDates = new ArrayList<>();
    private ArrayList<String> recycleDates = new ArrayList<>();
    private ArrayList<String> shipmentDates = new ArrayList<>();
    private ArrayList<String> rescanDates = new ArrayList<>();
    private ArrayList<String> shredDates = new ArrayList<>();

    /**
     * Selected tab: 0 scan, 1 recycle, 2 shipment, 3 rescan, 4 shred, the mapping used by
     * formFirstOperation, handleGetFirstOperationResponse and requestMoreOperations.
     */
    protected int tag;
    /**
     * Tab badge totals: seeded by onCreate, replaced by server counts and lowered by one on each
     * local removal.
     */
    private int scanCount = 0, recycleCount = 0, shipmentCount = 0, rescanCount = 0, shredCount = 0;
    /**
     * Next page to request; advanced after each successful list reply and reset to 1 on reload or
     * when paging moves to another account.
     */
    private int currentPageNumber = 1;
    /**
     * Page count from the last list reply; getValidNextPage compares the next page with it.
     */
    private int totalPageCount = 0;
    /**
     * Row position from the last onItemClicked, handed back to openTargetItem when the lock or
     * state reply arrives.
     */
    private int currentOperatedPosition;
    /**
     * True when onCreate got account id -1, meaning requests across accounts rather than for one
     * customer.
     */
    private boolean isOperationTab;

    /**
     * Action string of the last list request built by a formXxxRequest method; handleLoadNextPage
     * reads it to repeat that kind of request on a customer tab.
     */
    private String currentRequest;
    /**
     * Upper bound of the date range sent with list requests on the operations tab.
     */
    private String dateNow;
    /**
     * New rows gathered so far across a chain of short pages on the operations tab; reset to 0
     * once the chain reaches 20.
     */
    private int oldRequestsCount = 0;
    /**
     * Account of the last new row appended; on the operations tab the account window of each list
     * request starts at this id.
     */
    private String lastSeenAccountId = "";
    /**
     * True while the last first-operation batch held 20 or more accounts, so a further batch may
     * exist.
     */
    private boolean isMoreAccountsNeeded = true;
    /**
     * Becomes false once the tab holds as many rows as the server total; this stops
     * handleLoadNextPage on the operations tab.
     */
    private boolean isMoreItemsExisted = true;
    /**
     * Account whose pages are currently being followed; set to the first account of the first
     * batch, then moved forward by loadMoreSortedOperations.
     */
    private String lastSeenAccountOwnerId = "";

    /**
     * True while a list request is pending; set by each formXxxRequest and cleared after a
     * successful reply or shipment error code 2.
     */
    private boolean isLoadNextPage;
    /**
     * -1 selects the operations tab; any other value is the customer account put in every request
     * body.
     */
    private int accountId;
    /**
     * Row from the last onItemClicked, used to find and drop it and to retry its lock after a
     * token refresh.
     */
    private CustomerRequestModel currentOperatedMail;

    public CustomerRequestsFragmentPresenterImpl(CustomerRequestsInteractor interactor) {
        super(interactor);
    }

    @Override
    public void onCreate(CustomerRequestView view) {
        super.onCreate(view);
    }

    /**
     * Copies the tab index, account, initial counters and date bound into fields, then chooses the
     * load path from accountId; the fields must be set first because both paths read tag,
     * accountId and the counters.
     */
    @Override
    public void onCreate(int tag, int accountId, int scanCount, int recycleCount, int shipmentCount,
                         int rescanCount, int shredCount, String dateNow) {
        this.accountId = accountId;
        this.tag = tag;
        this.scanCount = scanCount;
        this.recycleCount = recycleCount;
        this.shipmentCount = shipmentCount;
        this.rescanCount = rescanCount;
        this.shredCount = shredCount;
        this.dateNow = dateNow;

        // -1 means no single customer: counters come from the server and rows are paged across
        // accounts.
        if (accountId == -1) {
            isOperationTab = true;
            onOperationsCreate(tag);
        } else {
            isOperationTab = false;
            onCustomerOperationsCreate(tag);
        }
    }

    @Override
    public void setDateNow(String dateNow) {
        // Only changes the upper date bound used by later requests; nothing is reloaded here.
        this.dateNow = dateNow;
    }

    @Override
    public void reloadOperationsTab() {
        // Resets rows, account lists and paging state for all five tabs, not just the selected
        // one, then starts the first-operation flow again for the current tag. Counters are kept
        // until getOperationsCount replaces them, and isOperationTab is not changed.
        scanItems.clear();
        scanDates.clear();
        scanIds.clear();
        recycleItems.clear();
        recycleIds.clear();
        recycleDates.clear();
        shipmentItems.clear();
        shipmentIds.clear();
        shipmentDates.clear();
        rescanItems.clear();
        rescanIds.clear();
        rescanDates.clear();
        shredItems.clear();
        shredIds.clear();
        shredDates.clear();

        currentPageNumber = 1;
        totalPageCount = 0;
        oldRequestsCount = 0;
        lastSeenAccountId = "";
        isMoreAccountsNeeded = true;
        isMoreItemsExisted = true;
        lastSeenAccountOwnerId = "";

        onOperationsCreate(tag);
    }

    /**
     * Loads the first page of the selected tab for one customer; position uses the same 0–4 tab
     * mapping as tag.
     */
    private void onCustomerOperationsCreate(int position) {
        // The stored flag makes the counts given to onCreate broadcast only once: the first
        // creation of tab 0 with the flag still true sends all five and clears it, so later
        // creations skip the broadcast while it stays false.
        boolean isTabCounterSelected = SharedPrefManager.getInstance(getContext()).
                getBoolean("tab_counters_flag", true);
        if (position == 0) {
            if (isTabCounterSelected) {
                getView().broadcastCounters("Shred", shredCount, true);
                getView().broadcastCounters("Rescan", rescanCount, true);
                getView().broadcastCounters("Recycle", recycleCount, true);
                getView().broadcastCounters("Shipment", shipmentCount, true);
                getView().broadcastCounters("Scan", scanCount, true);
                SharedPrefManager.getInstance(getContext()).putBoolean("tab_counters_flag", false);
            }
            formScanRequest();
        } else if (position == 1) {
            formRecycleRequest();
        } else if (position == 2) {
            formShipmentRequest();
        } else if (position == 3) {
            formRescanRequest();
        } else if (position == 4) {
            formShredRequest();
        }
    }

    /**
     * Starts two independent calls: the five counters, and the first batch of accounts for the tab
     * in tag; null cursor values ask for the batch from the start.
     */
    private void onOperationsCreate(int position) {
        getOperationsCount();
        formFirstOperation(null, null);
    }

    /**
     * Requests a batch of accounts with their first request dates, filtered by the tab's operation
     * types and statuses and continuing after the given account and date (both null for the first
     * batch). Each branch sends the same type and status lists as the matching formXxxRequest
     * method, so the account list covers the same requests the rows are later drawn from.
     */
    private void formFirstOperation(String lastSeenAccountId, String firstOperationDate) {
        String siteID = SharedPrefManager.getInstance(getContext()).getString(Constants.SERVICE_SITE_ID);

        if (tag == 0) {
            ArrayList<Integer> operationTypeIDs = new ArrayList<Integer>() {{
                add(5);
                add(7);
                add(1);
                add(3);
            }};

            ArrayList<Integer> statusIDs = new ArrayList<Integer>() {{
                add(1);
            }};
            ScanRecycleOperationsBody body = new ScanRecycleOperationsBody(currentPageNumber, accountId,
                    operationTypeIDs, statusIDs);
            body.setLastSeenAccountId(lastSeenAccountId);
            body.setFirstOperationDate(firstOperationDate);
            getFirstOperation(siteID, body);
        } else if (tag == 1) {
            ArrayList<Integer> operationTypeIDs = new ArrayList<Integer>() {{
                add(9);
                add(11);
            }};

            ArrayList<Integer> statusIDs = new ArrayList<Integer>() {{
                add(1);
                add(0);
            }};
            ScanRecycleOperationsBody body = new ScanRecycleOperationsBody(currentPageNumber, accountId,
                    operationTypeIDs, statusIDs);
            body.setLastSeenAccountId(lastSeenAccountId);
            body.setFirstOperationDate(firstOperationDate);
            getFirstOperation(siteID, body);
        } else if (tag == 2) {
            ArrayList<Integer> operationTypeIDs = new ArrayList<Integer>() {{
                add(17);
                add(19);
                add(43);
                add(45);
            }};

            ArrayList<Integer> statusIDs = new ArrayList<Integer>() {{
                add(1);
                add(2);
            }};
            ScanRecycleOperationsBody body = new ScanRecycleOperationsBody(currentPageNumber, accountId,
                    operationTypeIDs, statusIDs);
            body.setLastSeenAccountId(lastSeenAccountId);
            body.setFirstOperationDate(firstOperationDate);
            getFirstShipmentOperation(siteID, body);
        } else if (tag == 3) {
            ArrayList<Integer> operationTypeIDs = new ArrayList<Integer>() {{
                add(67);
                add(69);
            }};

            // Rescan and shred send an empty status list, here and in their formXxxRequest
            // methods.
            ArrayList<Integer> statusIDs = new ArrayList<>();
            ScanRecycleOperationsBody body = new ScanRecycleOperationsBody(currentPageNumber, accountId,
                    operationTypeIDs, statusIDs);
            body.setLastSeenAccountId(lastSeenAccountId);
            body.setFirstOperationDate(firstOperationDate);
            getFirstOperation(siteID, body);
        } else if (tag == 4) {
            ArrayList<Integer> operationTypeIDs = new ArrayList<Integer>() {{
                add(13);
                add(15);
            }};
            ArrayList<Integer> statusIDs = new ArrayList<>();
            ScanRecycleOperationsBody body = new ScanRecycleOperationsBody(currentPageNumber, accountId,
                    operationTypeIDs, statusIDs);
            body.setLastSeenAccountId(lastSeenAccountId);
            body.setFirstOperationDate(firstOperationDate);
            getFirstOperation(siteID, body);
        }
    }

    /**
     * Work runs on an IO thread and the reply is handled on the main thread, where it changes the
     * lists and the view.
     */
    private void getFirstOperation(String siteId, ScanRecycleOperationsBody body) {
        addSubscription(getInteractor().getFirstOperation(siteId, body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleGetFirstOperationResponse,
                        this::handleError));
    }

    private void getFirstShipmentOperation(String siteId, ScanRecycleOperationsBody body) {
        addSubscription(getInteractor().getFirstShipmentOperation(siteId, body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleGetFirstOperationResponse,
                        this::handleError));
    }

    /**
     * Appends the batch to the tab's account lists and only then requests rows for the tab, so the
     * first list request on the operations tab runs after the first account batch has arrived.
     */
    private void handleGetFirstOperationResponse(Response<FirstOperationResponse> firstOperationResponseResponse) {
        if (firstOperationResponseResponse.body() != null) {
            // A batch of 20 or more is taken to mean more accounts may follow; 19 or fewer marks
            // the account list complete, and getMoreAccounts then stops asking for batches.
            isMoreAccountsNeeded = firstOperationResponseResponse.body().getCustomersData().size() >= 20;
            if (tag == 0) {
                addNewAccountIds(scanIds, scanDates,
                        firstOperationResponseResponse.body().getCustomersData());
                formScanRequest();
            } else if (tag == 1) {
                addNewAccountIds(recycleIds, recycleDates,
                        firstOperationResponseResponse.body().getCustomersData());
                formRecycleRequest();
            } else if (tag == 2) {
                addNewAccountIds(shipmentIds, shipmentDates,
                        firstOperationResponseResponse.body().getCustomersData());
                formShipmentRequest();
            } else if (tag == 3) {
                addNewAccountIds(rescanIds, rescanDates,
                        firstOperationResponseResponse.body().getCustomersData());
                formRescanRequest();
            } else if (tag == 4) {
                addNewAccountIds(shredIds, shredDates,
                        firstOperationResponseResponse.body().getCustomersData());
                formShredRequest();
            }
        } else {
            // A missing body goes to handleError with an action that onSuccessRefreshToken
            // recognises, where it repeats the batch from the start or from the last known
            // account.
            handleError(firstOperationResponseResponse, this, "get_first_operation_action");
        }
    }

    /**
     * Appends each entry's account id and first request date together, so the two lists stay
     * index-aligned. Example: empty lists and a batch of accounts A and B give ids [A, B] and make
     * A the followed account; later batches only append because the followed account is already
     * set.
     */
    private void addNewAccountIds(ArrayList<String> sortedIds, ArrayList<String> sortedDates,
                                  ArrayList<CustomersData> customersData) {
        for (int i = 0; i < customersData.size(); i++) {
            sortedIds.add(customersData.get(i).getAccountId());
            sortedDates.add(customersData.get(i).getFirstRequestDate());
        }
        if (lastSeenAccountOwnerId.equals("") && !sortedIds.isEmpty()) {
            lastSeenAccountOwnerId = sortedIds.get(0);
        }
    }

    /**
     * Called from the operations-tab load path and its token-refresh retry; replaces all five
     * counters with server totals.
     */
    private void getOperationsCount() {
        String siteID = SharedPrefManager.getInstance(getContext()).getString(Constants.SERVICE_SITE_ID);
        addSubscription(getInteractor().getOperationsCount(siteID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleGetOperationCountResponse,
                        this::handleError));
    }

    /**
     * Counts are stored even while the view is detached, but broadcast only when it is attached;
     * the shipment counter takes the forward count.
     */
    private void handleGetOperationCountResponse(Response<OperationsCountResponse> response) {
        if (response.body() != null) {
            scanCount = response.body().getOperationsCounts().getScanCount();
            recycleCount = response.body().getOperationsCounts().getRecycleCount();
            shipmentCount = response.body().getOperationsCounts().getForwardCount();
            rescanCount = response.body().getOperationsCounts().getRescanCount();
            shredCount = response.body().getOperationsCounts().getShredCount();

            if (isViewAttached()) {
                getView().broadcastCounters("Shred", shredCount, true);
                getView().broadcastCounters("Rescan", rescanCount, true);
                getView().broadcastCounters("Recycle", recycleCount, true);
                getView().broadcastCounters("Shipment", shipmentCount, true);
                getView().broadcastCounters("Scan", scanCount, true);
            }
        } else {
            handleError(response, this, "operations_counts_action");
        }
    }

    @Override
    public boolean isLoadNextPage() {
        return isLoadNextPage;
    }

    /**
     * True while the next page number does not exceed the last reported page count. Example: once
     * page 1 of 3 arrives, currentPageNumber is 2 and this is true; once page 3 arrives it is 4
     * and this is false.
     */
    @Override
    public boolean getValidNextPage() {
        return currentPageNumber <= totalPageCount;
    }

    @Override
    public void loadNextPage() {
        handleLoadNextPage();
    }

    /**
     * On the operations tab it hands off to the account-window logic in loadMoreSortedOperations;
     * on a customer tab it repeats the last kind of list request, whose body carries the already
     * advanced currentPageNumber.
     */
    private void handleLoadNextPage() {
        // Only the operations tab stops early once every row is loaded; customer tabs are not
        // stopped here.
        if (!isMoreItemsExisted && isOperationTab) {
            return;
        }

        isLoadNextPage = true;
        int request = 1;
        if (isViewAttached()) getView().showProgressDialog();

        if (isOperationTab) {
            loadMoreSortedOperations();
        } else {
            // The action string is first mapped to a code and the code then picks the request; a
            // value not listed gives -1 and no request is sent.
            switch (currentRequest) {
                case "get_shred_requests_action":
                    request = 0;
                    break;
                case "get_recycle_requests_action":
                    request = 1;
                    break;
                case "get_scan_requests_action":
                    request = 2;
                    break;
                case "get_shipment_requests_action":
                    request = 3;
                    break;
                case "get_rescan_requests_action":
                    request = 4;
                    break;
                default:
                    request = -1;
                    break;
            }

            switch (request) {
                case 0:
                    formShredRequest();
                    break;
                case 1:
                    formRecycleRequest();
                    break;
                case 2:
                    formScanRequest();
                    break;
                case 3:
                    formShipmentRequest();
                    break;
                case 4:
                    formRescanRequest();
                    break;
            }
        }

    }

    /**
     * While the last appended row still belongs to the followed account, the next page of the same
     * request is asked for. Once rows from another account appear, that account becomes the
     * followed one, the page resets to 1 and the window restarts at it; if fewer than 20 known
     * accounts come after it, another account batch is fetched first.
     */
    private void loadMoreSortedOperations() {
        if (lastSeenAccountId.equals(lastSeenAccountOwnerId)) {
            requestMoreOperations();
        } else {
            lastSeenAccountOwnerId = lastSeenAccountId;
            // The value is the 1-based position of the account in the tab's list, or 0 if it is
            // absent; tag 4 and any value outside 0–3 read the shred list.
            int tabIndex = tag == 0 ? getLastSeenAccountIdOrder(scanIds) :
                    tag == 1 ? getLastSeenAccountIdOrder(recycleIds) :
                            tag == 2 ? getLastSeenAccountIdOrder(shipmentIds) :
                                    tag == 3 ? getLastSeenAccountIdOrder(rescanIds) :
                                            getLastSeenAccountIdOrder(shredIds);
            currentPageNumber = 1;
            if (isEnoughAccountsIdsExisted(tabIndex)) {
                requestMoreOperations();
            } else {
                getMoreAccounts();
            }
        }
    }

    /**
     * Sends the list request for tag with the current paging state; values outside 0–4 send
     * nothing.
     */
    private void requestMoreOperations() {
        switch (tag) {
            case 0:
                formScanRequest();
                break;
            case 1:
                formRecycleRequest();
                break;
            case 2:
                formShipmentRequest();
                break;
            case 3:
                formRescanRequest();
                break;
            case 4:
                formShredRequest();
                break;
        }
    }

    /**
     * Counts the known ids after the given 1-based position. Example: 30 ids with the account at
     * position 10 leaves 20, which is enough; at position 11 only 19 remain and more accounts are
     * fetched.
     */
    private boolean isEnoughAccountsIdsExisted(int accountOrder) {
        switch (tag) {
            case 0:
                return scanIds.size() - accountOrder >= 20;
            case 1:
                return recycleIds.size() - accountOrder >= 20;
            case 2:
                return shipmentIds.size() - accountOrder >= 20;
            case 3:
                return rescanIds.size() - accountOrder >= 20;
            case 4:
                return shredIds.size() - accountOrder >= 20;
            default:
                return false;
        }
    }

    /**
     * Fetches the batch after the last known account while batches were full; once the account
     * list is complete it asks for further rows if any remain, and otherwise does nothing.
     */
    private void getMoreAccounts() {
        if (isMoreAccountsNeeded) {
            formFirstOperation(tag);
        } else if (isMoreItemsExisted){
            requestMoreOperations();
        }
    }

    /**
     * Returns i + 1 so the result counts the matching account itself; a missing id returns 0,
     * treating every known id as still ahead.
     */
    private int getLastSeenAccountIdOrder(ArrayList<String> sortedIds) {
        for (int i = 0; i < sortedIds.size(); i++) {
            if (sortedIds.get(i).equals(lastSeenAccountId)) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * Continues the account list from its last entry, sending that account id and its first
     * request date as the cursor. The tab's id and date lists must be non-empty because their last
     * elements are read; values outside 0–4 send nothing.
     */
    private void formFirstOperation(int selectedTabIndex) {
        switch (selectedTabIndex) {
            case 0:
                formFirstOperation(scanIds.get(scanIds.size() - 1),
                        scanDates.get(scanDates.size() - 1));
                break;
            case 1:
                formFirstOperation(recycleIds.get(recycleIds.size() - 1),
                        recycleDates.get(recycleDates.size() - 1));
                break;
            case 2:
                formFirstOperation(shipmentIds.get(shipmentIds.size() - 1),
                        shipmentDates.get(shipmentDates.size() - 1));
                break;
            case 3:
                formFirstOperation(rescanIds.get(rescanIds.size() - 1),
                        rescanDates.get(rescanDates.size() - 1));
                break;
            case 4:
                formFirstOperation(shredIds.get(shredIds.size() - 1),
                        shredDates.get(shredDates.size() - 1));
                break;
        }
    }

    @Override
    public void setIsLoadNextPage(boolean isLoadNextPage) {
        this.isLoadNextPage = isLoadNextPage;
    }

    /**
     * The argument is matched against each row's mail operation id, not a list index. Only the
     * first match is removed and the recycle counter is lowered by one; the list is resent to the
     * view even when nothing matched.
     */
    @Override
    public void removeRecycledItem(int currentRecycledPosition) {
        // update UI and counters
        Iterator<CustomerRequestModel> iterator = recycleItems.iterator();
        while (iterator.hasNext()) {
            CustomerRequestModel item = iterator.next();
            if (item.getMailOperationId() == currentRecycledPosition) {
                iterator.remove();
                recycleCount -= 1;
                getView().broadcastCounters("Recycle", recycleCount, false);
                break;
            }
        }
        ((CustomerRequestView) getView()).addItems(recycleItems);
    }

    /**
     * Same steps as removeRecycledItem for scan rows; the loop breaks right after the removal, so
     * no index is skipped.
     */
    @Override
    public void removeScannedItem(int currentScannedPosition) {
        // update UI and counters
        for (int i = 0; i < scanItems.size(); i++) {
            if (scanItems.get(i).getMailOperationId() == currentScannedPosition) {
                scanItems.remove(i);
                scanCount -= 1;
                getView().broadcastCounters("Scan", scanCount, false);
                break;
            }
        }
        ((CustomerRequestView) getView()).addItems(scanItems);
    }

    /**
     * Same steps as removeRecycledItem for rescan rows and their counter.
     */
    @Override
    public void removeRescannedItem(int currentRescannedPosition) {
        // update UI and counters
        for (int i = 0; i < rescanItems.size(); i++) {
            if (rescanItems.get(i).getMailOperationId() == currentRescannedPosition) {
                rescanItems.remove(i);
                rescanCount -= 1;
                getView().broadcastCounters("Rescan", rescanCount, false);
                break;
            }
        }
        ((CustomerRequestView) getView()).addItems(rescanItems);
    }

    /**
     * Same steps as removeRecycledItem for shred rows and their counter.
     */
    @Override
    public void removeShreddedItem(int currentShreddedPosition) {
        // update UI and counters
        for (int i = 0; i < shredItems.size(); i++) {
            if (shredItems.get(i).getMailOperationId() == currentShreddedPosition) {
                shredItems.remove(i);
                shredCount -= 1;
                getView().broadcastCounters("Shred", shredCount, false);
                break;
            }
        }
        ((CustomerRequestView) getView()).addItems(shredItems);
    }

    /**
     * Same steps for shipment rows; here the compared id is the shipment id, which
     * showShipmentRequests stores in the mail operation id field.
     */
    @Override
    public void removeShipmentItem(int currentShippedPosition) {
        // update UI and counters
        for (int i = 0; i < shipmentItems.size(); i++) {
            if (shipmentItems.get(i).getMailOperationId() == currentShippedPosition) {
                shipmentItems.remove(i);
                shipmentCount -= 1;
                getView().broadcastCounters("Shipment", shipmentCount, false);
                break;
            }
        }
        ((CustomerRequestView) getView()).addItems(shipmentItems);
    }

    /**
     * Remembers the row and its position for the lock reply, then locks its single operation id;
     * tab index 2 goes through the shipment lock call, every other tab through the mail lock call.
     */
    @Override
    public void onItemClicked(CustomerRequestModel item, int position, int tabIndex) {
        currentOperatedPosition = position;
        currentOperatedMail = item;
        ArrayList<Integer> mailOperationIds = new ArrayList<>();
        mailOperationIds.add(item.getMailOperationId());
        if (tabIndex == 2)
            lockShipment(mailOperationIds);
        else lockMail(mailOperationIds);
    }

    /**
     * Downloads the row's front image as a bitmap, sending the stored access token unchanged as
     * the Authorization header, and shows it in a dialog.
     */
    @Override
    public void onThumbClicked(CustomerRequestModel item, int position) {
        // The path combines the row's mail id and its front image location.
        String url = "https://api.operator-backend.example/api/v2/items/" +
                item.getMailId() + "/images/" + item.getFrontImageLocation();

        String token = SharedPrefManager.getInstance(getContext()).getString("access_token_key");

        LazyHeaders headers = new LazyHeaders.Builder()
                .addHeader("Authorization", token)
                .build();

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.placeholder_thumbnails)
                .error(R.drawable.placeholder_thumbnails);

        GlideUrl glideUrl = new GlideUrl(url, headers);

        // The placeholder is set both in the default options and on this request; SimpleTarget
        // receives the bitmap without binding it to a view.
        Glide.with(getContext())
                .setDefaultRequestOptions(requestOptions)
                .asBitmap()
                .load(glideUrl)
                .error(R.drawable.placeholder_thumbnails)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // A null bitmap shows no dialog.
                        if (resource != null) {
                            getView().showImageDialog(resource);
                        }
                    }

                    // The error drawable passed in is not used; the placeholder resource is
                    // decoded instead, because showImageDialog takes a Bitmap, so a failed load
                    // still opens the dialog.
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        getView().showImageDialog(BitmapFactory.decodeResource(getContext().getResources(),
                                R.drawable.placeholder_thumbnails));
                    }
                });
    }

    /**
     * Runs after the superclass handling. A non-empty data list means the lock was granted and the
     * row opens with false, where the locked-by-another branch passes true; an empty list means no
     * lock was granted, so checkState is asked for the operation's current state. A null body does
     * nothing here.
     */
    @Override
    protected void handleLockResponse(Response<LockResponse> lockResponse, String action) {
        super.handleLockResponse(lockResponse, action);
        if (lockResponse.body() != null) {
            if (lockResponse.body().getData().size() > 0) {
                getView().hideProgressDialog();
                getView().openTargetItem(currentOperatedPosition, false);
            } else {
                checkState(currentOperatedMail.getMailOperationId(), "recycle_action");
            }
        }
    }

    /**
     * Same flow as handleLockResponse for shipment locks, falling back to checkShipmentState with
     * the shipment action.
     */
    @Override
    protected void handleLockShipmentResponse(Response<ShipmentLockResponse> lockResponse, String action) {
        super.handleLockShipmentResponse(lockResponse, action);
        if (lockResponse.body() != null) {
            if (lockResponse.body().getData().size() > 0) {
                getView().hideProgressDialog();
                getView().openTargetItem(currentOperatedPosition, false);
            } else {
                checkShipmentState(currentOperatedMail.getMailOperationId(), "get_shipment_action");
            }
        }
    }

    /**
     * Decides from the first returned item: locked by this operator opens the row normally; locked
     * by another operator marks it locked and opens it with true; no lock means the request is
     * gone and its row is dropped.
     */
    @Override
    public void handleGetItemResponse(Response<GetItemResponse> getItemResponse, String action) {
        super.handleGetItemResponse(getItemResponse, action);
        if (getItemResponse.body() != null) {
            if (getItemResponse.body().getData().get(0).getMailOperationLockId() != null) {
                // The stored operator id is text, so it is parsed to an Integer before it is
                // compared with the locker's id.
                Integer operatorID = Integer.valueOf(SharedPrefManager.getInstance(getContext())
                        .getString("operator_id"));
                if (operatorID.equals(getItemResponse.body().getData().get(0).getMailOperationLock().getLockedBy().getId())) {
                    getView().hideProgressDialog();
                    getView().openTargetItem(currentOperatedPosition, false);
                } else {
                    getView().hideProgressDialog();
                    getView().setItemLocked(currentOperatedMail.getMailOperationId(), true);
                    getView().openTargetItem(currentOperatedPosition, true);
                }
            } else {
                // Only the recycle, scan, rescan and shred lists are searched, in that order, and
                // only the first list that holds the row is changed.
                getView().displayToastMessage("Request is not available anymore");
                if (recycleItems.contains(currentOperatedMail)) {
                    recycleItems.remove(currentOperatedMail);
                    recycleCount -= 1;
                    getView().broadcastCounters("Recycle", recycleCount, false);
                    ((CustomerRequestView) getView()).addItems(recycleItems);
                } else if (scanItems.contains(currentOperatedMail)) {
                    scanItems.remove(currentOperatedMail);
                    scanCount -= 1;
                    getView().broadcastCounters("Scan", scanCount, false);
                    ((CustomerRequestView) getView()).addItems(scanItems);
                } else if (rescanItems.contains(currentOperatedMail)) {
                    rescanItems.remove(currentOperatedMail);
                    rescanCount -= 1;
                    getView().broadcastCounters("Rescan", rescanCount, false);
                    ((CustomerRequestView) getView()).addItems(rescanItems);
                } else if (shredItems.contains(currentOperatedMail)) {
                    shredItems.remove(currentOperatedMail);
                    shredCount -= 1;
                    getView().broadcastCounters("Shred", shredCount, false);
                    ((CustomerRequestView) getView()).addItems(shredItems);
                }
                if (isViewAttached()) {
                    getView().hideProgressDialog();
                }
            }
        }
    }

    /**
     * Reads the first mail operation of the shipment for both the lock check and the status; a
     * lock counts only when both the lock and its locker are present.
     */
    @Override
    public void handleGetShipmentResponse(Response<GetShipmentResponse> getShipmentResponse, String action) {
        super.handleGetShipmentResponse(getShipmentResponse, action);
        if (getShipmentResponse.body() != null) {
            if (getShipmentResponse.body().getShipmentDetails().getMailOperationShipments()
                    .get(0).getMailOperation().getMailOperationLock() != null
                    && getShipmentResponse.body().getShipmentDetails().getMailOperationShipments()
                    .get(0).getMailOperation().getMailOperationLock().getLockedBy() != null) {
                Integer operatorID = Integer.valueOf(SharedPrefManager.getInstance(getContext())
                        .getString("operator_id"));
                if (operatorID.equals(getShipmentResponse.body().getShipmentDetails().getMailOperationShipments()
                        .get(0).getMailOperation().getMailOperationLock().getLockedBy().getId())) {
                    getView().hideProgressDialog();
                    getView().openTargetItem(currentOperatedPosition, false);
                } else {
                    getView().hideProgressDialog();
                    getView().setItemLocked(currentOperatedMail.getMailOperationId(), true);
                    getView().openTargetItem(currentOperatedPosition, true);
                }
            } else {
                // With no usable lock, the operation's last status decides; a status outside the
                // set below leaves the row and counter unchanged.
                int statusID = getShipmentResponse.body().getShipmentDetails().getMailOperationShipments()
                        .get(0).getMailOperation().getLastStatusId();
                // shipment statuses for which the request can no longer be handled
                if (statusID == 18 ||
                        statusID == 41 ||
                        statusID == 20 ||
                        statusID == 44 ||
                        statusID == 47 ||
                        statusID == 46) {
                    getView().displayToastMessage("Request is not available anymore");
                    shipmentItems.remove(currentOperatedMail);
                    shipmentCount -= 1;
                    getView().broadcastCounters("Shipment", shipmentCount, false);
                    ((CustomerRequestView) getView()).addItems(shipmentItems);
                }
            }
        }
    }

    /**
     * Builds and sends the scan list request for currentPageNumber. On a customer tab the body
     * holds just the page, account and filters; on the operations tab the account is cleared and
     * replaced by an ordered window of account ids, with a date range from the fixed start string
     * to dateNow.
     */
    private void formScanRequest() {
        setIsLoadNextPage(true);
        currentRequest = "get_scan_requests_action";
        ArrayList<Integer> operationTypeIDs = new ArrayList<Integer>() {{
            add(5);
            add(7);
            add(1);
            add(3);
        }};
        ArrayList<Integer> statusIDs = new ArrayList<Integer>() {{
            add(1);
        }};

        ScanRecycleOperationsBody body = new ScanRecycleOperationsBody(currentPageNumber, accountId,
                operationTypeIDs, statusIDs);
        String siteID = SharedPrefManager.getInstance(getContext()).getString(Constants.SERVICE_SITE_ID);

        if (isOperationTab) {
            // The window starts at lastSeenAccountId itself, so that account's remaining rows come
            // in the same request; if the id is not found, the window starts at index 0.
            int startIndex = 0;
            for (int j = 0; j < scanIds.size(); j++) {
                if (scanIds.get(j).equals(lastSeenAccountId)) {
                    startIndex = j;
                    break;
                }
            }
            List<String> subList;
            // The window holds at most 20 ids. Example: 25 ids from index 6 gives 25 - 6 + 1 = 20,
            // so indexes 6 to 24 (19 ids) are taken; 26 ids from index 6 gives 21, so indexes 6 to
            // 25 (20 ids) are taken.
            if (scanIds.size() - startIndex + 1 <= 20) {
                subList = scanIds.subList(startIndex, scanIds.size());
            } else {
                subList = scanIds.subList(startIndex, startIndex + 20);
            }

            // The sub-list is copied because an ArrayList sub-list is a view onto scanIds, which
            // later account batches append to.
            body.setAccountIdsOrder(new ArrayList<>(subList));
            body.setAccountId(null);
            body.setFromDate("1970-01-01 00:00:00");
            body.setToDate(dateNow);
        }

        sendScanRecycleRequest(body, siteID, "get_scan_requests_action");
    }

    /**
     * Same structure as formScanRequest, with the rescan filters and lists.
     */
    private void formRescanRequest() {
        setIsLoadNextPage(true);
        currentRequest = "get_rescan_requests_action";
        ArrayList<Integer> operationTypeIDs = new ArrayList<Integer>() {{
            add(67);
            add(69);
        }};
        ArrayList<Integer> statusIDs = new ArrayList<>();

        ScanRecycleOperationsBody body = new ScanRecycleOperationsBody(currentPageNumber, accountId,
                operationTypeIDs, statusIDs);
        String siteID = SharedPrefManager.getInstance(getContext()).getString(Constants.SERVICE_SITE_ID);

        if (isOperationTab) {
            int startIndex = 0;
            for (int j = 0; j < rescanIds.size(); j++) {
                if (rescanIds.get(j).equals(lastSeenAccountId)) {
                    startIndex = j;
                    break;
                }
            }

            List<String> subList;
            if (rescanIds.size() - startIndex + 1 <= 20) {
                subList = rescanIds.subList(startIndex, rescanIds.size());
            } else {
                subList = rescanIds.subList(startIndex, startIndex + 20);
            }

            body.setAccountIdsOrder(new ArrayList<>(subList));
            body.setAccountId(null);
            body.setFromDate("1970-01-01 00:00:00");
            body.setToDate(dateNow);
        }

        sendScanRecycleRequest(body, siteID, "get_rescan_requests_action");
    }

    /**
     * Same structure as formScanRequest, with the shred filters and lists.
     */
    private void formShredRequest() {
        setIsLoadNextPage(true);
        currentRequest = "get_shred_requests_action";

        ArrayList<Integer> operationTypeIDs = new ArrayList<Integer>() {{
            add(13);
            add(15);
        }};
        ArrayList<Integer> statusIDs = new ArrayList<>();

        ScanRecycleOperationsBody body = new ScanRecycleOperationsBody(currentPageNumber, accountId,
                operationTypeIDs, statusIDs);
        String siteID = SharedPrefManager.getInstance(getContext()).getString(Constants.SERVICE_SITE_ID);

        if (isOperationTab) {
            int startIndex = 0;
            for (int j = 0; j < shredIds.size(); j++) {
                if (shredIds.get(j).equals(lastSeenAccountId)) {
                    startIndex = j;
                    break;
                }
            }
            List<String> subList;
            if (shredIds.size() - startIndex + 1 <= 20) {
                subList = shredIds.subList(startIndex, shredIds.size());
            } else {
                subList = shredIds.subList(startIndex, startIndex + 20);
            }

            body.setAccountIdsOrder(new ArrayList<>(subList));
            body.setAccountId(null);
            body.setFromDate("1970-01-01 00:00:00");
            body.setToDate(dateNow);
        }

        sendScanRecycleRequest(body, siteID, "get_shred_requests_action");
    }

    /**
     * Same structure as formScanRequest, with the recycle filters and lists.
     */
    private void formRecycleRequest() {
        setIsLoadNextPage(true);
        currentRequest = "get_recycle_requests_action";
        ArrayList<Integer> operationTypeIDs = new ArrayList<Integer>() {{
            add(9);
            add(11);
        }};
        ArrayList<Integer> statusIDs = new ArrayList<Integer>() {
            {
                add(1);
                add(0);
            }
        };
        ScanRecycleOperationsBody body = new ScanRecycleOperationsBody(currentPageNumber, accountId,
                operationTypeIDs, statusIDs);
        String siteID = SharedPrefManager.getInstance(getContext()).getString(Constants.SERVICE_SITE_ID);

        if (isOperationTab) {
            int startIndex = 0;
            for (int j = 0; j < recycleIds.size(); j++) {
                if (recycleIds.get(j).equals(lastSeenAccountId)) {
                    startIndex = j;
                    break;
                }
            }
            List<String> subList;
            if (recycleIds.size() - startIndex + 1 <= 20) {
                subList = recycleIds.subList(startIndex, recycleIds.size());
            } else {
                subList = recycleIds.subList(startIndex, startIndex + 20);
            }

            body.setAccountIdsOrder(new ArrayList<>(subList));
            body.setAccountId(null);
            body.setFromDate("1970-01-01 00:00:00");
            body.setToDate(dateNow);
        }

        sendScanRecycleRequest(body, siteID, "get_recycle_requests_action");
    }

    /**
     * Same structure as formScanRequest with the shipment filters, but sent to the shipment
     * endpoint, whose reply is grouped per shipment.
     */
    private void formShipmentRequest() {
        setIsLoadNextPage(true);
        currentRequest = "get_shipment_requests_action";
        ArrayList<Integer> operationTypeIDs = new ArrayList<Integer>() {{
            add(17);
            add(19);
            add(43);
            add(45);
        }};
        ArrayList<Integer> statusIDs = new ArrayList<Integer>() {
            {
                add(1);
                add(2);
            }
        };

        ScanRecycleOperationsBody body = new ScanRecycleOperationsBody(currentPageNumber, accountId,
                operationTypeIDs, statusIDs);
        String siteID = SharedPrefManager.getInstance(getContext()).getString(Constants.SERVICE_SITE_ID);

        if (isOperationTab) {
            int startIndex = 0;
            for (int j = 0; j < shipmentIds.size(); j++) {
                if (shipmentIds.get(j).equals(lastSeenAccountId)) {
                    startIndex = j;
                    break;
                }
            }
            List<String> subList;
            if (shipmentIds.size() - startIndex + 1 <= 20) {
                subList = shipmentIds.subList(startIndex, shipmentIds.size());
            } else {
                subList = shipmentIds.subList(startIndex, startIndex + 20);
            }
            body.setAccountIdsOrder(new ArrayList<>(subList));
            body.setAccountId(null);
            body.setFromDate("1970-01-01 00:00:00");
            body.setToDate(dateNow);
        }

        sendShipmentRequest(body, siteID, "get_shipment_requests_action");
    }

    /**
     * Shows the progress dialog before subscribing; the action is captured so the reply handler
     * and handleError know which request this was.
     */
    private void sendShipmentRequest(ScanRecycleOperationsBody body, String siteId, String action) {
        getView().showProgressDialog();
        addSubscription(getInteractor().shipmentOperation(siteId, body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleShipmentResponse(response, action),
                        this::handleError));
    }

    /**
     * Same as sendShipmentRequest for the scan, recycle, rescan and shred endpoint.
     */
    private void sendScanRecycleRequest(ScanRecycleOperationsBody body, String siteId, String action) {
        getView().showProgressDialog();
        addSubscription(getInteractor().scanRecycleOperation(siteId, body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleScanRecycleResponse(response, action),
                        this::handleError));
    }

    /**
     * The page number advances before the rows are processed, so a request chained from
     * showShipmentRequests asks for the next page; totalPageCount is assigned afterwards, so that
     * processing still sees the previous count, and isLoadNextPage is cleared last.
     */
    private void handleShipmentResponse(Response<ShipmentResponse> shipmentResponseResponse, String action) {
        if (shipmentResponseResponse.body() != null) {
            currentPageNumber++;
            showShipmentRequests(shipmentResponseResponse.body());
            totalPageCount = shipmentResponseResponse.body().getData().getPageCount();
            isLoadNextPage = false;
        } else {
            handleError(shipmentResponseResponse, this, action);
        }
    }

    /**
     * Same order of steps as handleShipmentResponse, for the other four tabs.
     */
    private void handleScanRecycleResponse(Response<ScanRecycleResponse> scanRecycleResponseResponse, String action) {
        if (scanRecycleResponseResponse.body() != null) {
            currentPageNumber++;
            showScanRecycleRequests(scanRecycleResponseResponse.body(), action);
            totalPageCount = scanRecycleResponseResponse.body().getScanRecycleDataObject().getPageCount();
            isLoadNextPage = false;
        } else {
            handleError(scanRecycleResponseResponse, this, action);
        }
    }

    /**
     * Turns each returned operation into a row, then merges the new rows into the list named by
     * action and updates that tab's counter and paging flags.
     */
    private void showScanRecycleRequests(ScanRecycleResponse response, String action) {
        ArrayList<CustomerRequestModel> fetchedItems = new ArrayList<>();
        for (int i = 0; i < response.getScanRecycleDataObject().getRequests().size(); i++) {

            ScanRecycleData data = response.getScanRecycleDataObject().getRequests().get(i);

            int itemID = data.getItem().getItemId();
            String requestDate = getAdjustedDate(data.getRequestedDate());
            String postedDate = getAdjustedDate(data.getItem().getAssignedDate());
            String ownerName = data.getItem().getItemMail().getSenderName();
            // The type and subtype come from the first content's first and second page aliases; a
            // single page gives an empty subtype.
            String mailType = data.getItem().getItemMail().getItemMailContents().
                    get(0).getItemMailContentPages().get(0).getAlias();
            String mailSubType = data.getItem().getItemMail().getItemMailContents().
                    get(0).getItemMailContentPages().size() > 1 ?
                    data.getItem().getItemMail().getItemMailContents().
                            get(0).getItemMailContentPages().get(1).getAlias() : "";
            String mailUserBarcode = data.getItem().getBarcode();
            int mailOperationID = data.getId();
            // A missing account area gives an empty location.
            String location = data.getAccount().getAccountArea() != null ?
                    data.getAccount().getAccountArea().getAreaId() : "";
            String boxNumber = data.getItem().getUserItem().getUser().getCustomMailboxNumber();

            // Locked here means held by another operator: a lock held by this operator leaves the
            // row unlocked; the two ids are compared as strings.
            boolean isLocked = data.getMailOperationLockId() != null && !String.valueOf(data.getMailOperationLock()
                    .getLockedBy().getId()).equals(SharedPrefManager.getInstance(getContext()).getString("operator_id"));
            String accountId = data.getAccountId();

            // Rows without rescan details carry a null comment and type 0.
            String rescanComment = null;
            int rescanType = 0;
            if (data.getMailOperationRescan() != null) {
                rescanComment = data.getMailOperationRescan().getComment();
                rescanType = data.getMailOperationRescan().getRescanTypeId();
            }

            CustomerRequestModel newItem = new CustomerRequestModel(requestDate, postedDate, ownerName,
                    mailType, mailUserBarcode, location, mailOperationID, mailSubType, itemID, boxNumber,
                    isLocked, accountId, rescanComment, rescanType);

            fetchedItems.add(newItem);
        }

        // Each case follows the same steps: drop rows already listed, note the account of the last
        // new row, append, take the server total, refresh the view and decide whether to chain
        // another request.
        switch (action) {
            case "get_scan_requests_action":
                fetchedItems = removeDuplicateRequests(fetchedItems, scanItems);
                if (fetchedItems.size() > 0) {
                    // Only new rows move lastSeenAccountId; a page made only of duplicates leaves
                    // it as it was.
                    lastSeenAccountId = fetchedItems.get(fetchedItems.size() - 1).getAccountId();
                }
                scanItems.addAll(fetchedItems);
                scanCount = response.getScanRecycleDataObject().getCount();
                if (isViewAttached()) {
                    getView().broadcastCounters("Scan", scanCount, true);
                    ((CustomerRequestView) getView()).addItems(scanItems);
                    // Compares rows held with the server total, e.g. 40 rows of 57 leaves more to
                    // load; the flag only changes while the view is attached.
                    isMoreItemsExisted = scanItems.size() < scanCount;
                    // On the operations tab a short page chains further requests until at least 20
                    // new items have arrived across them. Example: 8 new items sets
                    // oldRequestsCount to 8 and loads more; 15 more makes 23, which resets it to 0
                    // and stops the chain.
                    if (fetchedItems.size() < 20 && isMoreItemsExisted && isOperationTab) {
                        if (oldRequestsCount + fetchedItems.size() < 20) {
                            oldRequestsCount += fetchedItems.size();
                            loadMoreSortedOperations();
                        } else {
                            oldRequestsCount = 0;
                        }
                    }
                }
                // Once nothing remains, the page number is pinned to the last reported page count.
                if (!isMoreItemsExisted) {
                    currentPageNumber = totalPageCount;
                }
                break;
            // Same steps as the scan case; the chaining test compares list size with the total
            // directly instead of reading the flag.
            case "get_recycle_requests_action":
                fetchedItems = removeDuplicateRequests(fetchedItems, recycleItems);
                if (fetchedItems.size() > 0) {
                    lastSeenAccountId = fetchedItems.get(fetchedItems.size() - 1).getAccountId();
                }
                recycleItems.addAll(fetchedItems);
                recycleCount = response.getScanRecycleDataObject().getCount();

                if (isViewAttached()) {
                    getView().broadcastCounters("Recycle", recycleCount, true);
                    ((CustomerRequestView) getView()).addItems(recycleItems);
                    isMoreItemsExisted = recycleItems.size() < recycleCount;
                    if (fetchedItems.size() < 20 && recycleItems.size() < recycleCount && isOperationTab) {
                        if (oldRequestsCount + fetchedItems.size() < 20) {
                            oldRequestsCount += fetchedItems.size();
                            loadMoreSortedOperations();
                        } else {
                            oldRequestsCount = 0;
                        }
                    }
                }

                if (!isMoreItemsExisted) {
                    currentPageNumber = totalPageCount;
                }
                break;
            // Same steps as the scan case for shred rows.
            case "get_shred_requests_action":
                fetchedItems = removeDuplicateRequests(fetchedItems, shredItems);
                if (fetchedItems.size() > 0) {
                    lastSeenAccountId = fetchedItems.get(fetchedItems.size() - 1).getAccountId();
                }
                shredItems.addAll(fetchedItems);
                shredCount = response.getScanRecycleDataObject().getCount();
                if (isViewAttached()) {
                    getView().broadcastCounters("Shred", shredCount, true);
                    ((CustomerRequestView) getView()).addItems(shredItems);
                    isMoreItemsExisted = shredItems.size() < shredCount;
                    if (fetchedItems.size() < 20 && shredItems.size() < shredCount && isOperationTab) {
                        if (oldRequestsCount + fetchedItems.size() < 20) {
                            oldRequestsCount += fetchedItems.size();
                            loadMoreSortedOperations();
                        } else {
                            oldRequestsCount = 0;
                        }
                    }
                }
                if (!isMoreItemsExisted) {
                    currentPageNumber = totalPageCount;
                }
                break;
            // Same steps as the scan case for rescan rows.
            case "get_rescan_requests_action":
                fetchedItems = removeDuplicateRequests(fetchedItems, rescanItems);
                if (fetchedItems.size() > 0) {
                    lastSeenAccountId = fetchedItems.get(fetchedItems.size() - 1).getAccountId();
                }
                rescanItems.addAll(fetchedItems);
                rescanCount = response.getScanRecycleDataObject().getCount();
                if (isViewAttached()) {
                    getView().broadcastCounters("Rescan", rescanCount, true);
                    ((CustomerRequestView) getView()).addItems(rescanItems);
                    isMoreItemsExisted = rescanItems.size() < rescanCount;
                    if (fetchedItems.size() < 20 && rescanItems.size() < rescanCount && isOperationTab) {
                        if (oldRequestsCount + fetchedItems.size() < 20) {
                            oldRequestsCount += fetchedItems.size();
                            loadMoreSortedOperations();
                        } else {
                            oldRequestsCount = 0;
                        }
                    }
                }

                if (!isMoreItemsExisted) {
                    currentPageNumber = totalPageCount;
                }
                break;
        }
        // Hidden after the rows and counters are in place.
        if (isViewAttached()) getView().hideProgressDialog();
    }

    /**
     * Each returned shipment becomes one row: date, item, type and barcode come from its first
     * mail operation, the owner gives name, location and box number, and the number of operations
     * becomes the row's total count.
     */
    private void showShipmentRequests(ShipmentResponse response) {
        ArrayList<CustomerRequestModel> fetchedItems = new ArrayList<>();
        for (int i = 0; i < response.getData().getRequests().size(); i++) {

            ShipmentData data = response.getData().getRequests().get(i);

            int numOfItems = data.getMailOperationShipments().size();
            String requestDate = getAdjustedDate(data.getMailOperationShipments().
                    get(0).getMailOperation().getCreatedAt());
            int itemID = data.getMailOperationShipments().get(0).getMailOperation().getItem().getId();
            int shipmentID = data.getId();
            String ownerName = data.getOwner().getFullName();
            String mailType = data.getMailOperationShipments().get(0).getMailOperation().getItem().
                    getItemMail().getItemMailContents().get(0).getItemMailContentPages().get(0).getAlias();
            String location = data.getOwner().getAccount().getAccountArea() != null ?
                    data.getOwner().getAccount().getAccountArea().getAreaId() : "";
            String mailUserBarcode = data.getMailOperationShipments().get(0).getMailOperation().
                    getItem().getBarcode();
            String id = data.getOwner().getCustomMailboxNumber();
            // Every link of the lock chain is null-checked before the locker's id is compared; a
            // lock held by this operator does not count as locked.
            boolean isLocked = data.getMailOperationShipments().get(0).getMailOperation().getMailOperationLockId() != null &&
                    data.getMailOperationShipments().get(0).getMailOperation().getMailOperationLock() != null &&
                    data.getMailOperationShipments().get(0).getMailOperation().getMailOperationLock().getLockedBy() != null &&
                    !String.valueOf(data.getMailOperationShipments().get(0).getMailOperation().getMailOperationLock()
                            .getLockedBy().getId()).equals(SharedPrefManager.getInstance(getContext()).getString("operator_id"));

            String accountId = data.getAccountId();
            // The shipment id goes into the mail operation id slot, which the removal and lock
            // calls later read; posted date and subtype are empty.
            CustomerRequestModel newItem = new CustomerRequestModel(requestDate, "", ownerName,
                    mailType, mailUserBarcode, location, shipmentID, "", itemID, id,
                    isLocked, accountId, null, 0);
            newItem.setTotalCount(numOfItems);
            fetchedItems.add(newItem);
        }

        fetchedItems = removeDuplicateRequests(fetchedItems, shipmentItems);
        if (fetchedItems.size() > 0) {
            lastSeenAccountId = fetchedItems.get(fetchedItems.size() - 1).getAccountId();
        }
        shipmentItems.addAll(fetchedItems);
        // The tab counter uses the shipment count, while the has-more test below uses the separate
        // total count.
        shipmentCount = response.getData().getShipmentsCount();

        int totalCount = response.getData().getTotalCount();

        if (isViewAttached()) {
            getView().broadcastCounters("Shipment", shipmentCount, true);
            ((CustomerRequestView) getView()).addItems(shipmentItems);
            isMoreItemsExisted = shipmentItems.size() < totalCount;
            if (fetchedItems.size() < 20 && shipmentItems.size() < totalCount && isOperationTab) {
                if (oldRequestsCount + fetchedItems.size() < 20) {
                    oldRequestsCount += fetchedItems.size();
                    loadMoreSortedOperations();
                } else {
                    oldRequestsCount = 0;
                }
            }
            // Here the page pin and hiding the dialog happen only while the view is attached.
            if (!isMoreItemsExisted) {
                currentPageNumber = totalPageCount;
            }
            getView().hideProgressDialog();
        }
    }

    /**
     * Removes from newItems every row whose mail id is already in okayItems and returns that same,
     * changed list. Example: listed mail ids 4 and 7 with new ids 7 and 9 leave only the row with
     * id 9.
     */
    private ArrayList<CustomerRequestModel> removeDuplicateRequests(ArrayList<CustomerRequestModel> newItems,
                                                                    ArrayList<CustomerRequestModel> okayItems) {
        ArrayList<CustomerRequestModel> duplicateItemsIndex = new ArrayList<>();

        for (int j = 0; j < okayItems.size(); j++) {
            for (int i = 0; i < newItems.size(); i++) {
                if (okayItems.get(j).getMailId() == newItems.get(i).getMailId()) {
                    duplicateItemsIndex.add(newItems.get(i));
                }
            }
        }

        // Matches are collected first and removed afterwards, so the scanning loops never see the
        // list shrink.
        for (int i = 0; i < duplicateItemsIndex.size(); i++) {
            newItems.remove(duplicateItemsIndex.get(i));
        }
        return newItems;
    }

    /**
     * Reads a server time in yyyy-MM-dd HH:mm:ss as UTC and returns it as MM/dd/yyyy in the
     * device's default zone, so the day shown can differ from the UTC day near midnight.
     */
    private String getAdjustedDate(String date) {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
        Date parsed;
        try {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            parsed = simpleDateFormat.parse(date);

            simpleDateFormat.setTimeZone(TimeZone.getDefault());
            String formattedDate = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(parsed);
            return formattedDate;
        } catch (ParseException e) {
            // If parsing fails, the first ten characters are reordered to month-day-year joined by
            // dashes instead of slashes; this needs at least ten characters, or substring throws.
            String newDate = date.substring(0, 4);
            String newMonth = date.substring(5, 7);
            String newDay = date.substring(8, 10);
            String adjustedDate = newMonth + "-" + newDay + "-" + newDate;
            return adjustedDate;
        }
    }


    /**
     * Repeats the call that failed, chosen by the action string its handler passed on; list
     * requests are rebuilt from the current paging state and lock retries use the last clicked
     * row. Actions not listed do nothing.
     */
    @Override
    public void onSuccessRefreshToken(String action) {
        ArrayList<Integer> mailOperationIds;
        switch (action) {
            case "operations_counts_action":
                getOperationsCount();
                break;
            case "get_shred_requests_action":
                formShredRequest();
                break;
            case "get_recycle_requests_action":
                formRecycleRequest();
                break;
            case "get_scan_requests_action":
                formScanRequest();
                break;
            case "get_shipment_requests_action":
                formShipmentRequest();
                break;
            case "get_rescan_requests_action":
                formRescanRequest();
                break;
            case "get_first_operation_action":
                // An empty lastSeenAccountId means no rows have been appended since the last
                // reset, so the batch starts over; otherwise it continues after the last known
                // account.
                if (lastSeenAccountId.equals("")) {
                    formFirstOperation(null, null);
                } else {
                    formFirstOperation(tag);
                }
                break;
            case "lock_action":
                mailOperationIds = new ArrayList<>();
                mailOperationIds.add(currentOperatedMail.getMailOperationId());
                lockMail(mailOperationIds);
                break;
            case "lock_shipment_action":
                mailOperationIds = new ArrayList<>();
                mailOperationIds.add(currentOperatedMail.getMailOperationId());
                lockShipment(mailOperationIds);
                break;
            case "get_shipment_action":
                checkShipmentState(currentOperatedMail.getMailOperationId(), "get_shipment_action");
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailedRefreshToken(Throwable e) {
        // A failed refresh is handed to onInvalidToken.
        onInvalidToken();
    }

    /**
     * The superclass handling always runs first and its result is not used; this returns true only
     * for the two codes handled here and false otherwise.
     */
    @Override
    public boolean onSpecificErrorCode(int errorCode, String action, Validation validation) {
        super.onSpecificErrorCode(errorCode, action, validation);
        if (action.equals("get_shipment_requests_action")) {
            // Code 2 on a shipment list request ends paging: zero pages and no pending load.
            if (errorCode == 2) {
                totalPageCount = 0;
                isLoadNextPage = false;
                return true;
            }
        } else if (action.equals("get_item_action") || action.equals("get_shipment_action")) {
            // Code 29 on an item or shipment state request drops the clicked row from the shipment
            // list, lowers the shipment counter and refreshes the view.
            if (errorCode == 29) {
                getView().displayToastMessage("Request is not available anymore");

                shipmentItems.remove(currentOperatedMail);
                shipmentCount -= 1;
                getView().broadcastCounters("Shipment", shipmentCount, false);
                ((CustomerRequestView) getView()).addItems(shipmentItems);
                getView().hideProgressDialog();
                return true;
            }
        }
        return false;
    }
}
