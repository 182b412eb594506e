/*
 * Each invoke builds a new CompleteAssignMailUseCase with its own BaseNetworkErrorHandler, so
 * callers hold a factory rather than one shared instance.
 */
package com.evribex.operator.service

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.domain.operations_usecases.CompleteAssignMailUseCase

internal object CompleteAssignMailUseCaseProvider : Function0<CompleteAssignMailUseCase> {
    override fun invoke(): CompleteAssignMailUseCase {
        return CompleteAssignMailUseCase(BaseNetworkErrorHandler())
    }
}
