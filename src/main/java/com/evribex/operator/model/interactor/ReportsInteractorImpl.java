/*
 * Runs the report queries through the reports API, which the constructor fetches once.
 * getOperations packs the date range, sort and page into a parameter map. It sends the map to the
 * operators or customers endpoint, depending on userType. The other two calls forward their
 * arguments directly.
 */
package com.evribex.operator.model.interactor;

import com.evribex.operator.api.ReportsApi;
import com.evribex.operator.model.NetworkManager;
import com.evribex.operator.model.response.ItemResponse;
import com.evribex.operator.model.response.MailHistoryResponse;
import com.evribex.operator.model.response.ReportsOperationsResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.Response;

public class ReportsInteractorImpl extends ReportsInteractor{

    ReportsApi reportsApi;
    /**
     * Holds the site id passed to the most recent getOperations call.
     */
    int serviceSiteId;

    public ReportsInteractorImpl(){
        reportsApi = NetworkManager.getInstance().provideReportsApi();
    }

    @Override
    public Observable<Response<ItemResponse>> getMail(String customerId) {
        return reportsApi.getMail(customerId);
    }

    @Override
    public Observable<Response<ReportsOperationsResponse>> getOperations(
            String userType, int siteService, String fromDate, String toDate,
            int sortBy, String sortOrder, int page) {

        serviceSiteId = siteService;

        // The map keys are the request parameter names. The dates and sort order go in as the
        // given strings, and sortBy and page go in as boxed integers.
        HashMap<String, Object> mapOfMailManagementParams = new HashMap<>();
        mapOfMailManagementParams.put("from_date",fromDate);
        mapOfMailManagementParams.put("to_date",toDate);
        mapOfMailManagementParams.put("sort_by",sortBy);
        mapOfMailManagementParams.put("sort_order",sortOrder);
        mapOfMailManagementParams.put("page",page);

        // The match is exact and case-sensitive, so any other value, such as operators in lower
        // case, goes to the customers endpoint. userType must not be null.
        if (userType.equals("OPERATORS")) {
            return reportsApi.getOperators(siteService, mapOfMailManagementParams);
        } else {
            return reportsApi.getCustomers(siteService, mapOfMailManagementParams);
        }
    }

    @Override
    public Observable<Response<MailHistoryResponse>> loadMailHistory(int serviceSiteId, int id) {
        return reportsApi.loadMailHistory(serviceSiteId, id);
    }
}
