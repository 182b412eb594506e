/*
 * Completes a mail assignment through OperationRepository, returning the Retrofit Response of an
 * AssignResponse, and picks one of two repository calls depending on the wrapper's contents.
 */
package com.evribex.operator.domain.operations_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperationRepository
import com.evribex.operator.model.response.AssignResponse
import com.evribex.operator.model.wrapper.CompleteAssignMailWrapper
import retrofit2.Response

class CompleteAssignMailUseCase(
    baseErrorHandlerHandler: BaseNetworkErrorHandler
) : BaseRemoteUseCase<CompleteAssignMailWrapper, AssignResponse>(baseErrorHandlerHandler) {

    private val operationRepository by lazy { OperationRepository() }

    override suspend fun executeRequest(parameters: CompleteAssignMailWrapper): Response<AssignResponse> {
        // A non-null completeAssignMailBody sends the wrapper to completeAssignMail; when it is
        // null, completeAssignMailWithoutBarcode is called instead with the same wrapper.
        return if (parameters.completeAssignMailBody != null) {
            operationRepository.completeAssignMail(parameters)
        } else {
            operationRepository.completeAssignMailWithoutBarcode(parameters)
        }
    }

}
