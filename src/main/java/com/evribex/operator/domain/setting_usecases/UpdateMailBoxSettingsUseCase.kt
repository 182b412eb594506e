/*
 * Updates mailbox settings by forwarding the whole wrapper to the repository and returns the
 * Retrofit response typed as a store body, the same types GetStoreUseCase uses.
 */
package com.evribex.operator.domain.setting_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.SettingsRepository
import com.evribex.operator.model.Store
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.wrapper.MailboxSettingsWrapper
import retrofit2.Response

class UpdateMailBoxSettingsUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler)
    : BaseRemoteUseCase<MailboxSettingsWrapper, BaseResponse<Store>>(baseErrorHandlerHandler) {

    /**
     * Not shared with other use cases; each instance creates its own repository on the first
     * request.
     */
    private val settingsRepository by lazy { SettingsRepository() }

    override suspend fun executeRequest(parameters: MailboxSettingsWrapper): Response<BaseResponse<Store>> {
        return settingsRepository.updateMailBoxSettings(parameters)
    }

}
