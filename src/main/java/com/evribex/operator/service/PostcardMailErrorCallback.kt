/*
 * Forwards an upload's ErrorWrapper, with the Mail captured at construction, to
 * UploadImageService.handleError as a reusable function object.
 */
package com.evribex.operator.service

import com.evribex.operator.commn.ErrorWrapper
import com.evribex.operator.model.Mail

internal class PostcardMailErrorCallback(
    private val service: UploadImageService,
    private val mail: Mail
) : (ErrorWrapper) -> Unit {
    override fun invoke(it: ErrorWrapper) {
        service.handleError(it, mail)
    }
}
