/*
 * Fetches user data from the server via UserRepository.getUserDataRemote; it takes Unit because
 * the repository call needs no argument, and returns the Retrofit BaseResponse<User> response
 * through BaseRemoteUseCase.
 */
package com.evribex.operator.domain.user_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.UserRepository
import com.evribex.operator.model.User
import com.evribex.operator.model.response.BaseResponse
import retrofit2.Response

class GetUserRemoteUseCase(
    baseErrorHandlerHandler: BaseNetworkErrorHandler
) : BaseRemoteUseCase<Unit, BaseResponse<User>>(baseErrorHandlerHandler) {

    private val userRepository by lazy { UserRepository() }

    /**
     * The Unit parameter is ignored.
     */
    override suspend fun executeRequest(parameters: Unit): Response<BaseResponse<User>> = userRepository.getUserDataRemote()
}
