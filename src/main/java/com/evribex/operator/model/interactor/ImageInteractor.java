/*
 * Contract for mail-image uploads: one front image, or a postcard's front and back, each with text
 * fields and a service site id. It also covers editing an existing mail operation with image parts
 * and fields.
 */
package com.evribex.operator.model.interactor;

import com.evribex.operator.model.response.EditMailResponse;
import com.evribex.operator.model.response.UploadMailResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public abstract class ImageInteractor extends BaseInteractor {

    public abstract Observable<Response<UploadMailResponse>> uploadFrontImageMailDataRequest(HashMap<String, RequestBody> params, MultipartBody.Part frontImage, int serviceSiteId);

    public abstract Observable<Response<UploadMailResponse>> uploadPostcardMailDataRequest(HashMap<String, RequestBody> params, MultipartBody.Part frontImage, MultipartBody.Part backImage, int serviceSiteId);

    public abstract Observable<Response<EditMailResponse>> editMailRequest(String mailOperationId, List<MultipartBody.Part> parts, HashMap<String, RequestBody> params);
}
