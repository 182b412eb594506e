/*
 * Declares the report queries for a service site. One is a sorted, date-bounded, paged list of
 * operators or customers, chosen by a user type string. The others look up a mail item by a
 * customer id and load the history of one mail item.
 */
package com.evribex.operator.model.interactor;

import com.evribex.operator.model.response.ItemResponse;
import com.evribex.operator.model.response.MailHistoryResponse;
import com.evribex.operator.model.response.ReportsOperationsResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public abstract class ReportsInteractor extends BaseInteractor{

    public abstract Observable<Response<ReportsOperationsResponse>> getOperations(
            String userType, int siteService, String fromDate, String toDate,
            int sortBy, String sortOrder, int page);

    public abstract Observable<Response<ItemResponse>> getMail(String customerId);

    public abstract Observable<Response<MailHistoryResponse>> loadMailHistory(int serviceSiteId, int id);
}
