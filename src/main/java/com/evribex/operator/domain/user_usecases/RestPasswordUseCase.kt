/*
 * Sends a RestPasswordWrapper to UserRepository.restPassword and returns the Retrofit
 * BaseResponse<String> response through BaseRemoteUseCase, built with the given error handler.
 */
package com.evribex.operator.domain.user_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.UserRepository
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.wrapper.RestPasswordWrapper
import retrofit2.Response

class RestPasswordUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) : BaseRemoteUseCase<RestPasswordWrapper, BaseResponse<String>>(baseErrorHandlerHandler) {

    /**
     * Lazy, so the repository is only created once executeRequest is first called.
     */
    private val userRepository by lazy { UserRepository() }

    override suspend fun executeRequest(parameters: RestPasswordWrapper): Response<BaseResponse<String>> = userRepository.restPassword(parameters)
}
