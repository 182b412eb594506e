/*
 * Declares one Retrofit POST that sends a DeleteMailBody as the request body to the operations
 * cancel-assign action.
 */
package com.evribex.operator.data.api;

import com.evribex.operator.model.body.DeleteMailBody;
import com.evribex.operator.model.response.DeleteDataResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ImageApi {

    @POST("operations/actions/cancel-assign")
    Observable<Response<DeleteDataResponse>> deleteMailRequest(@Body DeleteMailBody deleteMailBody);
}
