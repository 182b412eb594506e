/*
 * Pairs an email and password as private values with no Kotlin accessors.
 */
package com.evribex.operator.model.body

data class AuthenticateBody(
    private val email: String,
    private val password: String
)
