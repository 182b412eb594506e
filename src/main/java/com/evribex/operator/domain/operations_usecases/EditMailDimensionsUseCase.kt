/*
 * Edits a mail item's dimensions through OperationRepository, returning a Retrofit Response of
 * BaseResponse<Item> that carries an Item, with the error handler passed to BaseRemoteUseCase.
 */
package com.evribex.operator.domain.operations_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperationRepository
import com.evribex.operator.model.Item
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.wrapper.DimensionsWrapper
import retrofit2.Response

class EditMailDimensionsUseCase(
    baseErrorHandlerHandler: BaseNetworkErrorHandler
) : BaseRemoteUseCase<DimensionsWrapper, BaseResponse<Item>>(baseErrorHandlerHandler) {

    private val operationRepository by lazy { OperationRepository() }

    /**
     * itemId is read from the wrapper and passed as its own argument, while the whole wrapper,
     * itemId included, goes along as the second argument.
     */
    override suspend fun executeRequest(parameters: DimensionsWrapper): Response<BaseResponse<Item>> {
        return operationRepository.editMailDimensions(parameters.itemId, parameters)
    }

}
