/*
 * Declares the item upload calls: releasing barcodes, editing an item, and uploading a new item
 * with one or two images as multipart POSTs. Text fields go in a PartMap keyed by field name.
 * Images travel as prebuilt MultipartBody.Part values whose names and filenames come from how the
 * caller built them.
 */
package com.evribex.operator.data.api

import com.evribex.operator.model.body.EditItemBody
import com.evribex.operator.model.body.ReleaseBarcodeBody
import com.evribex.operator.model.response.BarcodeResponse
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.response.SuccessMailResponse

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

interface UploadItemApi {

    @POST("service-sites/{service_site_id}/barcodes/actions/release_barcodes")
    suspend fun releaseBarcodeRequest(@Path("service_site_id")serviceSiteId:String,
                                      @Body body: ReleaseBarcodeBody):
            Response<BarcodeResponse>

    /**
     * Retrofit skips null entries in images, so an edit can pass a list in which some image slots
     * are empty.
     */
    @Multipart
    @POST( "items/{itemId}")
    suspend fun editMail(@Path("itemId")itemId:String,
                           @PartMap params:HashMap<String,@JvmSuppressWildcards RequestBody>,
                           @Part images: List<MultipartBody.Part?>):
            Response<BaseResponse<EditItemBody>>

    /**
     * The front and postcard uploads hit the same endpoint. The postcard variant adds a second
     * part for the back image, and both parse SuccessMailResponse inside a pagination wrapper.
     */
    @Multipart
    @POST(  "service-sites/{service_site_id}/items/actions/upload")
    suspend fun uploadFrontImageMailDataRequest(@PartMap map:HashMap<String,@JvmSuppressWildcards RequestBody>,
                                                @Path("service_site_id") serviceSiteId:Int,
                                                @Part frontImagePart:MultipartBody.Part)
            :  Response<BasePaginationResponse<SuccessMailResponse>>


    @Multipart
    @POST(  "service-sites/{service_site_id}/items/actions/upload")
    suspend fun uploadPostcardImageMailDataRequest(@PartMap map:HashMap<String,@JvmSuppressWildcards RequestBody>,
                                                   @Path("service_site_id") serviceSiteId:Int,
                                                   @Part frontImagePart:MultipartBody.Part,
                                                   @Part backImagePart:MultipartBody.Part)
            : Response<BasePaginationResponse<SuccessMailResponse>>
}
