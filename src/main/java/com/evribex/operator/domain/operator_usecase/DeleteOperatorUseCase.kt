/*
 * Forwards a single Int, unchanged, to the repository's deleteOperator call and returns its
 * Retrofit response; the BaseResponse payload is typed Any, so callers get no typed data back.
 */
package com.evribex.operator.domain.operator_usecase

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperatorRepository
import com.evribex.operator.model.response.BaseResponse
import retrofit2.Response

class DeleteOperatorUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<Int, BaseResponse<Any>>(baseErrorHandlerHandler) {

    private val operatorRepository by lazy { OperatorRepository() }

    override suspend fun executeRequest(parameters: Int): Response<BaseResponse<Any>> =
        operatorRepository.deleteOperator(parameters)
}
