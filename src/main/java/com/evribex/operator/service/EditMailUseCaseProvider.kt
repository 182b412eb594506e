/*
 * Factory object that returns a new EditMailUseCase, with a fresh BaseNetworkErrorHandler, every
 * time it is invoked.
 */
package com.evribex.operator.service

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.domain.uploading_item_usecases.EditMailUseCase

internal object EditMailUseCaseProvider : Function0<EditMailUseCase> {
    override fun invoke(): EditMailUseCase {
        return EditMailUseCase(BaseNetworkErrorHandler())
    }
}
