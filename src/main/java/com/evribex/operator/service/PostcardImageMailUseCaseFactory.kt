/*
 * A singleton factory function that returns a new UploadPostcardImageMailUseCase, with its own
 * BaseNetworkErrorHandler, on every call.
 */
package com.evribex.operator.service

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.domain.uploading_item_usecases.UploadPostcardImageMailUseCase

internal object PostcardImageMailUseCaseFactory : () -> UploadPostcardImageMailUseCase {
    override fun invoke(): UploadPostcardImageMailUseCase {
        return UploadPostcardImageMailUseCase(BaseNetworkErrorHandler())
    }
}
