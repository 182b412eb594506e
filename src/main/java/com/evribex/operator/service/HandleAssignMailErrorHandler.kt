/*
 * Error callback for the assign-mail request that reports the ErrorWrapper together with the bound
 * mail through the service's handleError.
 */
package com.evribex.operator.service

import com.evribex.operator.commn.ErrorWrapper
import com.evribex.operator.model.Mail

internal class HandleAssignMailErrorHandler(var service: UploadImageService, var mail: Mail) : Function1<ErrorWrapper, Unit> {
    override fun invoke(it: ErrorWrapper) {
        service.handleError(it, mail)
    }
}
