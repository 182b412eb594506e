/*
 * Interprets an item-status query result for one mail and the action string that came with it.
 * Only the first entry of the data list is examined. A lock id hands the whole list, the action
 * and the mail to handleItemLock. A completedBy value instead shows a toast and asks the service
 * to remove the mail from view.
 */
package com.evribex.operator.service

import com.evribex.operator.model.Mail
import com.evribex.operator.model.PendingMailItem
import com.evribex.operator.model.response.BasePaginationResponse

internal class GetItemStatusResponseHandler(
    var service: UploadImageService,
    var action: String,
    var mail: Mail
) : Function1<BasePaginationResponse<PendingMailItem>, Unit> {
    override fun invoke(it: BasePaginationResponse<PendingMailItem>) {
        // A null or empty data list does nothing, and only the first entry is inspected.
        it.dataList?.takeIf { list -> list.isNotEmpty() }?.also { response ->
            if (!response.first().mailOperationLockId.isNullOrEmpty()) {
                service.handleItemLock(response, action, mail)
            } else if (!response.first().completedBy.isNullOrEmpty()) {
                // The toast wording depends on whether the mail has a front image path, but the
                // item is removed in both cases.
                if (mail.frontImagePath.isNullOrEmpty()) {
                    service.displayToastMessage("Mail item couldn't be updated, please try again later.")
                } else {
                    service.displayToastMessage("Item is not available and will be removed")
                }
                service.removeItemFromView(500, mail)
            }
        }
    }
}
