/*
 * Error callback bound to one mail: any ErrorWrapper from the edit request goes to the service's
 * handleError together with that mail.
 */
package com.evribex.operator.service

import com.evribex.operator.commn.ErrorWrapper
import com.evribex.operator.model.Mail

internal class EditMailItemErrorHandler(var service: UploadImageService, var mail: Mail) : Function1<ErrorWrapper, Unit> {
    override fun invoke(it: ErrorWrapper) {
        service.handleError(it, mail)
    }
}
