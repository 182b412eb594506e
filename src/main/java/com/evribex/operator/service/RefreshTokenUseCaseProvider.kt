/*
 * Factory object that creates a RefreshTokenUseCase with a new BaseNetworkErrorHandler on every
 * invoke call.
 */
package com.evribex.operator.service

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.domain.user_usecases.RefreshTokenUseCase

internal object RefreshTokenUseCaseProvider : Function0<RefreshTokenUseCase> {
    override fun invoke(): RefreshTokenUseCase {
        return RefreshTokenUseCase(BaseNetworkErrorHandler())
    }
}
