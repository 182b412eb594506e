/*
 * Holds an id; the body properties stay out of equals and copy.
 */
package com.evribex.operator.model.wrapper

import okhttp3.MultipartBody

data class MailboxSettingsWrapper(
    val id: Int

) {
    var withExtraDetails: Int = 0
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var map: ArrayList<MultipartBody.Part>
    var withBusinessDays: Int = 0
}
