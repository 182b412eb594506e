/*
 * Error callback for the lock request that sends the ErrorWrapper and its mail to the service's
 * handleError.
 */
package com.evribex.operator.service

import com.evribex.operator.commn.ErrorWrapper
import com.evribex.operator.model.Mail

internal class LockCurrentItemErrorHandler(var service: UploadImageService, var mail: Mail) : Function1<ErrorWrapper, Unit> {
    override fun invoke(it: ErrorWrapper) {
        service.handleError(it, mail)
    }
}
