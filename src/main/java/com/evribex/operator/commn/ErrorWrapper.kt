package com.evribex.operator.commn

import android.content.Context

import com.evribex.operator.model.Validation

/**
 * Mutable error state. The flags and details are reset together by clearErrors(), while the
 * message is cleared when it is read.
 */
class ErrorWrapper {
    private var messageId: Int? = null
    private var message: String = ""
    private var isNeedToRefreshToken = false
    private var isInvalidToken = false
    private var isShowServerDown = false
    private var isForceToUpdate = false
    private var firebaseWrapper: FirebaseWrapper? = null
    private var code: Int? = null
    private var validation: Validation? = null


    fun getMessageId(): Int? {
        return messageId
    }

    fun setMessageId(messageId: Int?) {
        this.messageId = messageId
    }

    fun getMessage(): String {
        return message
    }

    fun setMessage(message: String) {
        this.message = message
    }

    fun isNeedToRefreshToken(): Boolean {
        return isNeedToRefreshToken
    }

    fun setNeedToRefreshToken(needToRefreshToken: Boolean) {
        this.isNeedToRefreshToken = needToRefreshToken
    }

    fun isInvalidToken(): Boolean {
        return isInvalidToken
    }

    fun setInvalidToken(invalidToken: Boolean) {
        this.isInvalidToken = invalidToken
    }

    fun isShowServerDown(): Boolean {
        return isShowServerDown
    }

    fun setShowServerDown(showServerDown: Boolean) {
        this.isShowServerDown = showServerDown
    }

    fun isForceToUpdate(): Boolean {
        return isForceToUpdate
    }

    fun setForceToUpdate(forceToUpdate: Boolean) {
        this.isForceToUpdate = forceToUpdate
    }

    fun getFirebaseWrapper(): FirebaseWrapper? {
        return firebaseWrapper
    }

    fun setFirebaseWrapper(firebaseWrapper: FirebaseWrapper?) {
        this.firebaseWrapper = firebaseWrapper
    }

    fun getCode(): Int? {
        return code
    }

    fun setCode(code: Int?) {
        this.code = code
    }

    fun getValidation(): Validation? {
        return validation
    }

    fun setValidation(validation: Validation?) {
        this.validation = validation
    }

    /**
     * Consumes the stored error. A resource id wins over the text, and only the value returned is
     * cleared. If both are set, the first call returns the resource string and the next call
     * returns the text. After that it returns "".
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
     * Leaves messageId and message as they are. Only getMessage(context) clears those two.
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
