/*
 * Backs mail management with these calls: listing assigned mail and past shipments with paging,
 * sorting, a date range and search, returning mail with a comment, editing one field of an item,
 * and downloading item files or shipment labels. Each method is a suspending pass-through to a
 * MailManagementApi created on first use. Before sending, empty search and item-type filters are
 * normalised to null. Both list calls take a MailManagementBody, so one filter object can drive
 * either.
 */
package com.evribex.operator.data.repository

import com.evribex.operator.data.RetrofitProvider
import com.evribex.operator.data.api.MailManagementApi
import com.evribex.operator.model.Item
import com.evribex.operator.model.ShipmentDetails
import com.evribex.operator.model.body.DownloadShipmentBody
import com.evribex.operator.model.body.MailManagementBody
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.response.ReturnResponse
import okhttp3.ResponseBody
import retrofit2.Response

class MailManagementRepository {

    private val mailManagementApi: MailManagementApi by lazy { RetrofitProvider.getInstance().provideMailManagementApi() }


    suspend fun getAssignedMail(body: MailManagementBody): Response<BaseResponse<BasePaginationResponse<Item>>> {
        // An empty search or item type is sent as null: search "" becomes null, "abc" is sent as
        // is, and a null search stays null. deletedIds is asserted non-null, so a body without it
        // throws NullPointerException before any request is made.
        return mailManagementApi.getMailItems(
                body.serviceSiteId,
                body.lastStatusIds,
                body.perPage,
                body.page,
                body.sortBy,
                body.sortOrder,
                body.fromDate,
                body.toDate,
                body.search?.ifEmpty { null },
                body.itemType.ifEmpty { null },
                body.withDeleted,
                body.deletedIds!!)

    }

    suspend fun returnMail(comment: String, ids: ArrayList<Int>): Response<ReturnResponse> {
        // Sends one comment that applies to the whole list of ids in a single request.
        return mailManagementApi.returnMail(comment, ids)
    }

    suspend fun editFiledInMail(itemId: Int, params: HashMap<String, String>): Response<BaseResponse<Item>> {
        // The map's name-value pairs are forwarded with the item id, and the response wraps a
        // single Item.
        return mailManagementApi.editField(itemId, params)
    }

    suspend fun downloadItem(id: Int): Response<ResponseBody> {
        // Returns the raw body so the caller can save the downloaded bytes.
        return mailManagementApi.downloadMailItems(id)
    }

    suspend fun getPastShipments(body: MailManagementBody) : Response<BaseResponse<BasePaginationResponse<ShipmentDetails>>>
    {
        // Uses the same filters as getAssignedMail but leaves out item type, the deleted flag and
        // deleted ids, so a null deletedIds does not fail here.
        return mailManagementApi.getPastShipments(
                body.serviceSiteId,
                body.lastStatusIds,
                body.perPage,
                body.page,
                body.sortBy,
                body.sortOrder,
                body.fromDate,
                body.toDate,
                body.search?.ifEmpty { null } )
    }

    suspend fun downloadShipmentLabel(body: DownloadShipmentBody): Response<ResponseBody>
    {
        // The shipment id and the document type id together pick which label file is downloaded.
        return mailManagementApi.downloadShipmentLabel(
                body.shipmentId,
                body.documentTypeId)
    }
}
