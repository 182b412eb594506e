/*
 * Sends a ReleaseBarcodeRequestWrapper to the upload repository's release-barcode request and
 * passes the Retrofit response, typed as BarcodeResponse, back to BaseRemoteUseCase, built with
 * the supplied error handler.
 */
package com.evribex.operator.domain.uploading_item_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.UploadItemRepository
import com.evribex.operator.model.response.BarcodeResponse
import com.evribex.operator.model.wrapper.ReleaseBarcodeRequestWrapper
import retrofit2.Response

class ReleaseBarcodeRemoteUseCase(
    baseErrorHandlerHandler: BaseNetworkErrorHandler
) : BaseRemoteUseCase<ReleaseBarcodeRequestWrapper, BarcodeResponse>(baseErrorHandlerHandler) {
    private val uploadItemRepository by lazy { UploadItemRepository() }

    /**
     * No status or body checks happen here; the response is returned exactly as the repository
     * gives it.
     */
    override suspend fun executeRequest(parameters: ReleaseBarcodeRequestWrapper): Response<BarcodeResponse> = uploadItemRepository.releaseBarcodeRequest(parameters)
}
