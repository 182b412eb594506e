/*
 * Sends local pickup confirmations and reads the customers and mail items for a pickup. Each is a
 * single suspending call on a LocalPickupApi created on first use. The Retrofit Response is
 * returned as is, so callers check success and read the body themselves.
 */
package com.evribex.operator.data.repository

import com.evribex.operator.data.RetrofitProvider
import com.evribex.operator.data.api.LocalPickupApi
import com.evribex.operator.model.Item
import com.evribex.operator.model.LocalPickupCustomer
import com.evribex.operator.model.body.LocalPickupBody
import com.evribex.operator.model.body.MailItemsBody
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.response.LocalPickupResponse
import retrofit2.Response

class LocalPickupRepository {

    private val localPickupApi: LocalPickupApi by lazy { RetrofitProvider.getInstance().provideLocalPickupApi() }

    suspend fun sendConfirmLocalPickupRequest(body: LocalPickupBody): Response<LocalPickupResponse> {
        // The named argument ties the body to that parameter even if the API method's parameter
        // order changes.
        return localPickupApi.sendLocalPickupRequest(localPickupBody = body)
    }

    /**
     * The map is forwarded as given.
     */
    suspend fun getLocalPickupCustomers(serviceSiteId: Int, queryMap: HashMap<String, String>): Response<BaseResponse<BasePaginationResponse<LocalPickupCustomer>>> {
        return localPickupApi.getLocalPickupCustomers(serviceSiteId, queryMap)
    }

    suspend fun getMailItems(body: MailItemsBody): Response<BaseResponse<BasePaginationResponse<Item>>> {
        // Only these four fields of MailItemsBody are sent, in the order site id, last status ids,
        // account number, page.
        return localPickupApi.getMailItems(body.serviceSiteId, body.lastStatusIds, body.accountNumber, body.page)
    }
}
