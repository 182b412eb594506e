/*
 * Success callback for an edit request on one mail. Only status 1 triggers the service's follow-up
 * steps; any other status is ignored.
 */
package com.evribex.operator.service

import com.evribex.operator.model.Mail
import com.evribex.operator.model.body.EditItemBody
import com.evribex.operator.model.response.BaseResponse

internal class EditMailItemSuccessHandler(var service: UploadImageService, var mail: Mail) : Function1<BaseResponse<EditItemBody>, Unit> {
    override fun invoke(it: BaseResponse<EditItemBody>) {
        when (it.status) {
            1 -> {
                service.handleSuccessEditMail(mail.mailOperationId, mail.id, mail)
                // Unlocking is requested only when a front image path is set, and it is called
                // before the upload-success step, which runs either way.
                if (mail.frontImagePath != null) {
                    service.unlockMailItem(mail)
                }
                service.handleSuccessUploadMail(mail.mailOperationId, mail.id, mail)
            }
            else -> {
            }
        }
    }
}
