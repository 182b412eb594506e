/*
 * Suspends for the given milliseconds, flags the mail for removal, then hands it to
 * handleSuccessUploadMail with both ids set to zero.
 */
package com.evribex.operator.service

import com.evribex.operator.model.Mail
import kotlinx.coroutines.delay

internal suspend fun removeItemAfterDelay(durationInMillis: Int, mail: Mail, service: UploadImageService) {
    delay(durationInMillis.toLong())
    // The flag is set before the call so that handleSuccessUploadMail receives the mail already
    // marked.
    mail.remove = true
    service.handleSuccessUploadMail(0, 0, mail)
}
