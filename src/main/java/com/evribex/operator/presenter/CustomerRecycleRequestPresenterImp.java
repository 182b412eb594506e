/*
 * Runs recycle or shred on selected item ids in chunks of ten. Each chunk is first locked through
 * lockMail, and the lock response sends the locked ids to the recycle or shred request chosen by
 * the inherited tag. That response removes processed items and locks the next chunk. counter,
 * cursor and ids are shared across these asynchronous steps and reset at the start of each run, so
 * only one run should be in progress at a time. When the cursor passes the end, a toast reports
 * successes against the total and the view's recycle action is closed.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.R;
import com.evribex.operator.model.interactor.CustomerRecycleRequestInteractor;
import com.evribex.operator.model.response.LockResponse;
import com.evribex.operator.model.response.LockedMail;
import com.evribex.operator.model.response.RecycleResponse;
import com.evribex.operator.model.response.ScanRecycleData;
import com.evribex.operator.view.fragment.CustomerRecycleRequestFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.annotation.Nullable;

import retrofit2.Response;

public class CustomerRecycleRequestPresenterImp extends CustomerRecycleRequestPresenter {

    /**
     * Chunk size: 23 ids are handled as chunks 0–9, 10–19 and 20–22.
     */
    private final int MAXIMUM_LIMIT_REQUEST = 10;

    /**
     * Items the server reported as processed across all chunks of the current run.
     */
    private int counter = 0;
    /**
     * Start index of the chunk in progress.
     */
    private int cursor = 0;

    private ArrayList<Integer> ids;

    /**
     * In select mode lock responses drive the recycle or shred chain; otherwise they go to the
     * parent handler.
     */
    private boolean selectMode;

    private String action;

    public CustomerRecycleRequestPresenterImp(CustomerRecycleRequestInteractor customerRequestsInteractor) {
        super(customerRequestsInteractor);
    }

    @Override
    public void recycleItems(ArrayList<Integer> ids) {
        getView().showProgressDialog();

        this.counter = 0;
        this.cursor = 0;

        // Copied so later changes to the caller's list cannot shift chunk boundaries during a run.
        this.ids = new ArrayList<>(ids);

        // The first chunk is indexes 0 up to min(size, 10); with 4 ids that is all four.
        ArrayList<Integer> str = new ArrayList<>(this.ids.subList(cursor,Math.min(this.ids.size(), cursor + MAXIMUM_LIMIT_REQUEST)));

        lockMail(str);
    }

    @Override
    public void shredItems(ArrayList<Integer> ids) {
        getView().showProgressDialog();

        this.counter = 0;
        this.cursor = 0;

        this.ids = new ArrayList<>(ids);

        // Same chunking as recycleItems; whether the chunk is shredded or recycled is decided in
        // handleLockResponse from tag.
        ArrayList<Integer> str = new ArrayList<>(this.ids.subList(cursor,Math.min(this.ids.size(), cursor + MAXIMUM_LIMIT_REQUEST)));

        lockMail(str);
    }

    @Override
    public void setSelectionMode(boolean enable) {
        this.selectMode = enable;
    }

    @Override
    protected void handleLockResponse(Response<LockResponse> response, String action) {

        if (response.body() != null){

            if (selectMode) {

                // Only ids returned by the lock response go on to recycle or shred, so items that
                // were not locked are skipped and not counted.
                ArrayList<Integer> lockIds = new ArrayList<>();

                for (LockedMail lockedMail : response.body().getData())
                    lockIds.add(lockedMail.getId());

                if (lockIds.isEmpty()){
                    // Nothing was locked: a null response moves the cursor on without counting, so
                    // the run proceeds to the next chunk or finishes.
                    handleRecycleResponse(null);
                } else {
                    // 1 = recycle, 4 = shred
                    if (this.tag == 1)
                        sendRecycleRequest(lockIds);
                    else if (this.tag == 4)
                        sendShredRequest(lockIds);
                }
            }
            else {
                // Outside select mode the parent's lock handling applies unchanged.
                super.handleLockResponse(response, action);
            }

        }
        else {
            handleError(response, this, action);
        }
    }

    private void sendRecycleRequest(ArrayList<Integer> ids){

        // The response goes to handleRecycleResponse, which continues the chunk loop.
        addSubscription(((CustomerRecycleRequestInteractor) getInteractor()).recycleOperation(ids).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(recycleResponseResponse -> handleRecycleResponse(recycleResponseResponse),this::handleError));

    }

    private void sendShredRequest(ArrayList<Integer> ids){

        addSubscription(((CustomerRecycleRequestInteractor) getInteractor()).shredOperation(ids).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(recycleResponseResponse -> handleShredResponse(recycleResponseResponse),this::handleError));
    }

    /**
     * A response without a body goes to handleError under recycle_action without moving the
     * cursor; otherwise each returned request is counted and its item removed from the list.
     */
    private void handleRecycleResponse(@Nullable Response<RecycleResponse> response){

        if (response != null && response.body() == null){
            handleError(response,this,"recycle_action");
        } else {

            if (response != null) {
                for (ScanRecycleData recycleData : response.body().getRequests()) {
                    counter++;

                    removeRecycledItem(recycleData.getId());
                }
            }

            // The cursor moves by a full chunk even after a short last chunk: with 23 ids it goes
            // 10, 20, 30, and 30 >= 23 ends the run.
            cursor += MAXIMUM_LIMIT_REQUEST;

            if (cursor >= ids.size()){

                // The toast gets counter and the total, such as 18 of 23; zero successes shows the
                // failure text instead.
                if (counter > 0)
                    getView().displayToastMessage(getContext().getString(R.string.successful_recycle,counter,ids.size()));
                else
                    getView().displayToastMessage(getContext().getString(R.string.failed_recycle));

                getView().hideProgressDialog();
                ((CustomerRecycleRequestFragment)getView()).destroyRecycleAction();
            }
            else {
                ArrayList<Integer> lockIds =  new ArrayList<>(this.ids.subList(cursor,Math.min(this.ids.size(), cursor + MAXIMUM_LIMIT_REQUEST)));

                lockMail(lockIds);
            }
        }
    }

    /**
     * Mirrors handleRecycleResponse, using the shred_action tag, the shred strings and
     * removeShreddedItem.
     */
    private void handleShredResponse(@Nullable Response<RecycleResponse> response){
        if (response != null && response.body() == null){
            handleError(response,this,"shred_action");
        } else {

            if (response != null) {
                for (ScanRecycleData recycleData : response.body().getRequests()) {
                    counter++;

                    removeShreddedItem(recycleData.getId());
                }
            }

            cursor += MAXIMUM_LIMIT_REQUEST;

            if (cursor >= ids.size()){

                if (counter > 0)
                    getView().displayToastMessage(getContext().getString(R.string.successful_shred,counter,ids.size()));
                else
                    getView().displayToastMessage(getContext().getString(R.string.failed_shred));

                getView().hideProgressDialog();
                ((CustomerRecycleRequestFragment)getView()).destroyRecycleAction();
            }
            else {
                ArrayList<Integer> lockIds =  new ArrayList<>(this.ids.subList(cursor,Math.min(this.ids.size(), cursor + MAXIMUM_LIMIT_REQUEST)));

                lockMail(lockIds);
            }
        }

    }

}
