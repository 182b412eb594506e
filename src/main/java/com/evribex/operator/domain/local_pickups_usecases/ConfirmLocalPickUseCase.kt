/*
 * Confirms a local pickup: the LocalPickupBody goes unchanged to LocalPickupRepository, and the
 * Retrofit response typed as LocalPickupResponse is returned. The error handler is only handed up
 * to BaseRemoteUseCase.
 */
package com.evribex.operator.domain.local_pickups_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.LocalPickupRepository
import com.evribex.operator.model.body.LocalPickupBody
import com.evribex.operator.model.response.LocalPickupResponse
import retrofit2.Response

class ConfirmLocalPickUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<LocalPickupBody, LocalPickupResponse>(baseErrorHandlerHandler) {

    /**
     * Kotlin's synchronized lazy creates this on first access, and each use-case instance holds
     * its own repository.
     */
    private val localPickupRepository: LocalPickupRepository by lazy {
        LocalPickupRepository()
    }

    override suspend fun executeRequest(parameters: LocalPickupBody): Response<LocalPickupResponse> {
        return localPickupRepository.sendConfirmLocalPickupRequest(parameters)
    }
}
