/*
 * Loads a page of PendingMailItem for assignment, keyed by a MailItemWrapper. Unlike the other
 * paginated mail use cases here, the body type is BasePaginationResponse itself, with no
 * BaseResponse envelope around it.
 */
package com.evribex.operator.domain.operations_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperationRepository
import com.evribex.operator.model.PendingMailItem
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.wrapper.MailItemWrapper
import retrofit2.Response

class GetAssignItemUseCase constructor(
    baseNetworkErrorHandler: BaseNetworkErrorHandler
) : BaseRemoteUseCase<MailItemWrapper, BasePaginationResponse<PendingMailItem>>(
    baseNetworkErrorHandler
) {

    /**
     * Created lazily, so the repository exists only once executeRequest runs.
     */
    private val operationRepository by lazy {
        OperationRepository()
    }

    override suspend fun executeRequest(parameters: MailItemWrapper): Response<BasePaginationResponse<PendingMailItem>> {
        return operationRepository.getAssignItem(parameters)
    }
}
