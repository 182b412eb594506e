/*
 * Uploads the front-image mail data held in an ItemImageMailWrapper through UploadItemRepository
 * and returns the Retrofit response, typed as a paginated SuccessMailResponse, to
 * BaseRemoteUseCase, which receives the given error handler.
 */
package com.evribex.operator.domain.uploading_item_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.UploadItemRepository
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.SuccessMailResponse
import com.evribex.operator.model.wrapper.ItemImageMailWrapper
import retrofit2.Response

class UploadFrontImageMailUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<ItemImageMailWrapper, BasePaginationResponse<SuccessMailResponse>>(
        baseErrorHandlerHandler
    ) {

    /**
     * Created lazily on first access, so no repository exists until executeRequest first runs.
     */
    private val uploadItemRepository by lazy { UploadItemRepository() }
    override suspend fun executeRequest(parameters: ItemImageMailWrapper): Response<BasePaginationResponse<SuccessMailResponse>> =
        uploadItemRepository.uploadFrontImageMailDataRequest(parameters)
}
