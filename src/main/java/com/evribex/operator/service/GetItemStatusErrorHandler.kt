/*
 * Error callback for the item-status query that passes the ErrorWrapper and the bound mail
 * straight to the service's handleError.
 */
package com.evribex.operator.service

import com.evribex.operator.commn.ErrorWrapper
import com.evribex.operator.model.Mail

internal class GetItemStatusErrorHandler(var service: UploadImageService, var mail: Mail) : Function1<ErrorWrapper, Unit> {
    override fun invoke(it: ErrorWrapper) {
        service.handleError(it, mail)
    }
}
