/*
 * Single callback invoked once the requested permission has been granted.
 */
package com.evribex.operator.base.listener

fun interface PermissionResultCallback {

    fun onPermissionGranted()
}
