/*
 * Looks up a mail item by text query and loads that item's history one page at a time.
 * loadMailHistory() is the guarded entry point: it sets the loading flag and asks for page
 * currentPage + 1 of the last item id. Each response replaces currentPage and lastPage with the
 * server's values and clears the flag. clearPages rewinds to before the first page, so the next
 * load fetches page 1. After a token refresh, whichever request failed is sent again, named by its
 * action string.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.ReportsInteractor;
import com.evribex.operator.model.response.Validation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SearchMailPresenterImpl extends SearchMailPresenter {

    /**
     * Id of the item whose history is being paged; loadMailHistory() reuses it, and responses for
     * any other id are dropped.
     */
    int  itemId;
    /**
     * Last page received; 0 means none yet, so the next request is for page 1.
     */
    int currentPage =0;
    /**
     * Last page reported by the server; starting at 1 lets page 1 be requested before any
     * response.
     */
    int lastPage = 1;
    boolean loadingNextPage = false;

    public SearchMailPresenterImpl(ReportsInteractor interactor) {
        super(interactor);

    }

    @Override
    public void onTextChanged(String query) {
        getView().showProgressDialog();
        addSubscription(
                ((ReportsInteractor) getInteractor()).getMail(query)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(response -> {
                            getView().hideProgressDialog();
                            if (response.body() != null) {
                               getView().handleGetMailSuccess(response.body().getData());
                            } else {
                                // This action name makes onSuccessRefreshToken ask the view to run
                                // the search again.
                                handleError(response, this, "get_mail_item_action");
                            }
                        }, error -> {
                            getView().hideProgressDialog();
                            handleError(error);
                        })
        );
    }

    @Override
    public void loadMailHistory() {
        // Skips while a page request is pending, so repeated calls do not request the same page
        // twice.
        if (!isLoading()) {
            setLoading();
            loadMailHistory(itemId);
        }
    }

    @Override
    public void clearPages() {
        currentPage = 0;
        lastPage = 1;
    }

    @Override
    public boolean isLoading() {
        return loadingNextPage;
    }

    @Override
    public void setLoading() {
        loadingNextPage = true;
    }

    @Override
    public void loadMailHistory(int itemId) {

        // Requests only while pages remain; with currentPage 3 and lastPage 3, 4 <= 3 is false and
        // nothing is sent.
        if(currentPage+1<=lastPage) {
            getView().showProgressDialog();
            // Stored before the request, so the response check compares against the most recently
            // requested id.
            this.itemId = itemId;
            addSubscription(
                    ((ReportsInteractor) getInteractor()).loadMailHistory(itemId, (currentPage+1))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(response -> {
                                getView().hideProgressDialog();
                                // Cleared on every response, whatever its content, so the next
                                // loadMailHistory() can pass its guard.
                                loadingNextPage=false;
                                if (response.body() != null) {
                                    if(response.body().getData().getMailHistory()!=null && !response.body().getData().getMailHistory().isEmpty()) {

                                        // Ignore pages that belong to a previously requested item
                                        if(response.body().getData().getMailHistory().get(0).getMailOperation().getMailId() == this.itemId) {
                                            // Paging state is taken from the server's reply, not
                                            // incremented locally.
                                            currentPage = response.body().getData().getCurrentPage();
                                            lastPage = response.body().getData().getLastPage();
                                            getView().updateViewWithMailHistory(response.body().getData().getMailHistory());
                                        }
                                    }
                                } else {
                                    handleError(response, this, "load_mail_history_action");
                                }
                            }, error -> {
                                getView().hideProgressDialog();
                                loadingNextPage=false;
                                handleError(error);
                            })
            );

        }

    }

    @Override
    public boolean onSpecificErrorCode(int error_code, String errorAction, Validation validations) {
        switch (error_code){
            // Error code 14 becomes the view's item-not-found error and is reported as handled;
            // every other code returns false.
            case 14:
                getView().setItemNotFoundError();
                return true;
        }
        return false;
    }

    @Override
    public void onSuccessRefreshToken(String action) {
        switch (action) {
            case "load_mail_history_action":
                // Uses the guarded variant, which resends for the stored itemId.
                loadMailHistory();
                break;
            case "get_mail_item_action":
                getView().sendSearchRequest();
                break;
        }
    }

    @Override
    public void onFailedRefreshToken(Throwable throwable) {
        // A failed refresh is treated as an invalid token.
        onInvalidToken();
    }
}
