/*
 * Declares the operator account calls: create or update an operator, load the operator list one
 * page at a time, and delete an operator. Implementations keep paging state between calls. Callers
 * read it through getCurrentPage, getPageCount and hasNextPage and reset it through
 * setCurrentPage. Implementations also keep the id of the last delete request.
 */
package com.evribex.operator.model.interactor;

import com.evribex.operator.model.response.BaseResponse;
import com.evribex.operator.model.response.OperatorsResponse;
import com.evribex.operator.model.response.User;
import com.evribex.operator.model.response.UserResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.Response;

public abstract class OperatorInteractor extends BaseInteractor {

    public abstract Observable<Response<UserResponse>> updateOperator(
            User mUser, HashMap<String, Object> operatorForm);

    public abstract Observable<Response<OperatorsResponse>> loadOperators();

    public abstract boolean hasNextPage();

    public abstract Observable<Response<BaseResponse>> deleteOperator(int operatorIdToDelete);

    public abstract int getDeleteOperatorId();

    public abstract int getCurrentPage();

    public abstract int getPageCount();

    public abstract void setCurrentPage(int currentPage);
}
