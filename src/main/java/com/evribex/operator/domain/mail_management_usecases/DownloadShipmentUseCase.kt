/*
 * Fetches a shipment label as a raw OkHttp ResponseBody by passing the DownloadShipmentBody
 * unchanged to MailManagementRepository.downloadShipmentLabel. No parsing happens here.
 */
package com.evribex.operator.domain.mail_management_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.MailManagementRepository
import com.evribex.operator.model.body.DownloadShipmentBody
import okhttp3.ResponseBody
import retrofit2.Response

class DownloadShipmentUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<DownloadShipmentBody, ResponseBody>(baseErrorHandlerHandler) {

    /**
     * Because this is created lazily on first access, building the use case does not construct the
     * repository.
     */
    private val mailManagementRepository: MailManagementRepository by lazy {
        MailManagementRepository()
    }

    override suspend fun executeRequest(parameters: DownloadShipmentBody): Response<ResponseBody> {
        return mailManagementRepository.downloadShipmentLabel(parameters)
    }
}
