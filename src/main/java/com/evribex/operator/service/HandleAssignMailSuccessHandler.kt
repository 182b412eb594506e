/*
 * Success callback for assigning a mail. On status 1 it posts a toast to the main looper naming
 * the assignee, whose name and id are read from the service's userInfo. It then clears userInfo.
 * Other statuses do nothing.
 */
package com.evribex.operator.service

import android.os.Handler
import android.os.Looper
import com.evribex.operator.model.response.AssignResponse
import com.evribex.operator.util.UiUtils

internal class HandleAssignMailSuccessHandler(var service: UploadImageService) : Function1<AssignResponse, Unit> {
    override fun invoke(it: AssignResponse) {
        when (it.status) {
            1 -> {
                // A Handler on the main looper runs the toast on the UI thread, whatever thread
                // delivers this response.
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    showAssignedToast(service)
                }
            }
            else -> {
            }
        }
    }

    private fun showAssignedToast(service: UploadImageService) {
        // userInfo is split on "×", with index 1 as the name and index 2 as the id; for example
        // "a×Ann×42" yields Ann and 42.
        val userName: String = service.userInfo.split("×")[1]
        val userId: String = service.userInfo.split("×")[2]
        UiUtils.showToast(
            service.applicationContext,
            "Item is assigned to $userName - $userId successfully"
        )
        // Clearing userInfo matters because LockCurrentItemSuccessHandler chooses edit over assign
        // only when userInfo is null or empty.
        service.userInfo = ""
    }
}
