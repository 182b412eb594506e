/*
 * Forwards each call to the image API from the NetworkManager singleton without changing the data.
 * Callers must build the RequestBody fields and image parts beforehand.
 */
package com.evribex.operator.model.interactor;

import com.evribex.operator.model.NetworkManager;
import com.evribex.operator.model.response.EditMailResponse;
import com.evribex.operator.model.response.UploadMailResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class ImageInteractorImpl extends ImageInteractor {
    @Override
    public Observable<Response<UploadMailResponse>> uploadFrontImageMailDataRequest(HashMap<String, RequestBody> params, MultipartBody.Part frontImage, int serviceSiteId) {
        NetworkManager networkManager = NetworkManager.getInstance();
        // The API takes the fields first, then the site id, then the image, unlike this method's
        // parameter order.
        return networkManager.provideImageApi().uploadFrontImageMailDataRequest(params, serviceSiteId, frontImage);
    }

    @Override
    public Observable<Response<UploadMailResponse>> uploadPostcardMailDataRequest(HashMap<String, RequestBody> params, MultipartBody.Part frontImage, MultipartBody.Part backImage, int serviceSiteId) {
        NetworkManager networkManager = NetworkManager.getInstance();
        return networkManager.provideImageApi().uploadPostcardImageMailDataRequest(params, serviceSiteId, frontImage, backImage);
    }

    @Override
    public Observable<Response<EditMailResponse>> editMailRequest(String mailOperationId, List<MultipartBody.Part> parts, HashMap<String, RequestBody> params) {
        NetworkManager networkManager = NetworkManager.getInstance();
        // Fields are passed before parts here, the reverse of this method's parameters.
        return networkManager.provideImageApi().editMail(
                mailOperationId,
                params,
                parts
        );
    }
}
