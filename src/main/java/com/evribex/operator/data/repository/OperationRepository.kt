/*
 * Gives the operator screens one place to reach the operations backend for pickups,
 * consolidations, consent forms, mail assignment, flags and item dimensions. Every method is a
 * suspend call. It unpacks a request body or wrapper into the arguments of one operationAPI method
 * and returns that method's Response unchanged. Status checks, body parsing and error handling
 * therefore stay with the caller. The only state is the lazily built operationAPI, which all
 * methods share. Lock and unlock pairs exist for pickups, consolidations and mail items, and
 * nothing here checks that they are called in order.
 */
package com.evribex.operator.data.repository

import com.evribex.operator.data.RetrofitProvider
import com.evribex.operator.data.api.OperationAPI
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
import com.evribex.operator.model.body.ApproveFormsRequestBody
import com.evribex.operator.model.body.CompleteConsolidationBody
import com.evribex.operator.model.body.ConsolidationRequestBody
import com.evribex.operator.model.body.DeleteMailBody
import com.evribex.operator.model.body.FlagBody
import com.evribex.operator.model.body.LockBody
import com.evribex.operator.model.body.PickupActionBody
import com.evribex.operator.model.body.PickupRequestBody
import com.evribex.operator.model.response.AssignResponse
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.response.ConsolidationDetails
import com.evribex.operator.model.response.ConsolidationLockResponse
import com.evribex.operator.model.response.DeleteDataResponse
import com.evribex.operator.model.wrapper.CompleteAssignMailWrapper
import com.evribex.operator.model.wrapper.ConsentFormActionWrapper
import com.evribex.operator.model.wrapper.ConsolidationCancelWrapper
import com.evribex.operator.model.wrapper.ConsolidationItemWrapper
import com.evribex.operator.model.wrapper.DimensionsWrapper
import com.evribex.operator.model.wrapper.FlaggedMailWrapper
import com.evribex.operator.model.wrapper.MailItemWrapper
import com.evribex.operator.model.wrapper.PendingMailWrapper
import retrofit2.Response

/**
 * Holds no state besides the API handle, so instances can be created freely; each instance asks
 * the provider for its handle once, on first use.
 */
class OperationRepository {

    /**
     * Resolved on the first repository call, not at construction, and then reused by every later
     * call on this instance; Kotlin's default lazy makes that first resolution synchronized across
     * threads.
     */
    private val operationAPI: OperationAPI by lazy {
        RetrofitProvider.getInstance().provideOperationApi()
    }

    /**
     * Function to fetch operation count data
     */
    suspend fun getOperationCount(serviceId: String): Response<BaseResponse<OperationsCounts>> {
        return operationAPI.operationsCounts(serviceId)
    }

    /**
     * Function to fetch pickups data
     */
    suspend fun getPickupsData(body: PickupRequestBody): Response<BaseResponse<BasePaginationResponse<PickupData>>> {
        // statusIds, accountStatuses, sortBy, sortOrder and page are forced with !!, so a body
        // missing any of them throws NullPointerException here before a request is sent;
        // serviceSiteId and accountNumber are passed through without that check.
        return operationAPI.getPickupRequests(
            serviceSiteId = body.serviceSiteId,
            accountNumber = body.accountNumber,
            statusIds = body.statusIds!!,
            accountStatuses = body.accountStatuses!!,
            sortBy = body.sortBy!!,
            sortOrder = body.sortOrder!!,
            page = body.page!!
        )
    }

    /**
     * Function to fetch consolidations data
     */
    suspend fun getConsolidationsData(body: ConsolidationRequestBody): Response<BaseResponse<BasePaginationResponse<ConsolidationData>>> {
        // Same precondition as getPickupsData, for statusIds, accountStatuses and page; this query
        // carries no sort fields.
        return operationAPI.getConsolidationRequests(
            serviceSiteId = body.serviceSiteId,
            statusIds = body.statusIds!!,
            accountStatuses = body.accountStatuses!!,
            accountNumber = body.accountNumber,
            page = body.page!!
        )
    }

    /**
     * Function to fetch approve forms data
     */
    suspend fun getApproveFormsData(body: ApproveFormsRequestBody): Response<BaseResponse<BasePaginationResponse<ApproveFormsData>>> {
        // page and accountStatuses must be set or !! throws; serviceSiteId and accountNumber are
        // passed without a check.
        return operationAPI.getApproveFormsRequest(
            serviceSiteId = body.serviceSiteId,
            page = body.page!!,
            accountStatuses = body.accountStatuses!!,
            accountNumber = body.accountNumber
        )
    }

    /**
     * Function to fetch approve forms details
     */
    suspend fun getApproveFormDetails(body: ApproveFormsRequestBody): Response<BaseResponse<ApproveFormDetails>> {
        // Reuses the list request body for a single form: userId must be set or !! throws, while
        // userAliasId is passed without a check.
        return operationAPI.getApproveFormDetails(
            serviceSiteId = body.serviceSiteId,
            userId = body.userId!!,
            userAliasId = body.userAliasId
        )
    }

    /**
     * Unlike the three methods below, sends only the status string from consentFormActions rather
     * than the whole object, and a null status goes out as an empty string instead of failing.
     */
    suspend fun acceptUserApproveForm(actionWrapper: ConsentFormActionWrapper): Response<BaseResponse<AcceptConsentFormResponse>> {
        return operationAPI.acceptUserApproveForm(
            serviceSiteId = actionWrapper.serviceSiteId,
            userId = actionWrapper.userId,
            consentForm = actionWrapper.consentFormActions.consentFormStatus ?: ""
        )
    }

    /**
     * The alias variants take no service site id and pass the wrapper's userId in the aliasId
     * slot, with the full consentFormActions object as the body.
     */
    suspend fun acceptAliasApproveForm(actionWrapper: ConsentFormActionWrapper): Response<BaseResponse<AcceptConsentFormResponse>> {
        return operationAPI.acceptAliasApproveForm(
            aliasId = actionWrapper.userId,
            consentFormBody = actionWrapper.consentFormActions
        )
    }

    /**
     * Same arguments as acceptUserApproveForm, but forwards the whole consentFormActions object
     * instead of only its status.
     */
    suspend fun declineUserApproveForm(actionWrapper: ConsentFormActionWrapper): Response<BaseResponse<AcceptConsentFormResponse>> {
        return operationAPI.declineUserApproveForm(
            serviceSiteId = actionWrapper.serviceSiteId,
            userId = actionWrapper.userId,
            consentFormBody = actionWrapper.consentFormActions
        )
    }

    suspend fun declineAliasApproveForm(actionWrapper: ConsentFormActionWrapper): Response<BaseResponse<AcceptConsentFormResponse>> {
        return operationAPI.declineAliasApproveForm(
            aliasId = actionWrapper.userId,
            consentFormBody = actionWrapper.consentFormActions
        )
    }

    /**
     * Function to fetch pickup data with pickup id
     */
    suspend fun getPickupById(body: PickupRequestBody): Response<BaseResponse<PickupData>> {
        // pickupId must be set on the body, or !! throws before the request.
        return operationAPI.getPickupDetail(
            serviceSiteId = body.serviceSiteId,
            pickupId = body.pickupId!!
        )
    }

    /**
     * Function to lock a pickup
     */
    suspend fun lockPickup(lockBody: LockBody): Response<BasePaginationResponse<PickupLock>> {
        // Returns a BasePaginationResponse directly, without the BaseResponse envelope the fetch
        // methods use; the same holds for every lock, unlock and flag call below.
        return operationAPI.lockPickup(lockBody)
    }

    /**
     * Function to unlock a pickup
     */
    suspend fun unlockPickup(lockBody: LockBody): Response<BasePaginationResponse<PickupLock>> {
        // Takes the same LockBody type as lockPickup; nothing here records which pickups were
        // locked, so pairing lock with unlock is up to the caller.
        return operationAPI.unlockPickup(lockBody)
    }

    /**
     * Function to lock a consolidation
     */
    suspend fun lockConsolidation(lockBody: LockBody): Response<BasePaginationResponse<ConsolidationLockResponse>> {
        // Consolidation locks share the LockBody type with pickup and mail locks but go to their
        // own endpoint and return ConsolidationLockResponse.
        return operationAPI.lockConsolidation(lockBody)
    }

    /**
     * Function to unlock a consolidation
     */
    suspend fun unlockConsolidation(lockBody: LockBody): Response<BasePaginationResponse<ConsolidationLockResponse>> {
        return operationAPI.unlockConsolidation(lockBody)
    }

    /**
     * Function to fetch consolidation data using id
     */
    suspend fun getConsolidationStatus(wrapper: ConsolidationItemWrapper): Response<BaseResponse<ConsolidationData>> {
        // statusIds must be set or !! throws; serviceSiteId and id come from the wrapper
        // unchecked.
        return operationAPI.getConsolidationStatus(
            serviceSiteId = wrapper.serviceSiteId,
            id = wrapper.id,
            statusIds = wrapper.statusIds!!
        )
    }

    /**
     * The wrapper's itemId is sent as id and its consolidationCancelBody as the cancel body; the
     * result is only a Boolean inside BaseResponse.
     */
    suspend fun cancelConsolidationRequest(wrapper: ConsolidationCancelWrapper): Response<BaseResponse<Boolean>> {
        return operationAPI.cancelConsolidationRequest(
            id = wrapper.itemId,
            cancelBody = wrapper.consolidationCancelBody
        )
    }

    suspend fun completeConsolidation(completeConsolidationBody: CompleteConsolidationBody): Response<BaseResponse<Boolean>> {
        return operationAPI.completeConsolidation(completeConsolidationBody)
    }

    /**
     * Takes the raw request id, unlike getConsolidationStatus, which also sends the site and
     * status filters.
     */
    suspend fun getConsolidationDetails(requestId: Int): Response<BaseResponse<ConsolidationDetails>> {
        return operationAPI.getConsolidationDetail(requestId)
    }

    /**
     * completePickup and cancelPickup share the PickupActionBody type and differ only in the
     * endpoint they call.
     */
    suspend fun completePickup(body: PickupActionBody): Response<BaseResponse<Boolean>> {
        return operationAPI.completePickup(body)
    }

    suspend fun cancelPickup(body: PickupActionBody): Response<BaseResponse<Boolean>> {
        return operationAPI.cancelPickup(body)
    }

    /**
     * Every wrapper field is forwarded as is, with no !! checks, so nullability rules are whatever
     * the wrapper and API declare.
     */
    suspend fun getPendingMailItems(wrapper: PendingMailWrapper): Response<BaseResponse<BasePaginationResponse<PendingMailItem>>> {
        return operationAPI.getPendingMailItems(
            serviceSiteId = wrapper.serviceSiteId,
            fromDate = wrapper.fromDate,
            isReturned = wrapper.isReturned,
            statusIds = wrapper.statusIds,
            page = wrapper.page,
            isFlagged = wrapper.isFlagged
        )
    }

    /**
     * Same fields as getPendingMailItems plus sorting, where the wrapper's sortBy is sent as
     * filter and sortOrder as sort.
     */
    suspend fun getFlaggedMailItems(wrapper: FlaggedMailWrapper): Response<BaseResponse<BasePaginationResponse<PendingMailItem>>> {
        return operationAPI.getFlaggedMailItems(
            serviceSiteId = wrapper.serviceSiteId,
            fromDate = wrapper.fromDate,
            isReturned = wrapper.isReturned,
            statusIds = wrapper.statusIds,
            page = wrapper.page,
            isFlagged = wrapper.isFlagged,
            filter = wrapper.sortBy,
            sort = wrapper.sortOrder
        )
    }

    /**
     * Locks a mail item with the same LockBody type the pickup and consolidation locks use, and
     * answers with LockedMail.
     */
    suspend fun lock(lockBody: LockBody): Response<BasePaginationResponse<LockedMail>> {
        return operationAPI.lock(lockBody)
    }

    suspend fun unlock(lockBody: LockBody): Response<BasePaginationResponse<LockedMail>> {
        return operationAPI.unlock(lockBody)
    }

    /**
     * This method and the next call the same API method; this one sends the wrapper's
     * completeAssignMailBody, the other its confirmAssignBody, so which body is sent depends only
     * on which of the two the caller uses.
     */
    suspend fun completeAssignMail(completeAssignMailWrapper: CompleteAssignMailWrapper): Response<AssignResponse> {
        return operationAPI.completeAssignMail(completeAssignMailWrapper.completeAssignMailBody)
    }

    suspend fun completeAssignMailWithoutBarcode(completeAssignMailWrapper: CompleteAssignMailWrapper): Response<AssignResponse> {
        return operationAPI.completeAssignMail(completeAssignMailWrapper.confirmAssignBody)
    }

    /**
     * Returns DeleteDataResponse directly, with no BaseResponse envelope.
     */
    suspend fun deleteMailRequest(deleteMailBody: DeleteMailBody): Response<DeleteDataResponse> {
        return operationAPI.deleteMailRequest(deleteMailBody)
    }

    /**
     * Fetches one item by id but still answers with a paginated wrapper of PendingMailItem.
     */
    suspend fun getAssignItem(wrapper: MailItemWrapper): Response<BasePaginationResponse<PendingMailItem>> {
        return operationAPI.getAssignItem(
            serviceSiteId = wrapper.serviceSiteId,
            id = wrapper.id
        )
    }

    /**
     * flag and unflag share FlagBody and each return a BasePaginationResponse of Int, unlike the
     * other results, which carry model objects.
     */
    suspend fun flag(flagBody: FlagBody): Response<BasePaginationResponse<Int>> {
        return operationAPI.flag(flagBody)
    }

    suspend fun unflag(flagBody: FlagBody): Response<BasePaginationResponse<Int>> {
        return operationAPI.unflag(flagBody)
    }

    /**
     * itemId comes as its own argument, while every dimension and the item type come from the
     * wrapper; all are forwarded without checks, and the updated Item comes back inside
     * BaseResponse.
     */
    suspend fun editMailDimensions(
        itemId: Int,
        wrapper: DimensionsWrapper
    ): Response<BaseResponse<Item>> {
        return operationAPI.editDimensions(
            itemId = itemId, itemType = wrapper.itemType,
            width = wrapper.width, height = wrapper.height,
            length = wrapper.length, weight = wrapper.weight
        )
    }
}
