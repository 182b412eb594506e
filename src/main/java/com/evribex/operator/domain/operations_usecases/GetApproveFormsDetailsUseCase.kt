/*
 * Fetches approve-form details for an ApproveFormsRequestBody and returns the raw Retrofit
 * response carrying a BaseResponse<ApproveFormDetails>. The error handler is not used here; it is
 * only passed on to BaseRemoteUseCase.
 */
package com.evribex.operator.domain.operations_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperationRepository
import com.evribex.operator.model.ApproveFormDetails
import com.evribex.operator.model.body.ApproveFormsRequestBody
import com.evribex.operator.model.response.BaseResponse
import retrofit2.Response

class GetApproveFormsDetailsUseCase constructor(
    baseNetworkErrorHandler: BaseNetworkErrorHandler
) :
    BaseRemoteUseCase<ApproveFormsRequestBody, BaseResponse<ApproveFormDetails>>(
        baseNetworkErrorHandler
    ) {

    /**
     * Built on first use and reused for later calls on the same use-case instance.
     */
    private val operationRepository by lazy {
        OperationRepository()
    }

    /**
     * Passes the body straight to the repository and returns its Response unchanged.
     */
    override suspend fun executeRequest(parameters: ApproveFormsRequestBody): Response<BaseResponse<ApproveFormDetails>> {
        return operationRepository.getApproveFormDetails(parameters)
    }

}
