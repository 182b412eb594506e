/*
 * Loads operators page by page through the interactor, which owns the page counter, and deletes
 * operators while remembering their list position. Each failed response goes to handleError with
 * an action key. onSuccessRefreshToken uses that key, together with the stored flag and index, to
 * repeat the same call.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.OperatorInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OperatorsPresenterImpl extends OperatorsPresenter {

    /**
     * Stored so that a retry after a token refresh reloads with the same refresh choice.
     */
    boolean isRefreshContent;
    int deleteOperatorIndex;

    public OperatorsPresenterImpl(OperatorInteractor interactor) {
        super(interactor);
    }

    @Override
    public void loadOperators(boolean isRefreshContent) {
        this.isRefreshContent = isRefreshContent;
        if (isRefreshContent) {
            // Resetting the interactor's page to 0 makes the next load start from the beginning,
            // which also lets hasNextPage pass again.
            getInteractor().setCurrentPage(0);
        }
        // When the interactor reports no further page, nothing is requested and no progress dialog
        // is shown.
        if (getInteractor().hasNextPage()) {
            getView().showProgressDialog();
            addSubscription(getInteractor().loadOperators().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        getView().hideProgressDialog();
                        if (response.body() != null && response.body().getData() != null) {
                            getView().updateViewWithOperators(response.body().getData().getOperators(), getInteractor().getCurrentPage());
                        } else {
                            handleError(response, this, "get_operators_action");
                        }
                    }, error -> handleError(error)));
        }
    }

    @Override
    public void deleteOperator(int operatorId, int deleteOperatorPosition) {
        getView().showProgressDialog();
        deleteOperatorIndex = deleteOperatorPosition;
        addSubscription(getInteractor().deleteOperator(operatorId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();
                    if (response.body() != null && response.body().getStatus() == 1) {
                        getView().updateViewWithOperatorDeleted(deleteOperatorPosition);
                    } else {
                        handleError(response, this, "DELETE_ACTION");
                    }
                }, error -> handleError(error)));
    }

    @Override
    public void onSuccessRefreshToken(String action) {
        switch (action) {
            case "get_operators_action":
                loadOperators(isRefreshContent);
                break;
            case "DELETE_ACTION":
                // The operator id is taken back from the interactor, since only the position is
                // kept here.
                deleteOperator(getInteractor().getDeleteOperatorId(), deleteOperatorIndex);
                break;
        }
    }

    @Override
    public void onFailedRefreshToken(Throwable error) {
        onInvalidToken();
    }

}
