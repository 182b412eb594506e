/*
 * Logs out a device by passing its Int id to UserRepository.logout and returning the
 * LogoutResponse; the error handler goes up to BaseRemoteUseCase.
 */
package com.evribex.operator.domain.user_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.UserRepository
import com.evribex.operator.model.response.LogoutResponse

class UserLogoutUseCase (baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<Int, LogoutResponse>(baseErrorHandlerHandler) {

    /**
     * Created on first use, one per instance.
     */
    private val userRepository: UserRepository by lazy { UserRepository() }

    override suspend fun executeRequest(parameters: Int) =
        userRepository.logout(deviceId = parameters)

}
