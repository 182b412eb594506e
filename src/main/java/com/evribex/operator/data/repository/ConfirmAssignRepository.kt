/*
 * Confirms mail assignments and fetches mail statuses through suspending calls that return raw
 * Retrofit responses. The API object comes from RetrofitProvider.getInstance() only on first use,
 * so constructing the repository does no network setup.
 */
package com.evribex.operator.data.repository

import com.evribex.operator.data.RetrofitProvider
import com.evribex.operator.data.api.ConfirmAssignApi
import com.evribex.operator.model.ScanRecycleData
import com.evribex.operator.model.body.ConfirmAssignBody
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.response.ConfirmAssignResponse
import com.evribex.operator.model.wrapper.AssignMailItemWrapper
import retrofit2.Response

class ConfirmAssignRepository {

    /**
     * Built on the first call to either method and reused afterwards; lazy's default synchronized
     * mode makes concurrent first calls create it once.
     */
    private val confirmAssignAPI: ConfirmAssignApi by lazy {
        RetrofitProvider.getInstance().getConfirmAssignApi()
    }

    suspend fun confirmAssignMailRequest(body: ConfirmAssignBody): Response<ConfirmAssignResponse> =
        confirmAssignAPI.confirmAssignMailRequest(body)

    /**
     * Unpacks the wrapper into three arguments in the order site id, status ids, operation ids,
     * matching the API method's parameter order.
     */
    suspend fun getMailsStatus(body: AssignMailItemWrapper): Response<BaseResponse<BasePaginationResponse<ScanRecycleData>>> = confirmAssignAPI.getMailsStatus(
        body.serviceSiteId, body.statusIds, body.mailOperationsIds
    )

}
