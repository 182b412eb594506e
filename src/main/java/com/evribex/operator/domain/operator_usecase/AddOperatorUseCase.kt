/*
 * Creates an operator by sending its data, given as a string-keyed map, to the operator repository
 * and returning the Retrofit response that wraps an EditUser.
 */
package com.evribex.operator.domain.operator_usecase

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperatorRepository
import com.evribex.operator.model.EditUser
import com.evribex.operator.model.response.BaseResponse
import retrofit2.Response

class AddOperatorUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<HashMap<String, Any>, BaseResponse<EditUser>>(baseErrorHandlerHandler) {

    /**
     * Built on the first executeRequest call, not when the use case is constructed.
     */
    private val operatorRepository by lazy { OperatorRepository() }

    override suspend fun executeRequest(parameters: HashMap<String, Any>): Response<BaseResponse<EditUser>> =
        operatorRepository.addOperator(parameters)
}
