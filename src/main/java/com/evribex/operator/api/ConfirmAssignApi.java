/*
 * Retrofit calls for the assign step. One posts a ConfirmAssignBody as the request body to
 * complete an assign. The other reads a service site's operations, filtered by status ids and mail
 * operation ids. Both emit the full Response, so callers can read the HTTP status as well as the
 * parsed body.
 */
package com.evribex.operator.api;

import com.evribex.operator.model.response.ScanRecycleResponse;
import com.evribex.operator.model.response.body.ConfirmAssignBody;
import com.evribex.operator.model.response.confirm_assign.ConfirmAssignResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ConfirmAssignApi {
    String ASSIGN = "operations/actions/complete-assign";
    String CUSTOMER_PENDING_OPERATIONS = "service-sites/{service_site_id}/operations";

    @POST(ASSIGN)
    Observable<Response<ConfirmAssignResponse>> confirmAssignMailRequest(@Body ConfirmAssignBody confirmAssignBody);

    /**
     * Retrofit sends each list element as a repeated query key, so statusIds [1, 2] becomes
     * status_ids[]=1&status_ids[]=2.
     */
    @GET(CUSTOMER_PENDING_OPERATIONS)
    Observable<Response<ScanRecycleResponse>> getMailsStatus(@Path("service_site_id") String service_site_id,
                                                             @Query("status_ids[]") ArrayList<Integer> statusIds,
                                                             @Query("mail_operations_ids[]") ArrayList<Integer> mailOperationsIds);

}
