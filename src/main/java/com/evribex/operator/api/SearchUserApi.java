/*
 * Declares the single paged Retrofit search over a service site's user aliases. A null query omits
 * the search parameter, and pageCount selects the result page.
 */
package com.evribex.operator.api;

import com.evribex.operator.model.response.SearchUserResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SearchUserApi {
    String SEARCH = "service-sites/{service_site_id}/users-aliases";

    @GET(SEARCH)
    Observable<Response<SearchUserResponse>> search(
            @Path("service_site_id") int service_site_id,
            @Query("search") String query,
            @Query("page") int pageCount
    );
}
