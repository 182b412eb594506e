/*
 * Carries the error state of one failed call: a message as a resource id or as text, condition
 * flags, and optional status code, validation and Firebase details.
 */
package com.evribex.operator.commn

import android.content.Context

import com.evribex.operator.model.Validation

class ErrorWrapper {
    var messageId: Int? = null
    var message: String = ""
    var isNeedToRefreshToken = false
    var isInvalidToken = false
    var isShowServerDown = false
    var isForceToUpdate = false
    var firebaseWrapper: FirebaseWrapper? = null
    var code: Int? = null
    var validation: Validation? = null

    /**
     * Returns the resource text when messageId is set, otherwise the plain message, and clears
     * whichever one it used so each message is returned only once.
     */
    fun getMessage(context: Context): String {
        val message: String = messageId?.let {
            val mes = context.getString(it)
            messageId = null
            mes
        } ?: run {
            val mes = this.message
            this.message = ""
            mes
        }
        return message
    }

    /**
     * messageId and message are left as they are here, because only getMessage clears them.
     */
    fun clearErrors() {
        isNeedToRefreshToken = false
        isInvalidToken = false
        isShowServerDown = false
        isForceToUpdate = false
        firebaseWrapper = null
        code = null
        validation = null
    }
}
