/*
 * Loads a store by passing the whole mailbox settings wrapper to the repository; it shares its
 * input and output types with UpdateMailBoxSettingsUseCase, and the response is returned
 * unchanged.
 */
package com.evribex.operator.domain.setting_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.SettingsRepository
import com.evribex.operator.model.Store
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.wrapper.MailboxSettingsWrapper
import retrofit2.Response

class GetStoreUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<MailboxSettingsWrapper, BaseResponse<Store>>(baseErrorHandlerHandler) {

    /**
     * Lazily built on the first request, with one repository per use-case instance.
     */
    private val settingsRepository by lazy { SettingsRepository() }

    override suspend fun executeRequest(parameters: MailboxSettingsWrapper): Response<BaseResponse<Store>> {
        return settingsRepository.getStore(parameters)
    }
}
