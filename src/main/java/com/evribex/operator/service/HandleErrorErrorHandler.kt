/*
 * Error callback bound to one mail that forwards the ErrorWrapper to the service's handleError
 * along with that mail.
 */
package com.evribex.operator.service

import com.evribex.operator.commn.ErrorWrapper
import com.evribex.operator.model.Mail

internal class HandleErrorErrorHandler(var service: UploadImageService, var mail: Mail) : Function1<ErrorWrapper, Unit> {
    override fun invoke(it: ErrorWrapper) {
        service.handleError(it, mail)
    }
}
