/*
 * Sends mail item images, item edits and barcode release requests to the upload API. Each method
 * unpacks a wrapper into the call's arguments. The wrapper must already hold the parts its method
 * needs, because a missing one fails before any request is made.
 */
package com.evribex.operator.data.repository

import com.evribex.operator.data.RetrofitProvider
import com.evribex.operator.data.api.UploadItemApi
import com.evribex.operator.model.body.EditItemBody
import com.evribex.operator.model.response.BarcodeResponse
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.response.SuccessMailResponse
import com.evribex.operator.model.wrapper.ItemImageMailWrapper
import com.evribex.operator.model.wrapper.ReleaseBarcodeRequestWrapper
import retrofit2.Response

class UploadItemRepository{
    private val uploadItemApi: UploadItemApi by lazy { RetrofitProvider.getInstance().provideUploadItemApi() }

    suspend fun uploadFrontImageMailDataRequest(itemImageMailWrapper: ItemImageMailWrapper): Response<BasePaginationResponse<SuccessMailResponse>> {
        // frontImagePart must be set; if it is null, !! throws NullPointerException in the
        // caller's coroutine and nothing is uploaded.
        return uploadItemApi.uploadFrontImageMailDataRequest(itemImageMailWrapper.params,itemImageMailWrapper.serviceSiteId,itemImageMailWrapper.frontImagePart!!)
    }

    suspend fun uploadPostcardImageMailDataRequest(itemImageMailWrapper: ItemImageMailWrapper): Response<BasePaginationResponse<SuccessMailResponse>> {
        // Postcards send both sides, so frontImagePart and backImagePart must both be non-null.
        return uploadItemApi.uploadPostcardImageMailDataRequest(itemImageMailWrapper.params,itemImageMailWrapper.serviceSiteId,itemImageMailWrapper.frontImagePart!!,itemImageMailWrapper.backImagePart!!)
    }

    suspend fun editMail(itemImageMailWrapper: ItemImageMailWrapper): Response<BaseResponse<EditItemBody>> {
        // Needs itemId and images to be non-null; the two upload calls never read these fields.
        return uploadItemApi.editMail(itemImageMailWrapper.itemId!!, itemImageMailWrapper.params, itemImageMailWrapper.images!!)
    }

    suspend fun releaseBarcodeRequest(barcodeRequestWrapper: ReleaseBarcodeRequestWrapper): Response<BarcodeResponse> {
        return uploadItemApi.releaseBarcodeRequest(barcodeRequestWrapper.serviceSiteId, barcodeRequestWrapper.releaseBarcodeBody)
    }
}
