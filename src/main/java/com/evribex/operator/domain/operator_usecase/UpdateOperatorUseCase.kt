/*
 * Unpacks an UpdateOperatorBody into operatorId and updatedData and passes them to the
 * repository's updateOperator, returning a Retrofit response whose BaseResponse holds a User.
 */
package com.evribex.operator.domain.operator_usecase

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperatorRepository
import com.evribex.operator.model.User
import com.evribex.operator.model.body.UpdateOperatorBody
import com.evribex.operator.model.response.BaseResponse
import retrofit2.Response

class UpdateOperatorUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<UpdateOperatorBody, BaseResponse<User>>(baseErrorHandlerHandler) {

    private val operatorRepository by lazy { OperatorRepository() }

    /**
     * Takes the same input as EditOperatorUseCase; only the repository method and the User result
     * type differ.
     */
    override suspend fun executeRequest(parameters: UpdateOperatorBody): Response<BaseResponse<User>> =
        operatorRepository.updateOperator(parameters.operatorId, parameters.updatedData)
}
