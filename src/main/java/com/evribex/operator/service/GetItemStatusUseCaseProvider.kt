/*
 * Each invoke returns a new GetAssignItemUseCase backed by a fresh BaseNetworkErrorHandler.
 */
package com.evribex.operator.service

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.domain.operations_usecases.GetAssignItemUseCase

internal object GetItemStatusUseCaseProvider : Function0<GetAssignItemUseCase> {
    override fun invoke(): GetAssignItemUseCase {
        return GetAssignItemUseCase(BaseNetworkErrorHandler())
    }
}
