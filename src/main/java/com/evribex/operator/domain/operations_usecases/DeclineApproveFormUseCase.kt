/*
 * Declines an approval form by sending a ConsentFormActionWrapper through OperationRepository,
 * mirroring the accept use case with the same parameter and result types,
 * BaseResponse<AcceptConsentFormResponse> wrapped in a Retrofit Response.
 */
package com.evribex.operator.domain.operations_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperationRepository
import com.evribex.operator.model.AcceptConsentFormResponse
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.wrapper.ConsentFormActionWrapper
import retrofit2.Response

class DeclineApproveFormUseCase(
    baseNetworkErrorHandler: BaseNetworkErrorHandler,
) : BaseRemoteUseCase<ConsentFormActionWrapper, BaseResponse<AcceptConsentFormResponse>>(baseNetworkErrorHandler) {

    private val operationRepository by lazy { OperationRepository() }

    override suspend fun executeRequest(parameters: ConsentFormActionWrapper): Response<BaseResponse<AcceptConsentFormResponse>> {
        // isAlias alone chooses the endpoint: true calls declineAliasApproveForm, false calls
        // declineUserApproveForm, each given the whole wrapper.
        return if (parameters.isAlias) {
            operationRepository.declineAliasApproveForm(parameters)
        } else{
            operationRepository.declineUserApproveForm(parameters)
        }
    }
}
