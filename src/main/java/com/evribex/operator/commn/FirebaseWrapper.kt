/*
 * Immutable record of a failed request's URL, response code, error message and error code.
 */
package com.evribex.operator.commn

data class FirebaseWrapper(
    val requestURL: String,
    val responseCode: String,
    val errorMessage: String?,
    val errorCode: String
)
