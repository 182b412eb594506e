/*
 * Edits an operator by unpacking an UpdateOperatorBody into its operatorId and updatedData,
 * passing both to the repository's editOperator and returning the response wrapped as EditUser.
 */
package com.evribex.operator.domain.operator_usecase

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperatorRepository
import com.evribex.operator.model.EditUser
import com.evribex.operator.model.body.UpdateOperatorBody
import com.evribex.operator.model.response.BaseResponse
import retrofit2.Response

class EditOperatorUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<UpdateOperatorBody, BaseResponse<EditUser>>(baseErrorHandlerHandler) {

    private val operatorRepository by lazy { OperatorRepository() }

    /**
     * Takes the same input type as UpdateOperatorUseCase but calls editOperator and yields
     * EditUser rather than User.
     */
    override suspend fun executeRequest(parameters: UpdateOperatorBody): Response<BaseResponse<EditUser>> =
        operatorRepository.editOperator(parameters.operatorId, parameters.updatedData)
}
