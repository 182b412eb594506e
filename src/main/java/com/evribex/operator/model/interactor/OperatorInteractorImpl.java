/*
 * Sends operator requests through the operator API and holds the paging and delete state.
 * loadOperators asks for the page after currentPage. After a successful reply it copies the
 * server's current page and page count into the fields that hasNextPage reads.
 */
package com.evribex.operator.model.interactor;

import com.evribex.operator.model.NetworkManager;
import com.evribex.operator.model.response.BaseResponse;
import com.evribex.operator.model.response.OperatorsResponse;
import com.evribex.operator.model.response.User;
import com.evribex.operator.model.response.UserResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.Response;

public class OperatorInteractorImpl extends OperatorInteractor {

    /**
     * Zero means no page has been loaded yet, so the first loadOperators call asks for page 1.
     * Setting it back to 0 starts paging over.
     */
    int currentPage = 0;
    int pageCount;

    int deleteOperatorId;

    @Override
    public Observable<Response<UserResponse>> updateOperator(
            User mUser, HashMap<String, Object> operatorForm) {
        // A null user means a new operator, so the form is sent to addOperator. Otherwise the
        // update goes to the user's id.
        if (mUser != null) {
            return NetworkManager.getInstance().provideUpdateOperatorApi().updateOperator(
                    mUser.getId(),
                    operatorForm);
        } else {
            return NetworkManager.getInstance().provideUpdateOperatorApi()
                    .addOperator(operatorForm);
        }
    }

    @Override
    public Observable<Response<OperatorsResponse>> loadOperators() {
        return NetworkManager.getInstance().provideUpdateOperatorApi()
                .getAllOperators(currentPage + 1).doOnNext(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        currentPage = response.body().getData().getCurrentPage();
                        pageCount = response.body().getData().getPageCount();
                    }
                });
    }

    @Override
    public Observable<Response<BaseResponse>> deleteOperator(int operatorIdToDelete) {
        // Recorded before the request exists, so getDeleteOperatorId reports this id even if the
        // call fails or is never subscribed.
        deleteOperatorId = operatorIdToDelete;
        return NetworkManager.getInstance().provideUpdateOperatorApi()
                .deleteOperator(operatorIdToDelete);
    }

    @Override
    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public int getPageCount() {
        return pageCount;
    }

    @Override
    public boolean hasNextPage() {
        // Example: with pageCount 3, a currentPage of 2 gives true and a currentPage of 3 gives
        // false. A currentPage of 0 always gives true.
        return currentPage == 0 || (currentPage + 1 <= pageCount);
    }

    @Override
    public int getDeleteOperatorId() {
        return deleteOperatorId;
    }

    @Override
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
