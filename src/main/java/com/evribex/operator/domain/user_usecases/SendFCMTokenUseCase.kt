/*
 * Forwards a token string to UserRepository.sendFCMToken and returns its BaseResponse<DeviceData>,
 * handing the network error handler up to BaseRemoteUseCase.
 */
package com.evribex.operator.domain.user_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.UserRepository
import com.evribex.operator.model.DeviceData
import com.evribex.operator.model.response.BaseResponse

class SendFCMTokenUseCase (
    baseErrorHandlerHandler: BaseNetworkErrorHandler
) : BaseRemoteUseCase<String, BaseResponse<DeviceData>>(baseErrorHandlerHandler) {

    /**
     * Built on first access, so each use case instance holds its own repository.
     */
    private val userRepository: UserRepository by lazy { UserRepository() }

    override suspend fun executeRequest(parameters: String, ) =
        userRepository.sendFCMToken(parameters)
}
