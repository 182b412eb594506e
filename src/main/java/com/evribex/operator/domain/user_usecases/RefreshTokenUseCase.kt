/*
 * Calls UserRepository.refreshUserToken and, when the body reports status 1, saves the
 * Authorization header to SharedPrefManager under access_token_key before returning the response
 * unchanged.
 */
package com.evribex.operator.domain.user_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.data.repository.UserRepository
import com.evribex.operator.model.response.BaseResponse
import retrofit2.Response

class RefreshTokenUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) : BaseRemoteUseCase<Unit, BaseResponse<Boolean>>(baseErrorHandlerHandler) {

    private val userRepository by lazy { UserRepository() }

    override suspend fun executeRequest(parameters: Unit): Response<BaseResponse<Boolean>> {
        val response = userRepository.refreshUserToken()
        // A null body or status counts as failure; status 0 or 2 skips saving, only 1 passes.
        if (response.body() != null && response.body()?.status != null && (response.body()?.status ?: 0) == 1) {
            // If the header is absent, the previously saved token stays.
            val token = response.headers()["Authorization"]
            if (token != null) {
                SharedPrefManager.getInstance().putString(
                    "access_token_key",
                    token
                )
            }
        }
        return response
    }
}
