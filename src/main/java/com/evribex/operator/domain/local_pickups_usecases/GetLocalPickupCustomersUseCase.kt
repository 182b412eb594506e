/*
 * Fetches a paginated list of LocalPickupCustomer entries for a service site. The body is split
 * apart, and its serviceSiteId and queryMap reach LocalPickupRepository as two separate arguments.
 * The repository's Retrofit response wraps a BasePaginationResponse inside a BaseResponse.
 */
package com.evribex.operator.domain.local_pickups_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.LocalPickupRepository
import com.evribex.operator.model.LocalPickupCustomer
import com.evribex.operator.model.body.LocalPickupCustomersBody
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import retrofit2.Response

class GetLocalPickupCustomersUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<LocalPickupCustomersBody, BaseResponse<BasePaginationResponse<LocalPickupCustomer>>>(baseErrorHandlerHandler) {

    private val localPickupRepository: LocalPickupRepository by lazy {
        LocalPickupRepository()
    }

    override suspend fun executeRequest(
        parameters: LocalPickupCustomersBody
    ): Response<BaseResponse<BasePaginationResponse<LocalPickupCustomer>>> {
        // Only these two fields of the body are passed to the repository, so anything else it
        // carries does not reach the request.
        return localPickupRepository.getLocalPickupCustomers(
            parameters.serviceSiteId, parameters.queryMap
        )
    }
}
