/*
 * Fetches settings for a store by splitting the wrapper into separate repository arguments and
 * returning the Retrofit response unchanged.
 */
package com.evribex.operator.domain.setting_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.SettingsRepository
import com.evribex.operator.model.response.SettingsResponse
import com.evribex.operator.model.wrapper.SettingsWrapper
import retrofit2.Response

class GetSettingsUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<SettingsWrapper, SettingsResponse>(baseErrorHandlerHandler) {

    /**
     * Each use-case instance lazily builds its own repository on the first request and reuses it
     * afterwards.
     */
    private val settingsRepository by lazy { SettingsRepository() }

    override suspend fun executeRequest(parameters: SettingsWrapper): Response<SettingsResponse> {
        // Only storeId, appSettingId and fallback are read, so any other wrapper field has no
        // effect here.
        return settingsRepository.getSettings(parameters.storeId, parameters.appSettingId, parameters.fallback)
    }
}
