/*
 * Requests a password reset for a single String parameter through UserRepository.forgetPassword
 * and returns the Retrofit BaseResponse<String> response through BaseRemoteUseCase.
 */
package com.evribex.operator.domain.user_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.UserRepository
import com.evribex.operator.model.response.BaseResponse
import retrofit2.Response

class ForgetPasswordUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) : BaseRemoteUseCase<String, BaseResponse<String>>(baseErrorHandlerHandler) {

    private val userRepository by lazy { UserRepository() }
    /**
     * The String goes to the repository unchanged; no check is made on it here.
     */
    override suspend fun executeRequest(parameters: String): Response<BaseResponse<String>> = userRepository.forgetPassword(parameters)
}
