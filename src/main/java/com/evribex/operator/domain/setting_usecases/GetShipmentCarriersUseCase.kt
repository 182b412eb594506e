/*
 * Requests shipment carriers using a plain Int, passed to the repository as is, and returns the
 * Retrofit response without inspecting it.
 */
package com.evribex.operator.domain.setting_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.SettingsRepository
import com.evribex.operator.model.response.ShipmentCarrierResponse
import retrofit2.Response

class GetShipmentCarriersUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<Int, ShipmentCarrierResponse>(baseErrorHandlerHandler) {

    /**
     * Created lazily on the first request and kept for the life of this instance.
     */
    private val settingsRepository by lazy { SettingsRepository() }

    override suspend fun executeRequest(parameters: Int): Response<ShipmentCarrierResponse> {
        return settingsRepository.getShipmentCarriers(parameters)
    }
}
