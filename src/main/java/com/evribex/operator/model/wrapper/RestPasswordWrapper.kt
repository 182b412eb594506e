/*
 * Mutable data class holding three strings, all used by equals and copy.
 */
package com.evribex.operator.model.wrapper

data class RestPasswordWrapper(
    var password: String,
    var confirmPassword: String,
    var resetToken: String
)
