/*
 * Fetches a page of flagged PendingMailItem entries for a FlaggedMailWrapper. It shares its result
 * type with GetPendingMailItems but calls a different repository method. The handler is passed on
 * to BaseRemoteUseCase and is not touched in this class.
 */
package com.evribex.operator.domain.operations_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperationRepository
import com.evribex.operator.model.PendingMailItem
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.wrapper.FlaggedMailWrapper
import retrofit2.Response

class GetFlaggedMailItems constructor(
    baseNetworkErrorHandler: BaseNetworkErrorHandler
) : BaseRemoteUseCase<FlaggedMailWrapper, BaseResponse<BasePaginationResponse<PendingMailItem>>>(
    baseNetworkErrorHandler
) {

    private val operationRepository by lazy {
        OperationRepository()
    }

    /**
     * The result is the repository's Response, passed back without inspection.
     */
    override suspend fun executeRequest(parameters: FlaggedMailWrapper): Response<BaseResponse<BasePaginationResponse<PendingMailItem>>> {
        return operationRepository.getFlaggedMailItems(parameters)
    }
}
