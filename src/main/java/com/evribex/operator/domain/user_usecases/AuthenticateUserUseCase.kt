/*
 * Logs a user in by passing an AuthenticateBody to UserRepository.login and returning the Retrofit
 * LoginResponse response through BaseRemoteUseCase, built with the given error handler.
 */
package com.evribex.operator.domain.user_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.UserRepository
import com.evribex.operator.model.body.AuthenticateBody
import com.evribex.operator.model.response.LoginResponse
import retrofit2.Response

class AuthenticateUserUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) : BaseRemoteUseCase<AuthenticateBody, LoginResponse>(baseErrorHandlerHandler) {

    private val userRepository by lazy { UserRepository() }

    /**
     * Unlike the token refresh use case, nothing from the login response is stored here.
     */
    override suspend fun executeRequest(parameters: AuthenticateBody): Response<LoginResponse> = userRepository.login(parameters)
}
