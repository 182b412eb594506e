/*
 * Declares the Retrofit endpoints an operator uses to work mail operations at a service site:
 * listing pending and flagged items, and locking, unlocking, completing or cancelling assignments,
 * consolidations and pickups. It also covers editing item dimensions and handling consent forms.
 * Every path is relative, so Retrofit resolves it against the base URL of the instance that
 * creates this interface. Each suspend call returns the raw Response, so HTTP error codes arrive
 * as unsuccessful responses rather than exceptions, while network failures are thrown.
 */
package com.evribex.operator.data.api

import com.evribex.operator.model.AcceptConsentFormResponse
import com.evribex.operator.model.ApproveFormDetails
import com.evribex.operator.model.ApproveFormsData
import com.evribex.operator.model.ConsolidationData
import com.evribex.operator.model.Item
import com.evribex.operator.model.LockedMail
import com.evribex.operator.model.OperationsCounts
import com.evribex.operator.model.PendingMailItem
import com.evribex.operator.model.PickupData
import com.evribex.operator.model.PickupLock
import com.evribex.operator.model.body.CompleteAssignMailBody
import com.evribex.operator.model.body.CompleteConsolidationBody
import com.evribex.operator.model.body.ConfirmAssignBody
import com.evribex.operator.model.body.ConsentFormActionsBody
import com.evribex.operator.model.body.ConsolidationCancelBody
import com.evribex.operator.model.body.DeleteMailBody
import com.evribex.operator.model.body.FlagBody
import com.evribex.operator.model.body.LockBody
import com.evribex.operator.model.body.PickupActionBody
import com.evribex.operator.model.response.AssignResponse
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.response.ConsolidationDetails
import com.evribex.operator.model.response.ConsolidationLockResponse
import com.evribex.operator.model.response.DeleteDataResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OperationAPI {

    /**
     * Returns the pending-operation counts for one service site, whose id is placed into the path
     * as given.
     */
    @GET("service-sites/{service_site_id}/operations/actions/pending-operations-counts")
    suspend fun operationsCounts(@Path("service_site_id") serviceId:String):Response<BaseResponse<OperationsCounts>>

    /**
     * Shares its endpoint with getPendingMailItems and adds sorting: a null filter leaves sort_by
     * out of the query, while sort_order is always sent. status_ids[] is repeated once per
     * element, so listOf(1, 3) gives status_ids[]=1&status_ids[]=3, and an empty list sends none.
     */
    @GET("service-sites/{service_site_id}/operations")
    suspend fun getFlaggedMailItems(
        @Path("service_site_id") serviceSiteId: String,
        @Query("from_date") fromDate:String,
        @Query("is_returned") isReturned:Int,
        @Query("status_ids[]") statusIds:List<Int>,
        @Query("page") page:Int,
        @Query("is_flagged")isFlagged:Int,
        @Query("sort_by") filter:Int?,
        @Query("sort_order")sort:String
    ):Response<BaseResponse<BasePaginationResponse<PendingMailItem>>>

    /**
     * Same query as getFlaggedMailItems but without sort_by or sort_order.
     */
    @GET("service-sites/{service_site_id}/operations")
    suspend fun getPendingMailItems(
        @Path("service_site_id") serviceSiteId: String,
        @Query("from_date") fromDate:String,
        @Query("is_returned") isReturned:Int,
        @Query("status_ids[]") statusIds:List<Int>,
        @Query("page") page:Int,
        @Query("is_flagged")isFlagged:Int
    ):Response<BaseResponse<BasePaginationResponse<PendingMailItem>>>

    /**
     * A null id makes Retrofit throw IllegalArgumentException before any request, since path
     * values may not be null. Unlike the list calls, the reply is parsed directly as a
     * BasePaginationResponse with no BaseResponse wrapper.
     */
    @GET("service-sites/{service_site_id}/operations/{item_operation_id}")
    suspend fun getAssignItem(
        @Path("service_site_id") serviceSiteId: String,
        @Path("item_operation_id") id:String?
    ): Response<BasePaginationResponse<PendingMailItem>>


    /**
     * lock and unlock take the same LockBody and parse the same response type, differing only in
     * the action path.
     */
    @POST("operations/actions/lock")
    suspend fun lock(@Body lockBody: LockBody):Response<BasePaginationResponse<LockedMail>>

    /**
     * Posts the DeleteMailBody to the cancel-assign action and parses a DeleteDataResponse.
     */
    @POST("operations/actions/cancel-assign")
    suspend fun deleteMailRequest(@Body deleteMailBody: DeleteMailBody):Response<DeleteDataResponse>


    @POST("operations/actions/unlock")
    suspend fun unlock(@Body lockBody: LockBody):Response<BasePaginationResponse<LockedMail>>

    @POST("operations/actions/complete-assign")
    suspend fun completeAssignMail(@Body completeAssignMailBody: CompleteAssignMailBody?):Response<AssignResponse>

    @POST("operations/actions/complete-assign")
    suspend fun completeAssignMail(@Body confirmAssignBody: ConfirmAssignBody?):Response<AssignResponse>

    /**
     * Sends every value as a query parameter on a PUT with no body, and omits null dimensions. For
     * example, itemType 1 with only weight "2.5" gives item_type=1&weight=2.5. height is a Float
     * and is sent through its toString, so 3f becomes 3.0.
     */
    @PUT("items/{id}")
    suspend fun editDimensions(
        @Path("id") itemId:Int,
        @Query("item_type") itemType:Int,
        @Query("width") width :String?,
        @Query("height") height : Float?,
        @Query("length") length:String?,
        @Query("weight") weight:String?):Response<BaseResponse<Item>>


    /**
     * flag and unflag are PATCH requests with the same FlagBody, and each parses a pagination
     * wrapper of Int values.
     */
    @PATCH("operations/actions/flag")
    suspend fun flag(@Body flagBody: FlagBody): Response<BasePaginationResponse<@JvmSuppressWildcards Int>>

    @PATCH("operations/actions/unflag")
    suspend fun unflag(@Body flagBody:FlagBody): Response<BasePaginationResponse<@JvmSuppressWildcards  Int>>


    @GET("consolidations/{request_id}")
    suspend fun getConsolidationDetail(@Path("request_id") requestId:Int):
            Response<BaseResponse<ConsolidationDetails>>

    /**
     * As with getAssignItem, a null id throws before sending. statusIds goes out as repeated
     * status_ids[] values.
     */
    @GET("service-sites/{service_site_id}/consolidations/{item_operation_id}")
    suspend fun getConsolidationStatus(
        @Path("service_site_id") serviceSiteId: String,
        @Path("item_operation_id") id:String?,
        @Query("status_ids[]") statusIds:List<Int>
    ):Response<BaseResponse<ConsolidationData>>

    /**
     * The reply wraps only a Boolean, so this call returns no consolidation data.
     */
    @POST("consolidations/actions/complete-consolidation")
    suspend fun completeConsolidation(
        @Body completeConsolidationBody: CompleteConsolidationBody
    ):Response<BaseResponse<Boolean>>

    @POST("consolidations/actions/lock")
    suspend fun lockConsolidation(@Body lockBody: LockBody):
            Response<BasePaginationResponse<ConsolidationLockResponse>>

    @POST("consolidations/actions/unlock")
    suspend fun unlockConsolidation(@Body lockBody: LockBody):Response<BasePaginationResponse<ConsolidationLockResponse>>


    // DELETE with a request body needs the generic @HTTP form
    @HTTP(method = "DELETE", path = "consolidations/{item_operation_id}", hasBody = true)
    suspend fun cancelConsolidationRequest(
        @Path("item_operation_id") id:String?,
        @Body cancelBody: ConsolidationCancelBody
    ): Response<BaseResponse<Boolean>>

    /**
     * complete-pickup and cancel-pickup post the same PickupActionBody. cancel-pickup sits under
     * operations/actions, while the lock, unlock and complete calls use pickups/actions.
     */
    @POST("pickups/actions/complete-pickup")
    suspend fun completePickup(@Body pickupBody: PickupActionBody):
            Response<BaseResponse<Boolean>>

    @POST("pickups/actions/lock")
    suspend fun lockPickup(@Body lockBody: LockBody):
            Response<BasePaginationResponse<PickupLock>>

    @POST("operations/actions/cancel-pickup")
    suspend fun cancelPickup(@Body pickupBody:PickupActionBody): Response<BaseResponse<Boolean>>

    @POST("pickups/actions/unlock")
    suspend fun unlockPickup(@Body lockBody: LockBody):
            Response<BasePaginationResponse<PickupLock>>

    /**
     * A null accountNumber drops account_number from the query. Each status and account status is
     * sent as its own status_ids[] or account_statuses[] entry.
     */
    @GET("service-sites/{service_site_id}/consolidations")
    suspend fun getConsolidationRequests(@Path("service_site_id") serviceSiteId:String,
                                         @Query("account_number") accountNumber:Int?,
                                         @Query("status_ids[]") statusIds:List<Int>,
                                         @Query("account_statuses[]") accountStatuses:List<Int>,
                                         @Query("page") page:Int):

            Response<BaseResponse<BasePaginationResponse<ConsolidationData>>>

    /**
     * Uses the same filters as getConsolidationRequests plus sorting. sortBy is non-null here, so
     * sort_by is always sent.
     */
    @GET("service-sites/{service_site_id}/pickups")
    suspend fun getPickupRequests(@Path("service_site_id") serviceSiteId:String,
                                  @Query("account_number") accountNumber:Int?,
                                  @Query("status_ids[]") statusIds:List<Int>,
                                  @Query("account_statuses[]") accountStatuses:List<Int>,
                                  @Query("sort_by") sortBy :Int,
                                  @Query("sort_order") sortOrder: String,
                                  @Query("page") page:Int):
            Response<BaseResponse<BasePaginationResponse<PickupData>>>

    @GET("service-sites/{serviceSiteId}/pickups/{pickupId}")
    suspend fun getPickupDetail(@Path("serviceSiteId") serviceSiteId:String,
                                @Path("pickupId") pickupId:Int):
            Response<BaseResponse<PickupData>>

    /**
     * The trailing slash stays in the request URL, and a null userAliasId omits user_alias_id.
     */
    @GET("service-sites/{service_site_id}/consent-forms/{userId}/")
    suspend fun getApproveFormDetails(@Path("service_site_id") serviceSiteId:String,
                                      @Path("userId") userId:Int,
                                      @Query("user_alias_id") userAliasId:Int?):Response<BaseResponse<ApproveFormDetails>>

    @GET("service-sites/{service_site_id}/consent-forms")
    suspend fun getApproveFormsRequest(@Path("service_site_id") serviceSiteId:String,
                                       @Query("page") page:Int,
                                       @Query("account_statuses[]") accountStatuses:List<Int>,
                                       @Query("account_number") accountNumber:Int?):
            Response<BaseResponse<BasePaginationResponse<ApproveFormsData>>>

    /**
     * The accept and decline alias calls issue the same PUT with the same body type, so only the
     * ConsentFormActionsBody contents tell them apart.
     */
    @PUT("user-aliases/{id}")
    suspend fun acceptAliasApproveForm(@Path("id") aliasId:Int?,
                                              @Body consentFormBody:ConsentFormActionsBody):
            Response<BaseResponse<AcceptConsentFormResponse>>


    @PUT("user-aliases/{id}")
    suspend fun declineAliasApproveForm(@Path("id") aliasId: Int?,
                                        @Body consentFormBody: ConsentFormActionsBody):
            Response<BaseResponse<AcceptConsentFormResponse>>

    /**
     * Accepting sends the status as the consent_form_status query on a PUT with no body, while
     * declineUserApproveForm sends a ConsentFormActionsBody to the same path.
     */
    @PUT("service-sites/{service_site_id}/users/{userId}")
    suspend fun acceptUserApproveForm(
        @Path("service_site_id") serviceSiteId:String,
        @Path("userId") userId:Int,
        @Query("consent_form_status") consentForm:String):
            Response<BaseResponse<AcceptConsentFormResponse>>

    @PUT("service-sites/{service_site_id}/users/{userId}")
    suspend fun declineUserApproveForm(
                                       @Path("service_site_id") serviceSiteId:String,
                                       @Path("userId") userId:Int,
                                       @Body consentFormBody: ConsentFormActionsBody ):
            Response<BaseResponse<AcceptConsentFormResponse>>

}
