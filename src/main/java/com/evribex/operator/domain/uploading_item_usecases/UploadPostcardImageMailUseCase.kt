/*
 * Same shape as the front-image upload use case but routed to the repository's postcard image
 * request: an ItemImageMailWrapper goes in and the raw paginated SuccessMailResponse Retrofit
 * response comes back through BaseRemoteUseCase.
 */
package com.evribex.operator.domain.uploading_item_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.UploadItemRepository
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.SuccessMailResponse
import com.evribex.operator.model.wrapper.ItemImageMailWrapper
import retrofit2.Response

class UploadPostcardImageMailUseCase(
    baseErrorHandlerHandler: BaseNetworkErrorHandler
) : BaseRemoteUseCase<ItemImageMailWrapper, BasePaginationResponse<SuccessMailResponse>>(
    baseErrorHandlerHandler
) {
    private val uploadItemRepository by lazy { UploadItemRepository() }

    /**
     * The response is returned without inspecting its status or body.
     */
    override suspend fun executeRequest(parameters: ItemImageMailWrapper): Response<BasePaginationResponse<SuccessMailResponse>> =
        uploadItemRepository.uploadPostcardImageMailDataRequest(parameters)
}
