package com.evribex.operator.base.listener

/**
 * Reports only a granted result; denial has no callback here.
 */
interface PermissionResultCallback {

    fun onPermissionGranted()
}
