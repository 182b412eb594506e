/*
 * Handles the result of an unlock request for one mail. An empty locked list triggers a status
 * query tagged "unlock_action", and a non-empty list does nothing.
 */
package com.evribex.operator.service

import com.evribex.operator.model.LockedMail
import com.evribex.operator.model.Mail
import com.evribex.operator.model.response.BasePaginationResponse

internal class UnlockMailItemResponseHandler(var service: UploadImageService, var mail: Mail) : Function1<BasePaginationResponse<LockedMail>, Unit> {
    override fun invoke(it: BasePaginationResponse<LockedMail>) {
        if (it.dataList?.isEmpty()!!) {
            service.getItemStatus(mail, "unlock_action")
        }
    }
}
