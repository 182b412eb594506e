/*
 * Every invoke yields a new LockMailItemUseCase, each with its own BaseNetworkErrorHandler, rather
 * than a shared instance.
 */
package com.evribex.operator.service

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.domain.operations_usecases.LockMailItemUseCase

internal object LockMailItemUseCaseProvider : Function0<LockMailItemUseCase> {
    override fun invoke(): LockMailItemUseCase {
        return LockMailItemUseCase(BaseNetworkErrorHandler())
    }
}
