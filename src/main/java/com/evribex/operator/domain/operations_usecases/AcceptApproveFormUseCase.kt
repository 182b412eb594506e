/*
 * Accepts an approval form by sending a ConsentFormActionWrapper through OperationRepository and
 * returns the raw Retrofit Response holding a BaseResponse<AcceptConsentFormResponse>; the error
 * handler is only handed up to BaseRemoteUseCase.
 */
package com.evribex.operator.domain.operations_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperationRepository
import com.evribex.operator.model.AcceptConsentFormResponse
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.wrapper.ConsentFormActionWrapper
import retrofit2.Response

class AcceptApproveFormUseCase(
    baseNetworkErrorHandler: BaseNetworkErrorHandler,
) : BaseRemoteUseCase<ConsentFormActionWrapper, BaseResponse<AcceptConsentFormResponse>>(baseNetworkErrorHandler) {

    private val operationRepository by lazy { OperationRepository() }

    override suspend fun executeRequest(parameters: ConsentFormActionWrapper): Response<BaseResponse<AcceptConsentFormResponse>> {
        // Only isAlias picks the endpoint: true goes to the alias accept call, false to the user
        // accept call, and the same wrapper is sent either way.
        return if (parameters.isAlias) {
            operationRepository.acceptAliasApproveForm(parameters)
        } else{
            operationRepository.acceptUserApproveForm(parameters)
        }
    }
}
