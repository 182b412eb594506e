/*
 * Saves the shipment carrier selection for a store by sending storeId and the carrier body from
 * the wrapper to the repository, returning its response as is.
 */
package com.evribex.operator.domain.setting_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.SettingsRepository
import com.evribex.operator.model.response.ShipmentCarrierResponse
import com.evribex.operator.model.wrapper.SettingsWrapper
import retrofit2.Response

class UpdateShipmentCarriersUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<SettingsWrapper, ShipmentCarrierResponse>(baseErrorHandlerHandler) {

    /**
     * Created lazily on the first request and reused for this instance.
     */
    private val settingsRepository by lazy { SettingsRepository() }

    override suspend fun executeRequest(parameters: SettingsWrapper): Response<ShipmentCarrierResponse> {
        return settingsRepository.updateShipmentCarriers(
            parameters.storeId,
            parameters.shipmentCarrierBody!!
        )
    }
}
