/*
 * Factory object whose every invoke returns a new UploadFrontImageMailUseCase wired to a fresh
 * BaseNetworkErrorHandler.
 */
package com.evribex.operator.service

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.domain.uploading_item_usecases.UploadFrontImageMailUseCase

internal object UploadFrontImageMailUseCaseProvider : Function0<UploadFrontImageMailUseCase> {
    override fun invoke(): UploadFrontImageMailUseCase {
        return UploadFrontImageMailUseCase(BaseNetworkErrorHandler())
    }
}
