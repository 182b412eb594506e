/*
 * Loads customer requests into five tabs; tag 0 to 4 picks the lists, counter and request builder
 * that the shared paging state applies to. With accountId -1 it spans all accounts: it fetches a
 * batch of account ids, requests operations for a window of up to 20 of them, and slides the
 * window or fetches more ids as pages run short; other ids page one account directly. Calls run on
 * the io scheduler and report on the main thread. Tapping an item sends a lock request, and the
 * reply, or a follow-up state check, decides whether it opens marked as locked; each call carries
 * an action string onSuccessRefreshToken uses to repeat it.
 */
package com.evribex.operator.ui.customer_request_screen.presenter;

import com.evribex.operator.BuildConfig;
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
import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.data.interactor.CustomerRequestsInteractor;
import com.evribex.operator.model.CustomerRequestModel;
import com.evribex.operator.model.CustomersData;
import com.evribex.operator.model.LockedMail;
import com.evribex.operator.model.LockedShipment;
import com.evribex.operator.model.OperationsCounts;
import com.evribex.operator.model.ScanRecycleData;
import com.evribex.operator.model.ShipmentData;
import com.evribex.operator.model.ShipmentDetails;
import com.evribex.operator.model.Validation;
import com.evribex.operator.model.body.ScanRecycleOperationsBody;
import com.evribex.operator.model.consolidation.ConsolidationX;
import com.evribex.operator.model.response.BasePaginationResponse;
import com.evribex.operator.model.response.BaseResponse;
import com.evribex.operator.ui.customer_request_screen.view.CustomerRequestView;
import com.evribex.operator.util.Constants;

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
 * Relies on the base presenter for getView, getInteractor, addSubscription, handleError, lockMail,
 * lockShipment, checkState and checkShipmentState; each overridden response handler calls super
 * first and then acts on the same reply.
 */
public class CustomerRequestsFragmentPresenterImpl extends CustomerRequestsFragmentPresenter {

    /**
     * Items already shown, one list per tab. New pages are appended after dropping entries whose
     * mail id is already present, and the whole list is handed to the view again after every
     * change.
     */
    private ArrayList<CustomerRequestModel> scanItems = new ArrayList<>();
    private ArrayList<CustomerRequestModel> recycleItems = new ArrayList<>();
    private ArrayList<CustomerRequestModel> shipmentItems = new ArrayList<>();
    private ArrayList<CustomerRequestModel> rescanItems = new ArrayList<>();
    private ArrayList<CustomerRequestModel> shredItems = new ArrayList<>();
    /**
     * Account ids in server order, used only in operations mode and filled by addNewAccountIds;
     * each request of a tab sends a slice of its list as the account order.
     */
    private ArrayList<String> scanIds = new ArrayList<>();
    private ArrayList<String> recycleIds = new ArrayList<>();
    private ArrayList<String> shipmentIds = new ArrayList<>();
    private ArrayList<String> rescanIds = new ArrayList<>();
    private ArrayList<String> shredIds = new ArrayList<>();
    /**
     * First request date of each account, index-aligned with the id list of the same tab; the last
     * id and date together form the cursor for fetching the next batch of accounts.
     */
    private ArrayList<String> scanDates = new ArrayList<>();
    private ArrayList<String> recycleDates = new ArrayList<>();
    private ArrayList<String> shipmentDates = new ArrayList<>();
    private ArrayList<String> rescanDates = new ArrayList<>();
    private ArrayList<String> shredDates = new ArrayList<>();
    /**
     * Badge totals per tab: set from onCreate, replaced by server totals after each page or counts
     * call, and decremented locally when an item is removed.
     */
    private int scanCount = 0;
    private int recycleCount = 0;
    private int shipmentCount = 0;
    private int rescanCount = 0;
    private int shredCount = 0;
    /**
     * -1 selects operations mode across all accounts; any other value limits every request to that
     * account.
     */
    private int accountId;
    /**
     * Adapter position of the last tapped item, handed back to openTargetItem once the lock or
     * state reply arrives.
     */
    private int currentOperatedPosition;
    /**
     * 1-based page requested next: raised after every successful page, reset to 1 when the account
     * window slides, and set past the last page once a tab is fully loaded.
     */
    private int currentPageNumber = 1;
    /**
     * Paging limit from the latest reply: the last page number for scan-type tabs, the item total
     * for shipments. getValidNextPage compares it with currentPageNumber.
     */
    private int totalPageCount = 0;
    /**
     * Items gathered from consecutive short pages in operations mode; the chained loading in
     * showScanRecycleRequests and showShipmentRequests stops once it reaches 20.
     */
    private int oldRequestsCount = 0;
    /**
     * Action string of the latest list request; in single-account mode handleLoadNextPage switches
     * on it to repeat the same request with the next page number.
     */
    private String currentRequest;
    /**
     * Account id of the last new item appended to the current tab; the next window of account ids
     * starts at this id.
     */
    private String lastSeenAccountId = "";
    /**
     * Account id at the start of the window last requested. While it equals lastSeenAccountId the
     * window has not moved, so the next page of the same window is asked for.
     */
    private String lastSeenAccountOwnerId = "";
    /**
     * Tab index 0 to 4; every per-tab branch keys on it, so it must match the lists the shared
     * paging fields were built from.
     */
    protected int tag;
    /**
     * Upper bound sent as toDate in operations-mode requests; setDateNow updates it for the next
     * request built.
     */
    private String dateNow;
    /**
     * True when onCreate received accountId -1; switches handleLoadNextPage between the window
     * logic and plain paging.
     */
    private boolean isOperationTab;
    /**
     * True while the latest account fetch returned 20 or more ids, meaning another fetch after the
     * last id may return more.
     */
    private boolean isMoreAccountsNeeded = true;
    /**
     * Goes false once a tab's item list reaches its server total; handleLoadNextPage then returns
     * at once in operations mode.
     */
    private boolean isMoreItemsExisted = true;
    /**
     * Set by each request builder and cleared when a page arrives, or when a shipment list fails
     * with code 2; exposed to the view through isLoadNextPage.
     */
    private boolean isLoadNextPage;
    /**
     * Item tapped last: its operation id is locked, re-locked after a token refresh, and it is
     * removed from its list when the server reports it gone.
     */
    private CustomerRequestModel currentOperatedMail;

    /**
     * The interactor is held by the base presenter and reached through getInteractor by every
     * network call below.
     */
    public CustomerRequestsFragmentPresenterImpl(CustomerRequestsInteractor interactor) {
        super(interactor);
    }

    @Override
    public void onCreate(CustomerRequestView view) {
        super.onCreate(view);
    }

    /**
     * Stores the tab, account and starting badge counts, then starts loading. For example
     * accountId -1 sets isOperationTab and fetches counts plus the first account batch, while
     * accountId 42 requests that account's first page for the tab directly.
     */
    @Override
    public void onCreate(int tag, int accountId, int scanCount, int recycleCount,
                         int shipmentCount, int rescanCount, int shredCount, String dateNow) {
        this.accountId = accountId;
        this.tag = tag;
        this.scanCount = scanCount;
        this.recycleCount = recycleCount;
        this.shipmentCount = shipmentCount;
        this.rescanCount = rescanCount;
        this.shredCount = shredCount;
        this.dateNow = dateNow;
        if (accountId == -1) {
            isOperationTab = true;
            onOperationsCreate(tag);
        } else {
            isOperationTab = false;
            onCustomerOperationsCreate(tag);
        }
    }

    /**
     * Read only when the next request body is built, so a new value has no effect on a request
     * already in flight.
     */
    @Override
    public void setDateNow(String dateNow) {
        this.dateNow = dateNow;
    }

    /**
     * Clears all five tabs, not only the current one, and resets paging, both account cursors and
     * the more-data flags, so loading starts again exactly as after onCreate. Badge counts are
     * left as they are until replies replace them.
     */
    @Override
    public void reloadOperationsTab() {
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
        // With both cursors empty, addNewAccountIds takes the first id of the new batch as the
        // window start again.
        currentPageNumber = 1;
        totalPageCount = 0;
        oldRequestsCount = 0;
        lastSeenAccountId = "";
        isMoreAccountsNeeded = true;
        isMoreItemsExisted = true;
        lastSeenAccountOwnerId = "";
        // Branches on the accountId field, the same test onCreate used to set isOperationTab.
        if (accountId == -1) {
            onOperationsCreate(tag);
        } else {
            onCustomerOperationsCreate(tag);
        }
    }

    /**
     * Single-account start: tab 0 also broadcasts the five starting counts, but only while the
     * shared preference flag is still true, and clears it afterwards, so later creations skip that
     * broadcast. Tabs 1 to 4 just request their first page; any other value sends nothing.
     */
    private void onCustomerOperationsCreate(int tab) {
        boolean isFirstTime = SharedPrefManager.instance.getBoolean("tab_counters_flag", true);
        if (tab == 0) {
            if (isFirstTime) {
                getView().broadcastCounters("Shred", shredCount, true, true);
                getView().broadcastCounters("Rescan", rescanCount, true, true);
                getView().broadcastCounters("Recycle", recycleCount, true, true);
                getView().broadcastCounters("Shipment", shipmentCount, true, true);
                getView().broadcastCounters("Scan", scanCount, true, true);
                // Written after the five broadcasts, so the flag survives the fragment and stays
                // false for every later tab 0 creation until something else resets it.
                SharedPrefManager.instance.putBoolean("tab_counters_flag", false);
            }
            formScanRequest();
        } else if (tab == 1) {
            formRecycleRequest();
        } else if (tab == 2) {
            formShipmentRequest();
        } else if (tab == 3) {
            formRescanRequest();
        } else if (tab == 4) {
            formShredRequest();
        }
    }

    /**
     * The counts call and the first account fetch run at the same time and neither waits for the
     * other. The tab argument is not read; formFirstOperation uses the tag field.
     */
    private void onOperationsCreate(int tab) {
        getOperationsCount();
        formFirstOperation(null, null);
    }

    /**
     * Builds the account-batch request for the current tag with the same type and status ids as
     * the matching form request. Null arguments ask for the first batch; otherwise the last known
     * account id and its first request date act as a cursor. The shipment tab uses its own
     * endpoint, and rescan and shred send an empty status list.
     */
    private void formFirstOperation(String accountId, String accountDate) {
        String siteId = SharedPrefManager.instance.getString(Constants.SERVICE_SITE_ID);
        if (tag == 0) {
            ArrayList<Integer> typeIds = new ArrayList<Integer>() {
                {
                    add(5);
                    add(7);
                    add(1);
                    add(3);
                }
            };
            ArrayList<Integer> statusIds = new ArrayList<Integer>() {
                {
                    add(1);
                }
            };
            // this.accountId is the field, -1 in operations mode; the parameter of the same name
            // is the cursor id set on the next line.
            ScanRecycleOperationsBody body = new ScanRecycleOperationsBody(currentPageNumber, this.accountId, typeIds, statusIds);
            body.setLastSeenAccountId(accountId);
            body.setFirstOperationDate(accountDate);
            getFirstOperation(siteId, body);
        } else if (tag == 1) {
            ArrayList<Integer> typeIds = new ArrayList<Integer>() {
                {
                    add(9);
                    add(11);
                }
            };
            ArrayList<Integer> statusIds = new ArrayList<Integer>() {
                {
                    add(1);
                    add(0);
                }
            };
            ScanRecycleOperationsBody body = new ScanRecycleOperationsBody(currentPageNumber, this.accountId, typeIds, statusIds);
            body.setLastSeenAccountId(accountId);
            body.setFirstOperationDate(accountDate);
            getFirstOperation(siteId, body);
        } else if (tag == 2) {
            ArrayList<Integer> typeIds = new ArrayList<Integer>() {
                {
                    add(17);
                    add(19);
                    add(43);
                    add(45);
                }
            };
            ArrayList<Integer> statusIds = new ArrayList<Integer>() {
                {
                    add(1);
                    add(2);
                }
            };
            ScanRecycleOperationsBody body = new ScanRecycleOperationsBody(currentPageNumber, this.accountId, typeIds, statusIds);
            body.setLastSeenAccountId(accountId);
            body.setFirstOperationDate(accountDate);
            // Separate endpoint, but its reply has the same type and goes to the same handler as
            // the other tabs.
            getFirstShipmentOperation(siteId, body);
        } else if (tag == 3) {
            ArrayList<Integer> typeIds = new ArrayList<Integer>() {
                {
                    add(67);
                    add(69);
                }
            };
            ArrayList<Integer> statusIds = new ArrayList<>();
            ScanRecycleOperationsBody body = new ScanRecycleOperationsBody(currentPageNumber, this.accountId, typeIds, statusIds);
            body.setLastSeenAccountId(accountId);
            body.setFirstOperationDate(accountDate);
            getFirstOperation(siteId, body);
        } else if (tag == 4) {
            ArrayList<Integer> typeIds = new ArrayList<Integer>() {
                {
                    add(13);
                    add(15);
                }
            };
            ArrayList<Integer> statusIds = new ArrayList<>();
            ScanRecycleOperationsBody body = new ScanRecycleOperationsBody(currentPageNumber, this.accountId, typeIds, statusIds);
            body.setLastSeenAccountId(accountId);
            body.setFirstOperationDate(accountDate);
            getFirstOperation(siteId, body);
        }
    }

    /**
     * addSubscription hands the subscription to the base presenter; the reply lands on
     * handleGetFirstOperationResponse on the main thread, and a thrown error goes to handleError.
     */
    private void getFirstOperation(String siteId, ScanRecycleOperationsBody body) {
        addSubscription(getInteractor().getFirstOperation(siteId, body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleGetFirstOperationResponse,
                        this::handleError));
    }

    /**
     * Same wiring as getFirstOperation, for the shipment endpoint.
     */
    private void getFirstShipmentOperation(String siteId, ScanRecycleOperationsBody body) {
        addSubscription(getInteractor().getFirstShipmentOperation(siteId, body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleGetFirstOperationResponse,
                        this::handleError));
    }

    /**
     * A batch of 20 or more ids means more accounts may follow, so isMoreAccountsNeeded is set: 20
     * ids sets it, 13 clears it. The ids are appended to the current tab's lists and the tab's
     * operations page is requested at once. A null body goes to handleError with the action that
     * onSuccessRefreshToken later replays.
     */
    private void handleGetFirstOperationResponse(Response<BasePaginationResponse<CustomersData>> response) {
        if (response.body() != null) {
            if (response.body().getDataList().size() >= 20) {
                isMoreAccountsNeeded = true;
            } else {
                isMoreAccountsNeeded = false;
            }
            if (tag == 0) {
                addNewAccountIds(scanIds, scanDates, (ArrayList<CustomersData>) response.body().getDataList());
                formScanRequest();
            } else if (tag == 1) {
                addNewAccountIds(recycleIds, recycleDates, (ArrayList<CustomersData>) response.body().getDataList());
                formRecycleRequest();
            } else if (tag == 2) {
                addNewAccountIds(shipmentIds, shipmentDates, (ArrayList<CustomersData>) response.body().getDataList());
                formShipmentRequest();
            } else if (tag == 3) {
                addNewAccountIds(rescanIds, rescanDates, (ArrayList<CustomersData>) response.body().getDataList());
                formRescanRequest();
            } else if (tag == 4) {
                addNewAccountIds(shredIds, shredDates, (ArrayList<CustomersData>) response.body().getDataList());
                formShredRequest();
            }
        } else {
            handleError(response, this, "get_first_operation_action");
        }
    }

    /**
     * Appends ids and dates pairwise so both lists keep the same indexes; no duplicate check is
     * made. The window start is taken only when it is empty, which happens after a reset: with
     * empty lists and a batch of a, b, c it becomes a, and a later batch leaves it alone.
     */
    private void addNewAccountIds(ArrayList<String> idsList, ArrayList<String> dateList,
                                  ArrayList<CustomersData> accountList) {
        for (int i = 0; i < accountList.size(); i++) {
            idsList.add(accountList.get(i).getAccountId());
            dateList.add(accountList.get(i).getFirstRequestDate());
        }
        if (lastSeenAccountOwnerId.equals("") && !idsList.isEmpty()) {
            lastSeenAccountOwnerId = idsList.get(0);
        }
    }

    /**
     * Asks for the five badge totals of the current service site; the reply is handled by
     * handleGetOperationCountResponse.
     */
    private void getOperationsCount() {
        String siteId = SharedPrefManager.instance.getString(Constants.SERVICE_SITE_ID);
        addSubscription(getInteractor().getOperationsCount(siteId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleGetOperationCountResponse,
                        this::handleError));
    }

    /**
     * Counts are stored even with no view attached, but broadcast only when one is. The forward
     * count feeds the shipment badge. A null body goes to handleError with
     * "operations_counts_action", which onSuccessRefreshToken repeats.
     */
    private void handleGetOperationCountResponse(Response<BaseResponse<OperationsCounts>> response) {
        if (response.body() != null) {
            scanCount = response.body().getData().getScanCount();
            recycleCount = response.body().getData().getRecycleCount();
            shipmentCount = response.body().getData().getForwardCount();
            rescanCount = response.body().getData().getRescanCount();
            shredCount = response.body().getData().getShredCount();
            if (isViewAttached()) {
                getView().broadcastCounters("Shred", shredCount, true, true);
                getView().broadcastCounters("Rescan", rescanCount, true, true);
                getView().broadcastCounters("Recycle", recycleCount, true, true);
                getView().broadcastCounters("Shipment", shipmentCount, true, true);
                getView().broadcastCounters("Scan", scanCount, true, true);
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
     * True while pages remain: after page 1 of 2 arrives, currentPageNumber is 2 and
     * totalPageCount 2, so true; after page 2 it is 3, so false. With totalPageCount 0 it is
     * always false.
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
     * In operations mode nothing happens once the tab is complete; single-account mode always
     * proceeds and repeats the request named by currentRequest, which now carries the advanced
     * page number. The flag and progress dialog are set before any request is built.
     */
    private void handleLoadNextPage() {

        if (!isMoreItemsExisted && isOperationTab) {
            return;
        }
        isLoadNextPage = true;
        if (isViewAttached()) {
            getView().showProgressDialog();
        }
        if (isOperationTab) {
            loadMoreSortedOperations();
        } else {
            switch (currentRequest) {
                case "get_scan_requests_action":
                    formScanRequest();
                    break;
                case "get_recycle_requests_action":
                    formRecycleRequest();
                    break;
                case "get_shipment_requests_action":
                    formShipmentRequest();
                    break;
                case "get_rescan_requests_action":
                    formRescanRequest();
                    break;
                case "get_shred_requests_action":
                    formShredRequest();
                    break;
            }
        }
    }


    /**
     * Chooses between the next page of the current window and a new window. If the window start
     * equals the last seen account, the next page is requested. Otherwise the window moves to
     * start at the last seen account, the page resets to 1, and the ids left after it decide the
     * path: with 30 ids and the last seen at index 9 (order 10), 20 remain and operations are
     * requested; at index 12 only 17 remain and more accounts are fetched first.
     */
    private void loadMoreSortedOperations() {
        if (lastSeenAccountId.equals(lastSeenAccountOwnerId)) {
            requestMoreOperations();
        } else {
            lastSeenAccountOwnerId = lastSeenAccountId;
            boolean isEnoughAccountsExist = isEnoughAccountsIdsExisted((tag == 0) ? getLastSeenAccountIdOrder(scanIds) :
                    (tag == 1) ? getLastSeenAccountIdOrder(recycleIds) :
                            (tag == 2) ? getLastSeenAccountIdOrder(shipmentIds) :
                                    (tag == 3) ? getLastSeenAccountIdOrder(rescanIds) :
                                            getLastSeenAccountIdOrder(shredIds));
            currentPageNumber = 1;
            if (isEnoughAccountsExist) {
                requestMoreOperations();
            } else {
                getMoreAccounts();
            }
        }
    }

    /**
     * Sends the current tag's list request with the current page number and window; an unknown tag
     * sends nothing.
     */
    private void requestMoreOperations() {
        if (tag == 0) {
            formScanRequest();
        } else if (tag == 1) {
            formRecycleRequest();
        } else if (tag == 2) {
            formShipmentRequest();
        } else if (tag == 3) {
            formRescanRequest();
        } else if (tag == 4) {
            formShredRequest();
        }
    }

    /**
     * Counts the ids after the given 1-based position: 35 ids at order 10 leave 25, so true; 25 at
     * order 10 leave 15, so false. An order of 0 counts the whole list.
     */
    private boolean isEnoughAccountsIdsExisted(int orderId) {
        if (tag == 0) {
            return scanIds.size() - orderId >= 20;
        } else if (tag == 1) {
            return recycleIds.size() - orderId >= 20;
        } else if (tag == 2) {
            return shipmentIds.size() - orderId >= 20;
        } else if (tag == 3) {
            return rescanIds.size() - orderId >= 20;
        } else if (tag == 4) {
            return shredIds.size() - orderId >= 20;
        } else {
            return false;
        }
    }

    /**
     * When the last account batch was full, the next batch is fetched after the last known
     * account, and its reply then requests operations. Otherwise, if items remain, the window is
     * requested with the ids at hand; if neither holds, nothing is sent.
     */
    private void getMoreAccounts() {
        if (isMoreAccountsNeeded) {
            formFirstOperation(tag);
        } else {
            if (isMoreItemsExisted) {
                requestMoreOperations();
            }
        }
    }

    /**
     * Returns the 1-based position of lastSeenAccountId, so the result equals the number of ids up
     * to and including it: with a, b, c and last seen b it returns 2. Returns 0 when the id is
     * absent or the list is empty.
     */
    private int getLastSeenAccountIdOrder(ArrayList<String> listOfAccountIds) {
        for (int i = 0; i < listOfAccountIds.size(); i++) {
            if (listOfAccountIds.get(i).equals(lastSeenAccountId))
                return i + 1;
        }
        return 0;
    }

    // Continues fetching accounts after the last known account of the given tab
    private void formFirstOperation(int tab) {
        // Reads the last entry of the tab's id and date lists, so at least one account must have
        // been loaded; an empty list makes get throw IndexOutOfBoundsException.
        if (tab == 0) {
            formFirstOperation(scanIds.get(scanIds.size() - 1), scanDates.get(scanDates.size() - 1));
        } else if (tab == 1) {
            formFirstOperation(recycleIds.get(recycleIds.size() - 1), recycleDates.get(recycleDates.size() - 1));
        } else if (tab == 2) {
            formFirstOperation(shipmentIds.get(shipmentIds.size() - 1), shipmentDates.get(shipmentDates.size() - 1));
        } else if (tab == 3) {
            formFirstOperation(rescanIds.get(rescanIds.size() - 1), rescanDates.get(rescanDates.size() - 1));
        } else if (tab == 4) {
            formFirstOperation(shredIds.get(shredIds.size() - 1), shredDates.get(shredDates.size() - 1));
        }
    }

    @Override
    public void setIsLoadNextPage(boolean isNextPage) {
        isLoadNextPage = isNextPage;
    }

    /**
     * Removes the first item with the given operation id, lowers the badge and broadcasts whether
     * it reached zero; the iterator's remove keeps the loop valid. The view is given the list
     * again even when no item matched. The third broadcast argument is false here, while page
     * loads pass true.
     */
    @Override
    public void removeRecycledItem(int itemId) {
        for (Iterator<CustomerRequestModel> i = recycleItems.iterator(); i.hasNext(); ) {
            CustomerRequestModel item = i.next();
            if (item.getMailOperationId() == itemId) {
                i.remove();
                recycleCount--;
                getView().broadcastCounters("Recycle", recycleCount, false, recycleCount == 0);
                break;
            }
        }
        getView().addItems(recycleItems);
    }

    @Override
    public void removeScannedItem(int itemId) {
        // Removes by index and stops at the first match, so no element is skipped; otherwise the
        // same as removeRecycledItem.
        for (int i = 0; i < scanItems.size(); i++) {
            CustomerRequestModel item = scanItems.get(i);
            if (item.getMailOperationId() == itemId) {
                scanItems.remove(i);
                scanCount--;
                getView().broadcastCounters("Scan", scanCount, false, scanCount == 0);
                break;
            }
        }
        getView().addItems(scanItems);
    }

    @Override
    public void removeRescannedItem(int itemId) {
        // Same removal and broadcast as removeScannedItem, for the rescan list and badge.
        for (int i = 0; i < rescanItems.size(); i++) {
            CustomerRequestModel item = rescanItems.get(i);
            if (item.getMailOperationId() == itemId) {
                rescanItems.remove(i);
                rescanCount--;
                getView().broadcastCounters("Rescan", rescanCount, false, rescanCount == 0);
                break;
            }
        }
        getView().addItems(rescanItems);
    }

    @Override
    public void removeShreddedItem(int itemId) {
        // Same removal and broadcast as removeScannedItem, for the shred list and badge.
        for (int i = 0; i < shredItems.size(); i++) {
            CustomerRequestModel item = shredItems.get(i);
            if (item.getMailOperationId() == itemId) {
                shredItems.remove(i);
                shredCount--;
                getView().broadcastCounters("Shred", shredCount, false, shredCount == 0);
                break;
            }
        }
        getView().addItems(shredItems);
    }

    @Override
    public void removeShipmentItem(int itemId) {
        // Same removal and broadcast as removeScannedItem, for the shipment list and badge.
        for (int i = 0; i < shipmentItems.size(); i++) {
            CustomerRequestModel item = shipmentItems.get(i);
            if (item.getMailOperationId() == itemId) {
                shipmentItems.remove(i);
                shipmentCount--;
                getView().broadcastCounters("Shipment", shipmentCount, false, shipmentCount == 0);
                break;
            }
        }
        getView().addItems(shipmentItems);
    }

    @Override
    public void onItemClicked(CustomerRequestModel item, int position, int request) {
        currentOperatedPosition = position;
        currentOperatedMail = item;
        ArrayList<Integer> list = new ArrayList<>();
        list.add(currentOperatedMail.getMailOperationId());
        if (request == 2) {
            lockShipment(list);
        } else {
            lockMail(list);
        }
    }

    @Override
    public void onThumbClicked(CustomerRequestModel item, int tab) {
        if (item.isConsolidated()) {
            getView().showImageDialog(R.drawable.consolidation_generic_image);
        } else {
            String thumbUrl = BuildConfig.API_BASE_URL + "items/" + item.getMailId() + "/images/" + item.getFrontImageLocation();
            String token = SharedPrefManager.instance.getString("access_token_key");
            LazyHeaders headers = new LazyHeaders.Builder().addHeader("Authorization", token).build();
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.placeholder_thumbnails)
                    .error(R.drawable.placeholder_thumbnails);
            GlideUrl glideUrl = new GlideUrl(thumbUrl, headers);
            Glide.with(getContext())
                    .setDefaultRequestOptions(requestOptions)
                    .asBitmap()
                    .load(glideUrl)
                    .error(R.drawable.placeholder_thumbnails).into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (resource != null) {
                        getView().showImageDialog(resource);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    getView().showImageDialog(BitmapFactory.decodeResource(getContext().getResources(), R.drawable.placeholder_thumbnails));
                }

            });
        }
    }

    @Override
    protected void handleLockResponse(Response<BasePaginationResponse<LockedMail>> response, String action) {
        super.handleLockResponse(response, action);
        if (response.body() != null) {
            if (response.body().getDataList().size() > 0) {
                getView().hideProgressDialog();
                getView().openTargetItem(currentOperatedPosition, false);
            } else {
                checkState(currentOperatedMail.getMailOperationId(), "recycle_action");
            }
        }
    }

    @Override
    protected void handleLockShipmentResponse(Response<BasePaginationResponse<LockedShipment>> response, String action) {
        super.handleLockShipmentResponse(response, action);
        if (response.body() != null) {
            if (response.body().getDataList().size() > 0) {
                getView().hideProgressDialog();
                getView().openTargetItem(currentOperatedPosition, false);
            } else {
                checkShipmentState(currentOperatedMail.getMailOperationId(), "get_shipment_action");
            }
        }
    }

    @Override
    public void handleGetItemResponse(Response<BasePaginationResponse<LockedMail>> response, String action) {
        super.handleGetItemResponse(response, action);
        if (response.body() != null) {
            String id = response.body().getDataList().get(0).getMailOperationLockId();
            if (id != null) {
                // Each step of the chain is checked for null before the next getter, so a missing
                // lock or locker falls to the locked branch instead of throwing.
                if (response.body().getDataList().get(0).getMailOperationLock() != null
                        && response.body().getDataList().get(0).getMailOperationLock().getLockedBy() != null
                        && response.body().getDataList().get(0).getMailOperationLock().getLockedBy().getId() != null
                        && Integer.valueOf(SharedPrefManager.instance.getString("operator_id")).
                        equals(response.body().getDataList().get(0).getMailOperationLock().getLockedBy().getId())) {
                    getView().hideProgressDialog();
                    getView().openTargetItem(currentOperatedPosition, false);
                } else {
                    getView().hideProgressDialog();
                    getView().setItemLocked(currentOperatedMail.getMailOperationId(), true);
                    getView().openTargetItem(currentOperatedPosition, true);
                }
            } else {
                // The item is removed from the first of the recycle, scan, rescan and shred lists
                // that holds it, found by equals; the shipment list is not searched here. Only
                // that list's badge is lowered and rebroadcast.
                getView().displayToastMessage("Request is not available anymore");
                if (recycleItems.contains(currentOperatedMail)) {
                    recycleItems.remove(currentOperatedMail);
                    recycleCount--;
                    getView().broadcastCounters("Recycle", recycleCount, false, recycleCount == 0);
                    getView().addItems(recycleItems);
                } else if (scanItems.contains(currentOperatedMail)) {
                    scanItems.remove(currentOperatedMail);
                    scanCount--;
                    getView().broadcastCounters("Scan", scanCount, false, scanCount == 0);
                    getView().addItems(scanItems);
                } else if (rescanItems.contains(currentOperatedMail)) {
                    rescanItems.remove(currentOperatedMail);
                    rescanCount--;
                    getView().broadcastCounters("Rescan", rescanCount, false, rescanCount == 0);
                    getView().addItems(rescanItems);
                } else if (shredItems.contains(currentOperatedMail)) {
                    shredItems.remove(currentOperatedMail);
                    shredCount--;
                    getView().broadcastCounters("Shred", shredCount, false, shredCount == 0);
                    getView().addItems(shredItems);
                }
                // Hides the dialog for both the removal case and the case where the item is in
                // none of the four lists.
                if (isViewAttached()) {
                    getView().hideProgressDialog();
                }
            }
        }
    }

    @Override
    public void handleGetShipmentResponse(Response<BaseResponse<ShipmentDetails>> response, String action) {
        super.handleGetShipmentResponse(response, action);
        if (response.body() != null) {
            if (response.body().getData().getMailOperationShipments().get(0).getMailOperation().getMailOperationLock() != null) {
                if (response.body().getData().getMailOperationShipments().get(0).getMailOperation().getMailOperationLock().getLockedBy() != null
                        && Integer.valueOf(SharedPrefManager.instance.getString("operator_id")).
                        equals(response.body().getData().getMailOperationShipments().get(0).getMailOperation().getMailOperationLock().getLockedBy().getId())) {
                    getView().hideProgressDialog();
                    getView().openTargetItem(currentOperatedPosition, false);
                } else {
                    getView().hideProgressDialog();
                    getView().setItemLocked(currentOperatedMail.getMailOperationId(), true);
                    getView().openTargetItem(currentOperatedPosition, true);
                }
            } else {
                int status = response.body().getData().getMailOperationShipments().get(0).getMailOperation().getLastStatusId();
                // Shipment already processed, so it is no longer available
                if (status == 18 || status == 41 || status == 20
                        || status == 44 || status == 47 || status == 46) {
                    getView().displayToastMessage("Request is not available anymore");
                    shipmentItems.remove(currentOperatedMail);
                    shipmentCount--;
                    getView().broadcastCounters("Shipment", shipmentCount, false, shipmentCount == 0);
                    getView().addItems(shipmentItems);
                }
            }
        }
    }

    private void formScanRequest() {
        // Builds the scan request. In operations mode the body lists a window of account ids that
        // starts at lastSeenAccountId, found at index 0 when absent, replaces the account id with
        // null and spans from the epoch string to dateNow. With 30 ids and the last seen at index
        // 5, 30 minus 5 plus 1 is 26, so ids 5 to 24 are sent; at index 12 the sum is 19, so ids
        // 12 to 29 are sent.
        setIsLoadNextPage(true);
        currentRequest = "get_scan_requests_action";
        ArrayList<Integer> typeIds = new ArrayList<Integer>() {
            {
                add(5);
                add(7);
                add(1);
                add(3);
            }
        };
        ArrayList<Integer> statusIds = new ArrayList<Integer>() {
            {
                add(1);
            }
        };
        ScanRecycleOperationsBody body = new ScanRecycleOperationsBody(currentPageNumber, accountId, typeIds, statusIds);
        String id = SharedPrefManager.instance.getString(Constants.SERVICE_SITE_ID);
        if (isOperationTab) {
            int lastSeenIndex = 0;
            for (int i = 0; i < scanIds.size(); i++) {
                if (scanIds.get(i).equals(lastSeenAccountId)) {
                    lastSeenIndex = i;
                    break;
                }
            }
            List<String> orderedIds;
            if (scanIds.size() - lastSeenIndex + 1 <= 20) {
                orderedIds = scanIds.subList(lastSeenIndex, scanIds.size());
            } else {
                orderedIds = scanIds.subList(lastSeenIndex, lastSeenIndex + 20);
            }
            // subList is a view of scanIds; copying it means later appends to scanIds cannot
            // invalidate the list held by the body, since a view throws
            // ConcurrentModificationException after its backing list is structurally changed.
            body.setAccountIdsOrder(new ArrayList<>(orderedIds));
            body.setAccountId(null);
            body.setFromDate("1970-01-01 00:00:00");
            body.setToDate(dateNow);
        }
        sendScanRecycleRequest(body, id, "get_scan_requests_action");
    }

    private void formRescanRequest() {
        // Rescan request, built with the same window rules as formScanRequest over rescanIds and
        // with an empty status list.
        setIsLoadNextPage(true);
        currentRequest = "get_rescan_requests_action";
        ArrayList<Integer> typeIds = new ArrayList<Integer>() {
            {
                add(67);
                add(69);
            }
        };
        ArrayList<Integer> statusIds = new ArrayList<>();
        ScanRecycleOperationsBody body = new ScanRecycleOperationsBody(currentPageNumber, accountId, typeIds, statusIds);
        String id = SharedPrefManager.instance.getString(Constants.SERVICE_SITE_ID);
        if (isOperationTab) {
            int lastSeenIndex = 0;
            for (int i = 0; i < rescanIds.size(); i++) {
                if (rescanIds.get(i).equals(lastSeenAccountId)) {
                    lastSeenIndex = i;
                    break;
                }
            }
            List<String> orderedIds;
            if (rescanIds.size() - lastSeenIndex + 1 <= 20) {
                orderedIds = rescanIds.subList(lastSeenIndex, rescanIds.size());
            } else {
                orderedIds = rescanIds.subList(lastSeenIndex, lastSeenIndex + 20);
            }
            body.setAccountIdsOrder(new ArrayList<>(orderedIds));
            body.setAccountId(null);
            body.setFromDate("1970-01-01 00:00:00");
            body.setToDate(dateNow);
        }
        sendScanRecycleRequest(body, id, "get_rescan_requests_action");
    }

    private void formShredRequest() {
        // Shred request, built with the same window rules as formScanRequest over shredIds and
        // with an empty status list.
        setIsLoadNextPage(true);
        currentRequest = "get_shred_requests_action";
        ArrayList<Integer> typeIds = new ArrayList<Integer>() {
            {
                add(13);
                add(15);
            }
        };
        ArrayList<Integer> statusIds = new ArrayList<>();
        ScanRecycleOperationsBody body = new ScanRecycleOperationsBody(currentPageNumber, accountId, typeIds, statusIds);
        String id = SharedPrefManager.instance.getString(Constants.SERVICE_SITE_ID);
        if (isOperationTab) {
            int lastSeenIndex = 0;
            for (int i = 0; i < shredIds.size(); i++) {
                if (shredIds.get(i).equals(lastSeenAccountId)) {
                    lastSeenIndex = i;
                    break;
                }
            }
            List<String> orderedIds;
            if (shredIds.size() - lastSeenIndex + 1 <= 20) {
                orderedIds = shredIds.subList(lastSeenIndex, shredIds.size());
            } else {
                orderedIds = shredIds.subList(lastSeenIndex, lastSeenIndex + 20);
            }
            body.setAccountIdsOrder(new ArrayList<>(orderedIds));
            body.setAccountId(null);
            body.setFromDate("1970-01-01 00:00:00");
            body.setToDate(dateNow);
        }
        sendScanRecycleRequest(body, id, "get_shred_requests_action");
    }

    private void formRecycleRequest() {
        // Recycle request, built with the same window rules as formScanRequest over recycleIds.
        setIsLoadNextPage(true);
        currentRequest = "get_recycle_requests_action";
        ArrayList<Integer> typeIds = new ArrayList<Integer>() {
            {
                add(9);
                add(11);
            }
        };
        ArrayList<Integer> statusIds = new ArrayList<Integer>() {
            {
                add(1);
                add(0);
            }
        };
        ScanRecycleOperationsBody body = new ScanRecycleOperationsBody(currentPageNumber, accountId, typeIds, statusIds);
        String id = SharedPrefManager.instance.getString(Constants.SERVICE_SITE_ID);
        if (isOperationTab) {
            int lastSeenIndex = 0;
            for (int i = 0; i < recycleIds.size(); i++) {
                if (recycleIds.get(i).equals(lastSeenAccountId)) {
                    lastSeenIndex = i;
                    break;
                }
            }
            List<String> orderedIds;
            if (recycleIds.size() - lastSeenIndex + 1 <= 20) {
                orderedIds = recycleIds.subList(lastSeenIndex, recycleIds.size());
            } else {
                orderedIds = recycleIds.subList(lastSeenIndex, lastSeenIndex + 20);
            }
            body.setAccountIdsOrder(new ArrayList<>(orderedIds));
            body.setAccountId(null);
            body.setFromDate("1970-01-01 00:00:00");
            body.setToDate(dateNow);
        }
        sendScanRecycleRequest(body, id, "get_recycle_requests_action");
    }

    private void formShipmentRequest() {
        // Shipment request, built with the same window rules as formScanRequest over shipmentIds,
        // but sent through the shipment endpoint.
        setIsLoadNextPage(true);
        currentRequest = "get_shipment_requests_action";
        ArrayList<Integer> typeIds = new ArrayList<Integer>() {
            {
                add(17);
                add(19);
                add(43);
                add(45);
            }
        };
        ArrayList<Integer> statusIds = new ArrayList<Integer>() {
            {
                add(1);
                add(2);
            }
        };
        ScanRecycleOperationsBody body = new ScanRecycleOperationsBody(currentPageNumber, accountId, typeIds, statusIds);
        String id = SharedPrefManager.instance.getString(Constants.SERVICE_SITE_ID);
        if (isOperationTab) {
            int lastSeenIndex = 0;
            for (int i = 0; i < shipmentIds.size(); i++) {
                if (shipmentIds.get(i).equals(lastSeenAccountId)) {
                    lastSeenIndex = i;
                    break;
                }
            }
            List<String> orderedIds;
            if (shipmentIds.size() - lastSeenIndex + 1 <= 20) {
                orderedIds = shipmentIds.subList(lastSeenIndex, shipmentIds.size());
            } else {
                orderedIds = shipmentIds.subList(lastSeenIndex, lastSeenIndex + 20);
            }
            body.setAccountIdsOrder(new ArrayList<>(orderedIds));
            body.setAccountId(null);
            body.setFromDate("1970-01-01 00:00:00");
            body.setToDate(dateNow);
        }
        sendShipmentRequest(body, id, "get_shipment_requests_action");
    }

    private void sendShipmentRequest(ScanRecycleOperationsBody body, String id, String action) {
        // The progress dialog is shown before subscribing; the action string is bound into the
        // lambda so the reply handler can name the request in handleError.
        getView().showProgressDialog();
        addSubscription(getInteractor().shipmentOperation(id, body).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleShipmentResponse(response, action),
                        this::handleError));
    }

    private void sendScanRecycleRequest(ScanRecycleOperationsBody body, String id, String action) {
        // Same wiring as sendShipmentRequest, for the scan-type endpoint shared by scan, rescan,
        // shred and recycle.
        getView().showProgressDialog();
        addSubscription(getInteractor().scanRecycleOperation(id, body).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleScanRecycleResponse(response, action),
                        this::handleError));
    }

    private void handleShipmentResponse(Response<BaseResponse<BasePaginationResponse<ShipmentData>>> response, String action) {
        // The page number advances before the items are shown, so a request chained from
        // showShipmentRequests without moving the window asks for the following page.
        // totalPageCount takes the item total here, while scan-type replies use the last page
        // number.
        if (response.body() != null) {
            currentPageNumber++;
            showShipmentRequests(response.body());
            totalPageCount = response.body().getData().getTotal();
            isLoadNextPage = false;
        } else {
            handleError(response, this, action);
        }
    }

    private void handleScanRecycleResponse(Response<BaseResponse<BasePaginationResponse<ScanRecycleData>>> response, String action) {
        // Same order as handleShipmentResponse, but totalPageCount takes the last page number; a
        // null body goes to handleError with the tab's action.
        if (response.body() != null) {
            currentPageNumber++;
            showScanRecycleRequests(response.body(), action);
            totalPageCount = response.body().getData().getLastPageCount();
            isLoadNextPage = false;
        } else {
            handleError(response, this, action);
        }
    }

    private void showScanRecycleRequests(BaseResponse<BasePaginationResponse<ScanRecycleData>> allOperationsData, String action) {
        // Maps each reply entry to a CustomerRequestModel, then merges the list into the tab named
        // by the action. The front alias comes from the first page of the first content, and the
        // back alias from the second page when one exists. The local accountId holds item.getId()
        // and shadows the field of the same name.
        ArrayList<CustomerRequestModel> list = new ArrayList<>();
        for (int i = 0; i < allOperationsData.getData().getDataList().size(); i++) {
            ScanRecycleData item = allOperationsData.getData().getDataList().get(i);
            int itemId = item.getRequestItem().getItemId();
            String requestedDate = getAdjustedDate(item.getRequestedDate());
            String assignedDate = getAdjustedDate(item.getRequestItem().getAssignedDate());
            String senderName = item.getRequestItem().getItemMail().getSenderName();
            String mailNameFront = item.getRequestItem().getItemMail()
                    .getItemMailContents().get(0)
                    .getItemMailContentPages().get(0).getAlias();
            String mailNameBack ="";
            if(item.getRequestItem().getItemMail()
                    .getItemMailContents().get(0)
                    .getItemMailContentPages().size() > 1){
                mailNameBack = item.getRequestItem().getItemMail()
                        .getItemMailContents().get(0)
                        .getItemMailContentPages().get(1).getAlias();
            }
            String barcode = item.getRequestItem().getBarcode();
            int accountId = item.getId();
            String accountArea = "";
            if (item.getAccount().getAccountArea() != null) {
                accountArea = item.getAccount().getAccountArea().getAreaId();
            }
            String customMailboxNumber = item.getRequestItem().getUserItem().getUser().getCustomMailboxNumber();
            boolean isLocked = false;
            // A lock counts against this operator when a lock id exists and the lock or locker is
            // missing, or the locker id differs from the stored operator_id compared as strings:
            // locker 7 with operator_id "7" stays unlocked, while operator_id "9" sets isLocked.
            if (item.getMailOperationLockId() != null) {
                if (item.getMailOperationLock() == null || item.getMailOperationLock().getLockedBy() == null ||
                        !String.valueOf(item.getMailOperationLock().getLockedBy().getId()).equals(SharedPrefManager.instance.getString("operator_id"))) {
                    isLocked = true;
                }
            }
            String accountOwnerId = item.getAccountId();
            String clientComment = null;
            int rescanTypeId = 0;
            int mailType = 0;
            // Comment, rescan type and mail type are filled only for entries that carry rescan
            // data; others keep null and 0.
            if (item.getMailOperationRescan() != null) {
                clientComment = item.getMailOperationRescan().getComment();
                rescanTypeId = item.getMailOperationRescan().getRescanTypeId();
                mailType = item.getRequestItem().getItemTypeId();
            }
            // A null flag counts as 0, so the model gets consolidated only when the flag is
            // exactly 1.
            Integer isConsolidationFlag = item.getRequestItem().isConsolidation();
            if (isConsolidationFlag == null){
                isConsolidationFlag = 0;
            }
            ConsolidationX consolidationData = item.getRequestItem().getConsolidation();
            CustomerRequestModel customerItem = new CustomerRequestModel(requestedDate, assignedDate, senderName,
                    mailNameFront, barcode, accountArea,
                    accountId, mailNameBack, itemId, customMailboxNumber,
                    isLocked, accountOwnerId, clientComment, rescanTypeId,
                    mailType, isConsolidationFlag == 1,consolidationData);
            list.add(customerItem);
        }
        // Each case follows the same steps: drop duplicates, move lastSeenAccountId to the last
        // new item's account, append, replace the badge with the server total, refresh the view,
        // recompute isMoreItemsExisted, possibly chain another load, and push the page past the
        // end when done.
        switch (action) {
            case "get_scan_requests_action":
                ArrayList<CustomerRequestModel> finalScanList = removeDuplicateRequests(list, scanItems);
                // When every item was a duplicate, lastSeenAccountId keeps its old value.
                if (finalScanList.size() > 0) {
                    lastSeenAccountId = finalScanList.get(finalScanList.size() - 1).getAccountId();
                }
                scanItems.addAll(finalScanList);
                scanCount = allOperationsData.getData().getTotal();
                if (isViewAttached()) {
                    getView().broadcastCounters("Scan", scanCount, true, scanCount == 0);
                    getView().addItems(scanItems);
                    // Recomputed only while a view is attached: 37 items shown against a total of
                    // 40 gives true, 40 of 40 gives false.
                    isMoreItemsExisted = !(scanItems.size() >= scanCount);
                    // 20 serves as the page size. A shorter page on the operations tab means the
                    // current account window ran dry, so the next window is fetched right away.
                    // oldRequestsCount adds up the items of such short pages until they reach 20.
                    // With short pages of 8 and 7 the sum is 15 and another load follows; a
                    // further 6 brings it to 21, which resets it to 0 and ends the chain until the
                    // next loadNextPage call.
                    if (finalScanList.size() < 20 && isMoreItemsExisted && isOperationTab) {
                        if (oldRequestsCount + finalScanList.size() < 20) {
                            oldRequestsCount += finalScanList.size();
                            loadMoreSortedOperations();
                        } else {
                            oldRequestsCount = 0;
                        }
                    }
                }
                // Moves the page past the reply's last page so getValidNextPage returns false: a
                // last page count of 4 sets it to 5, which exceeds the 4 stored in totalPageCount.
                if (!isMoreItemsExisted) {
                    currentPageNumber = allOperationsData.getData().getLastPageCount() + 1;
                }
                break;
            case "get_rescan_requests_action":
                ArrayList<CustomerRequestModel> finalRescanList = removeDuplicateRequests(list, rescanItems);
                if (finalRescanList.size() > 0) {
                    lastSeenAccountId = finalRescanList.get(finalRescanList.size() - 1).getAccountId();
                }
                rescanItems.addAll(finalRescanList);
                rescanCount = allOperationsData.getData().getTotal();
                if (isViewAttached()) {
                    getView().broadcastCounters("Rescan", rescanCount, true, rescanCount == 0);
                    getView().addItems(rescanItems);
                    // Same completion test as the scan case, written the other way round: 40 of 40
                    // still gives false.
                    isMoreItemsExisted = rescanItems.size() < rescanCount;
                    // Like the scan case, this chains without checking isLoadNextPage or
                    // getValidNextPage. The shred and recycle cases and showShipmentRequests do
                    // the same.
                    if (finalRescanList.size() < 20 && rescanItems.size() < rescanCount && isOperationTab) {
                        if (oldRequestsCount + finalRescanList.size() < 20) {
                            oldRequestsCount += finalRescanList.size();
                            loadMoreSortedOperations();
                        } else {
                            oldRequestsCount = 0;
                        }
                    }
                }
                if (!isMoreItemsExisted) {
                    currentPageNumber = allOperationsData.getData().getLastPageCount() + 1;
                }
                break;
            case "get_shred_requests_action":
                // Same steps as the scan case over the shred list and badge.
                ArrayList<CustomerRequestModel> finalShredList = removeDuplicateRequests(list, shredItems);
                if (finalShredList.size() > 0) {
                    lastSeenAccountId = finalShredList.get(finalShredList.size() - 1).getAccountId();
                }
                shredItems.addAll(finalShredList);
                shredCount = allOperationsData.getData().getTotal();
                if (isViewAttached()) {
                    getView().broadcastCounters("Shred", shredCount, true, shredCount == 0);
                    getView().addItems(shredItems);
                    isMoreItemsExisted = shredItems.size() < shredCount;
                    if (finalShredList.size() < 20 && shredItems.size() < shredCount && isOperationTab) {
                        if (oldRequestsCount + finalShredList.size() < 20) {
                            oldRequestsCount += finalShredList.size();
                            loadMoreSortedOperations();
                        } else {
                            oldRequestsCount = 0;
                        }
                    }
                }
                if (!isMoreItemsExisted) {
                    currentPageNumber = allOperationsData.getData().getLastPageCount() + 1;
                }
                break;
            case "get_recycle_requests_action":
                // Same steps as the scan case over the recycle list and badge.
                ArrayList<CustomerRequestModel> finalRecycleList = removeDuplicateRequests(list, recycleItems);
                if (finalRecycleList.size() > 0) {
                    lastSeenAccountId = finalRecycleList.get(finalRecycleList.size() - 1).getAccountId();
                }
                recycleItems.addAll(finalRecycleList);
                recycleCount = allOperationsData.getData().getTotal();
                if (isViewAttached()) {
                    getView().broadcastCounters("Recycle", recycleCount, true, recycleCount == 0);
                    getView().addItems(recycleItems);
                    isMoreItemsExisted = recycleItems.size() < recycleCount;
                    if (finalRecycleList.size() < 20 && recycleItems.size() < recycleCount && isOperationTab) {
                        if (oldRequestsCount + finalRecycleList.size() < 20) {
                            oldRequestsCount += finalRecycleList.size();
                            loadMoreSortedOperations();
                        } else {
                            oldRequestsCount = 0;
                        }
                    }
                }
                if (!isMoreItemsExisted) {
                    currentPageNumber = allOperationsData.getData().getLastPageCount() + 1;
                }
                break;
        }
        // Hides the dialog for every action once the merge is done, provided a view is attached.
        if (isViewAttached()) {
            getView().hideProgressDialog();
        }
    }

    private void showShipmentRequests(BaseResponse<BasePaginationResponse<ShipmentData>> responseData) {
        // Each reply entry is one request holding one or more shipments; the date, item, barcode,
        // lock and consolidation data come from the first shipment's operation, while name, area
        // and mailbox number come from the owner. The local shipmentCount counts that entry's
        // shipments and becomes the model's total count.
        ArrayList<CustomerRequestModel> list = new ArrayList<>();
        for (int j = 0; j < responseData.getData().getDataList().size(); j++) {
            ShipmentData mailItemData = responseData.getData().getDataList().get(j);
            int shipmentCount = mailItemData.getMailOperationShipments().size();
            int requestId = mailItemData.getId();
            String requestedDate = getAdjustedDate(mailItemData.getMailOperationShipments().get(0).getMailOperation().getCreatedAt());
            int requestedItemId = mailItemData.getMailOperationShipments().get(0).getMailOperation().getItem().getId();
            String ownerFirstName = mailItemData.getOwner().getFullName();
            String mailName = mailItemData.getMailOperationShipments().get(0).getMailOperation().getItem().getItemMail()
                    .getItemMailContents().get(0)
                    .getItemMailContentPages().get(0).getAlias();
            String mailAreaId = "";
            if (mailItemData.getOwner().getAccount().getAccountArea() != null) {
                mailAreaId = mailItemData.getOwner().getAccount().getAccountArea().getAreaId();
            }
            String mailBarcode = mailItemData.getMailOperationShipments().get(0).getMailOperation().getItem().getBarcode();
            String customMailboxNumber = mailItemData.getOwner().getCustomMailboxNumber();
            boolean isLocked = false;
            if (mailItemData.getMailOperationShipments().get(0).getMailOperation().getMailOperationLockId() != null) {
                if (mailItemData.getMailOperationShipments().get(0).getMailOperation().getMailOperationLock() == null ||
                        mailItemData.getMailOperationShipments().get(0).getMailOperation().getMailOperationLock().getLockedBy() == null ||
                        !String.valueOf(mailItemData.getMailOperationShipments().get(0).getMailOperation().getMailOperationLock()
                                .getLockedBy().getId()).equals(SharedPrefManager.instance.getString("operator_id"))) {
                    isLocked = true;
                }
            }
            String accountOwnerId = mailItemData.getAccountId();
            // Compared with 1 after unboxing, so only a flag of exactly 1 marks the model
            // consolidated.
            Integer isConsolidationFlag = mailItemData.getMailOperationShipments().get(0).getMailOperation().getItem().isConsolidated();
            ConsolidationX consolidationData = mailItemData.getMailOperationShipments().get(0).getMailOperation().getItem().getConsolidation();
            CustomerRequestModel orderedMail = new CustomerRequestModel(requestedDate, "", ownerFirstName,
                    mailName, mailBarcode, mailAreaId,
                    requestId, "", requestedItemId, customMailboxNumber,
                    isLocked, accountOwnerId, null, 0, 0, isConsolidationFlag == 1,consolidationData);
            orderedMail.setTotalCount(shipmentCount);
            list.add(orderedMail);
        }
        ArrayList<CustomerRequestModel> finalShipmentList = removeDuplicateRequests(list, shipmentItems);
        if (finalShipmentList.size() > 0) {
            lastSeenAccountId = finalShipmentList.get(finalShipmentList.size() - 1).getAccountId();
        }
        shipmentItems.addAll(finalShipmentList);
        // The badge uses the reply's shipments count, while completeness and paging use its total.
        shipmentCount = responseData.getData().
                getShipmentsCount();
        int totalResult = responseData.getData().getTotal();
        if (isViewAttached()) {
            getView().broadcastCounters("Shipment", shipmentCount, true, shipmentCount == 0);
            getView().addItems(shipmentItems);
            // Same completion test as the scan case, against the reply total: 12 of 12 gives
            // false.
            isMoreItemsExisted = !(shipmentItems.size() >= totalResult);
            if (finalShipmentList.size() < 20 && shipmentItems.size() < totalResult && isOperationTab) {
                if (oldRequestsCount + finalShipmentList.size() < 20) {
                    oldRequestsCount += finalShipmentList.size();
                    loadMoreSortedOperations();
                } else {
                    oldRequestsCount = 0;
                }
            }
            if (!isMoreItemsExisted) {
                // Sets the page past the total, which is also what totalPageCount holds for
                // shipments: a total of 12 gives 13, so getValidNextPage returns false.
                currentPageNumber = totalResult + 1;
            }
            getView().hideProgressDialog();
        }
    }

    // Drops from the new list every request whose mail is already shown
    private ArrayList<CustomerRequestModel> removeDuplicateRequests(ArrayList<CustomerRequestModel> list,
                                                                    ArrayList<CustomerRequestModel> existItemsList) {
        // Matches are gathered first and removed afterwards so the inner loop never skips an
        // element; list.remove(Object) removes by equals. The input list is changed in place and
        // returned. With shown mail ids 1 and 2 and new ids 2 and 3, only the item with 3 is
        // returned.
        ArrayList<CustomerRequestModel> ids = new ArrayList<>();
        for (int i = 0; i < existItemsList.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (existItemsList.get(i).getMailId() == list.get(j).getMailId()) {
                    ids.add(list.get(j));
                }
            }
        }
        for (int i = 0; i < ids.size(); i++) {
            list.remove(ids.get(i));
        }
        return list;
    }

    /**
     * Parses a timestamp in the yyyy-MM-dd HH:mm:ss pattern as UTC and prints it as MM/dd/yyyy in
     * the device's default zone, so a late evening time in UTC can show the next day in a zone
     * ahead of UTC. Unparseable input falls back to cutting fixed positions and joining them as
     * MM-dd-yyyy with hyphens.
     */
    private String getAdjustedDate(String date) {
        String adjustedDate;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date givenTime = dateFormat.parse(date);
            dateFormat.setTimeZone(TimeZone.getDefault());
            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
            adjustedDate = formatter.format(givenTime);
        } catch (ParseException e) {
            // The fallback expects at least 10 characters with the year first; shorter input makes
            // substring throw StringIndexOutOfBoundsException.
            String year = date.substring(0, 4);
            String month = date.substring(5, 7);
            String day = date.substring(8, 10);
            adjustedDate = month + "-" + day + "-" + year;
        }
        return adjustedDate;
    }

    @Override
    public void onSuccessRefreshToken(String lastCalledAction) {
        switch (lastCalledAction) {
            case "operations_counts_action":
                getOperationsCount();
                break;
            case "get_first_operation_action":
                // An empty lastSeenAccountId means no operations page has arrived yet, so the
                // first account batch is fetched again; otherwise fetching continues after the
                // last known account.
                if (lastSeenAccountId.equals("")) {
                    formFirstOperation(null, null);
                } else {
                    formFirstOperation(tag);
                }
                break;
            case "get_scan_requests_action":
                formScanRequest();
                break;
            case "get_shipment_requests_action":
                formShipmentRequest();
                break;
            case "lock_action":
                // The lock replays rebuild the single-id list from currentOperatedMail, so it must
                // still hold the tapped item.
                ArrayList<Integer> list = new ArrayList<>();
                list.add(currentOperatedMail.getMailOperationId());
                lockMail(list);
                break;
            case "get_rescan_requests_action":
                formRescanRequest();
                break;
            case "get_shred_requests_action":
                formShredRequest();
                break;
            case "get_recycle_requests_action":
                formRecycleRequest();
                break;
            case "lock_shipment_action":
                ArrayList<Integer> requests = new ArrayList<>();
                requests.add(currentOperatedMail.getMailOperationId());
                lockShipment(requests);
                break;
            case "get_shipment_action":
                checkShipmentState(currentOperatedMail.getMailOperationId(),"get_shipment_action");
                break;
        }
    }

    @Override
    public void onFailedRefreshToken(Throwable t) {
        // A failed refresh is passed to onInvalidToken in the base presenter.
        onInvalidToken();
    }

    @Override
    public boolean onSpecificErrorCode(int code, String action, Validation error) {
        super.onSpecificErrorCode(code, action, error);
        switch (action) {
            case "get_shipment_requests_action":
                if (code == 2) {
                    totalPageCount = 0;
                    isLoadNextPage = false;
                    return true;
                }
                break;
            case "get_item_action":
            case "get_shipment_action":
                if (code == 29) {
                    getView().displayToastMessage("Request is not available anymore");
                    shipmentItems.remove(currentOperatedMail);
                    shipmentCount--;
                    getView().broadcastCounters("Shipment", shipmentCount, false, shipmentCount == 0);
                    getView().addItems(shipmentItems);
                    getView().hideProgressDialog();
                    return true;
                }
        }
        return false;
    }

}
