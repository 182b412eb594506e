/*
 * Loads a page of mail items as Item entries. The MailItemsBody is forwarded whole to
 * LocalPickupRepository, and its Retrofit response, a BaseResponse wrapping
 * BasePaginationResponse, is returned as is.
 */
package com.evribex.operator.domain.local_pickups_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.LocalPickupRepository
import com.evribex.operator.model.Item
import com.evribex.operator.model.body.MailItemsBody
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import retrofit2.Response

class GetMailItemsUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<MailItemsBody, BaseResponse<BasePaginationResponse<Item>>>(baseErrorHandlerHandler) {

    /**
     * This repository is constructed on first access, one per use-case instance, and is not shared
     * with the other use cases.
     */
    private val localPickupRepository: LocalPickupRepository by lazy {
        LocalPickupRepository()
    }

    override suspend fun executeRequest(
        parameters: MailItemsBody
    ): Response<BaseResponse<BasePaginationResponse<Item>>> {
        return localPickupRepository.getMailItems(parameters)
    }
}
