/*
 * Runs batch recycle or shred operations on selected items by locking them ten at a time and
 * sending each locked batch to the interactor. recycleItems and shredItems copy the ids, reset the
 * shared cursor and counter, and lock the first batch through lockMail. In selection mode,
 * handleLockResponse turns the locked mails into ids and sends a recycle or shred request
 * depending on tag. Each result handler removes the returned items and advances the cursor by ten.
 * It then either locks the next batch or, once past the end, shows a success or failure toast,
 * hides the dialog and ends the recycle action on the fragment.
 */
package com.evribex.operator.ui.customer_request_screen.presenter;

import com.evribex.operator.R;
import com.evribex.operator.data.interactor.CustomerRecycleRequestInteractor;
import com.evribex.operator.model.LockedMail;
import com.evribex.operator.model.ScanRecycleData;
import com.evribex.operator.model.response.BasePaginationResponse;
import com.evribex.operator.ui.customer_request_screen.view.CustomerRecycleRequestFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.annotation.Nullable;

import retrofit2.Response;

public class CustomerRecycleRequestPresenterImp extends CustomerRecycleRequestPresenter {
    /**
     * Batch size for both the lock call and the recycle or shred call that follows it.
     */
    private final int MAXIMUM_LIMIT_REQUEST = 10;
    /**
     * Set through setSelectionMode; the batch flow in handleLockResponse runs only while this is
     * true.
     */
    private boolean selectMode;
    /**
     * Ids for the current run, shared with cursor and counter by both recycleItems and shredItems,
     * so starting either one resets any run in progress.
     */
    private ArrayList<Integer> ids;
    private String action;
    /**
     * Number of items the server reported as processed across all batches, shown in the final
     * toast.
     */
    private int counter = 0;
    /**
     * Start index of the current batch within ids; grows by MAXIMUM_LIMIT_REQUEST after each
     * finished batch.
     */
    private int cursor = 0;

    public CustomerRecycleRequestPresenterImp(CustomerRecycleRequestInteractor interactor) {
        super(interactor);
    }

    @Override
    public void recycleItems(ArrayList<Integer> itemsIds) {
        getView().showProgressDialog();
        counter = 0;
        cursor = 0;
        // Copied, so later changes to the caller's list do not shift the batches.
        ids = new ArrayList<>(itemsIds);
        // items are locked and processed in batches of MAXIMUM_LIMIT_REQUEST
        ArrayList<Integer> temp = new ArrayList<Integer>(ids.subList(cursor, Math.min(ids.size(), cursor + MAXIMUM_LIMIT_REQUEST)));
        // An empty itemsIds still locks one empty first batch.
        lockMail(temp);
    }

    @Override
    public void setSelectionMode(boolean selectionMode) {
        this.selectMode = selectionMode;
    }

    @Override
    public void shredItems(ArrayList<Integer> itemsIds) {
        getView().showProgressDialog();
        counter = 0;
        cursor = 0;
        ids = new ArrayList<>(itemsIds);
        // Batching is the same as in recycleItems; handleLockResponse picks the operation that
        // follows the lock from tag, not from this method.
        ArrayList<Integer> temp = new ArrayList<Integer>(ids.subList(cursor, Math.min(ids.size(), cursor + MAXIMUM_LIMIT_REQUEST)));
        lockMail(temp);
    }

    @Override
    protected void handleLockResponse(Response<BasePaginationResponse<LockedMail>> response, String actionName) {
        if (response.body() != null) {
            // Outside selection mode the superclass handles the lock response instead.
            if (selectMode) {
                ArrayList<Integer> ids = new ArrayList<>();
                for (LockedMail lockedMail :
                        response.body().getDataList()) {
                    ids.add(lockedMail.getId());
                }
                // If no item in the batch could be locked, a null response goes to the result
                // handler, so the cursor still moves on to the next batch instead of stalling.
                if(ids.isEmpty()) {
                    if (tag == 4)
                        handleShredResponse(null);
                    else
                        handleRecycleResponse(null);
                }
                else {
                    if (tag == 1)
                        sendRecycleRequest(ids);
                    else if (tag == 4)
                        sendShredRequest(ids);
                }
            } else
                super.handleLockResponse(response, actionName);

        } else {
            handleError(response,this,actionName);
        }
    }

    private void sendRecycleRequest(ArrayList<Integer> ids) {
        // The interactor is cast to CustomerRecycleRequestInteractor, the type the constructor
        // takes. The call runs on the io scheduler and its response comes back on the main thread.
        addSubscription(((CustomerRecycleRequestInteractor) getInteractor()).recycleOperation(ids)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleRecycleResponse,
                        e -> handleError(e)));
    }

    private void sendShredRequest(ArrayList<Integer> ids) {
        addSubscription(((CustomerRecycleRequestInteractor) getInteractor()).shredOperation(ids)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleShredResponse,
                        e -> handleError(e)));
    }


    private void handleRecycleResponse(@Nullable Response<BasePaginationResponse<ScanRecycleData>> response) {
        // A null response stands for an empty lock batch and skips counting. A non-null response
        // must have a body; otherwise it goes to handleError under recycle_action.
        if (response == null || response.body() != null) {
            if (response != null) {
                ArrayList<ScanRecycleData> scanRecycleDataArrayList = (ArrayList<ScanRecycleData>) response.body().getDataList();
                counter += scanRecycleDataArrayList.size();
                for (ScanRecycleData data :
                        scanRecycleDataArrayList) {
                    removeRecycledItem(data.getId());
                }
            }
            // Example with 25 ids: the batches cover 0-9, 10-19 and 20-24. After the third result
            // the cursor is 30, which is at least 25, so the run ends and the toast shows counter
            // out of 25.
            cursor += MAXIMUM_LIMIT_REQUEST;
            if (cursor >= ids.size()) {
                // counter stays 0 only when no batch returned any processed item, and that case
                // selects the failure message.
                if (counter > 0)
                    getView().displayToastMessage(getContext().getString(R.string.successful_recycle, counter, ids.size()));
                else
                    getView().displayToastMessage(getContext().getString(R.string.failed_recycle));

                getView().hideProgressDialog();
                ((CustomerRecycleRequestFragment) getView()).destroyRecycleAction();
            } else {
                ArrayList<Integer> temp = new ArrayList<Integer>(ids.subList(cursor, Math.min(ids.size(), cursor + MAXIMUM_LIMIT_REQUEST)));
                lockMail(temp);
            }

        } else {
            handleError((Response) response, this, "recycle_action");
        }
    }

    /**
     * Works like handleRecycleResponse, but it removes shredded items, uses the shred messages and
     * reports errors under shred_action.
     */
    private void handleShredResponse(@Nullable Response<BasePaginationResponse<ScanRecycleData>> response) {
        if (response == null || response.body() != null) {
            if (response != null) {
                ArrayList<ScanRecycleData> scanRecycleDataArrayList = (ArrayList<ScanRecycleData>) response.body().getDataList();
                counter += scanRecycleDataArrayList.size();
                for (ScanRecycleData data :
                        scanRecycleDataArrayList) {
                    removeShreddedItem(data.getId());
                }
            }

            cursor += MAXIMUM_LIMIT_REQUEST;
            if (cursor >= ids.size()) {
                if (counter > 0)
                    getView().displayToastMessage(getContext().getString(R.string.successful_shred, counter, ids.size()));
                else
                    getView().displayToastMessage(getContext().getString(R.string.failed_shred));

                getView().hideProgressDialog();
                ((CustomerRecycleRequestFragment) getView()).destroyRecycleAction();
            } else {
                ArrayList<Integer> temp = new ArrayList<Integer>(ids.subList(cursor, Math.min(ids.size(), cursor + MAXIMUM_LIMIT_REQUEST)));
                lockMail(temp);
            }

        } else {
            handleError((Response) response, this, "shred_action");
        }
    }
}
