/*
 * Retrofit calls for mail item images. They upload a front and back pair or a single image to a
 * service site as multipart, edit an existing item as multipart, and cancel assigns with a
 * body-based POST. Text fields go in as a map of named RequestBody parts, and each image is a
 * MultipartBody.Part that already carries its part name.
 */
package com.evribex.operator.api;

import com.evribex.operator.model.response.EditMailResponse;
import com.evribex.operator.model.response.UploadMailResponse;
import com.evribex.operator.model.response.body.DeleteMailBody;
import com.evribex.operator.model.response.mail.DeleteDataResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

public interface ImageApi {
    String UPLOAD = "service-sites/{service_site_id}/items/actions/upload";
    String UPDATE = "items/{itemId}";
    String DELETE_MAILS = "operations/actions/cancel-assign";

    /**
     * Each params entry becomes a named text part, and front_page and back_page are added as two
     * further parts.
     */
    @Multipart
    @POST(UPLOAD)
    Observable<Response<UploadMailResponse>> uploadPostcardImageMailDataRequest(@PartMap HashMap<String, RequestBody> params,
                                                                                @Path("service_site_id") int serviceSiteId,
                                                                                @Part MultipartBody.Part front_page,
                                                                                @Part MultipartBody.Part back_page);

    /**
     * Posts to the same upload route as the postcard variant but with only one image part.
     */
    @Multipart
    @POST(UPLOAD)
    Observable<Response<UploadMailResponse>> uploadFrontImageMailDataRequest(@PartMap HashMap<String, RequestBody> params,
                                                                             @Path("service_site_id") int serviceSiteId,
                                                                             @Part MultipartBody.Part image);

    /**
     * itemId is a String path value. Each element of front_page is added as its own part, in list
     * order, so an empty list adds no image parts.
     */
    @Multipart
    @POST(UPDATE)
    Observable<Response<EditMailResponse>> editMail(@Path("itemId") String itemId, @PartMap HashMap<String, RequestBody> params, @Part List<MultipartBody.Part> front_page);

    /**
     * The delete route is a POST to cancel-assign with a DeleteMailBody, not an HTTP DELETE.
     */
    @POST(DELETE_MAILS)
    Observable<Response<DeleteDataResponse>> deleteMailRequest(@Body DeleteMailBody deleteMailBody);

}
