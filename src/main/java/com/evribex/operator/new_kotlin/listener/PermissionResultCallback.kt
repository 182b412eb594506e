/*
 * A single no-argument callback invoked once a permission is granted; there is no hook for denial.
 */
package com.evribex.operator.new_kotlin.listener

interface PermissionResultCallback {
    fun onPermissionGranted()
}
