/*
 * Sends service-site changes for a store: storeId and changes from the wrapper go to the
 * repository, and the Retrofit response comes back unchanged.
 */
package com.evribex.operator.domain.setting_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.SettingsRepository
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.response.ServiceSiteData
import com.evribex.operator.model.wrapper.SettingsWrapper
import retrofit2.Response

class UpdateServiceSiteUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<SettingsWrapper, BaseResponse<ServiceSiteData>>(baseErrorHandlerHandler) {

    /**
     * Created lazily on the first request and reused for this instance.
     */
    private val settingsRepository by lazy { SettingsRepository() }

    override suspend fun executeRequest(parameters: SettingsWrapper): Response<BaseResponse<ServiceSiteData>> {
        return settingsRepository.updateServiceSite(
            parameters.storeId,
            parameters.changes!!
        )
    }
}
