/*
 * Chooses the next step after a lock request for one mail. An empty result list leads to a status
 * query tagged "lock_action". A non-empty list leads to editing the mail, or to assigning it when
 * userInfo is set.
 */
package com.evribex.operator.service

import com.evribex.operator.model.LockedMail
import com.evribex.operator.model.Mail
import com.evribex.operator.model.response.BasePaginationResponse

internal class LockCurrentItemSuccessHandler(var service: UploadImageService, var mail: Mail) : Function1<BasePaginationResponse<LockedMail>, Unit> {
    override fun invoke(it: BasePaginationResponse<LockedMail>) {
        // A null dataList skips every branch, so no further request is made.
        it.dataList?.also {
            if (it.isEmpty()) {
                service.getItemStatus(mail, "lock_action")
            } else {
                if (service.userInfo.isNullOrEmpty()) {
                    service.editMailItem(mail)
                } else {
                    service.handleAssignMail(mail)
                }
            }
        }
    }
}
