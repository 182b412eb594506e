/*
 * Forwards an ItemImageMailWrapper to UploadItemRepository.editMail and hands the untouched
 * Retrofit response, typed as BaseResponse<EditItemBody>, back through BaseRemoteUseCase, which
 * receives the error handler passed in.
 */
package com.evribex.operator.domain.uploading_item_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.UploadItemRepository
import com.evribex.operator.model.body.EditItemBody
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.wrapper.ItemImageMailWrapper
import retrofit2.Response

class EditMailUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) : BaseRemoteUseCase<ItemImageMailWrapper, BaseResponse<EditItemBody>>(baseErrorHandlerHandler) {

    /**
     * Lazy, so the repository is built on the first executeRequest call rather than at
     * construction.
     */
    private val uploadItemRepository by lazy { UploadItemRepository() }

    override suspend fun executeRequest(parameters: ItemImageMailWrapper): Response<BaseResponse<EditItemBody>> = uploadItemRepository.editMail(parameters)
}
