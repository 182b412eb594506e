/*
 * Downloads one mail item as a raw OkHttp ResponseBody, taking only an Int parameter that is
 * handed to MailManagementRepository.downloadItem.
 */
package com.evribex.operator.domain.mail_management_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.MailManagementRepository
import okhttp3.ResponseBody
import retrofit2.Response

class DownloadMailItemUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<Int, ResponseBody>(baseErrorHandlerHandler) {

    private val mailManagementRepository: MailManagementRepository by lazy {
        MailManagementRepository()
    }

    /**
     * The body comes back undecoded, so whoever consumes the response must read and close its
     * stream.
     */
    override suspend fun executeRequest(parameters: Int): Response<ResponseBody> {
        return mailManagementRepository.downloadItem(parameters)
    }
}
