/*
 * Fetches a paginated list of User records by forwarding one Int unchanged to the repository's
 * getOperators call; the result is a BasePaginationResponse nested inside BaseResponse inside a
 * Retrofit Response.
 */
package com.evribex.operator.domain.operator_usecase

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperatorRepository
import com.evribex.operator.model.User
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import retrofit2.Response

class GetOperatorsUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<Int, BaseResponse<BasePaginationResponse<User>>>(baseErrorHandlerHandler) {

    /**
     * Created lazily, so the repository exists only once a request runs.
     */
    private val operatorRepository by lazy { OperatorRepository() }

    override suspend fun executeRequest(parameters: Int): Response<BaseResponse<BasePaginationResponse<User>>> =
        operatorRepository.getOperators(parameters)
}
