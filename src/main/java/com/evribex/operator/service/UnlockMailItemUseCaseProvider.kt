/*
 * Each invoke creates a new UnlockMailItemUseCase with its own BaseNetworkErrorHandler, so no
 * instance is shared between calls.
 */
package com.evribex.operator.service

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.domain.operations_usecases.UnlockMailItemUseCase

internal object UnlockMailItemUseCaseProvider : Function0<UnlockMailItemUseCase> {
    override fun invoke(): UnlockMailItemUseCase {
        return UnlockMailItemUseCase(BaseNetworkErrorHandler())
    }
}
