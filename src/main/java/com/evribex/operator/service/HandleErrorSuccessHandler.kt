/*
 * Success callback for the error-reporting request. Whatever the response holds, it moves the
 * service on through handleNextUploadedMailItem for this mail.
 */
package com.evribex.operator.service

import com.evribex.operator.model.Mail
import com.evribex.operator.model.response.BaseResponse

internal class HandleErrorSuccessHandler(var service: UploadImageService, var mail: Mail) : Function1<BaseResponse<Boolean>, Unit> {
    override fun invoke(it: BaseResponse<Boolean>) {
        service.handleNextUploadedMailItem(mail)
    }
}
