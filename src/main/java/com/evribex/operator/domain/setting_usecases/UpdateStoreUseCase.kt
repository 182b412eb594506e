/*
 * Applies changes to a store by passing storeId and the wrapper's changes to the repository and
 * returning the Retrofit response unchanged.
 */
package com.evribex.operator.domain.setting_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.SettingsRepository
import com.evribex.operator.model.Store
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.wrapper.SettingsWrapper
import retrofit2.Response

class UpdateStoreUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<SettingsWrapper, BaseResponse<Store>>(baseErrorHandlerHandler) {

    /**
     * Created lazily on the first request and reused for this instance.
     */
    private val settingsRepository by lazy { SettingsRepository() }

    override suspend fun executeRequest(parameters: SettingsWrapper): Response<BaseResponse<Store>> {
        // changes must be non-null; a null value throws NullPointerException before the repository
        // is called.
        return settingsRepository.updateStore(parameters.storeId, parameters.changes!!)
    }
}
