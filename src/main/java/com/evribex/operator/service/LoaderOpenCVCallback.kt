/*
 * OpenCV loader callback tied to the service. A SUCCESS status starts the service's cycle, and any
 * other status falls back to BaseLoaderCallback's default handling.
 */
package com.evribex.operator.service

import org.opencv.android.BaseLoaderCallback
import org.opencv.android.LoaderCallbackInterface

class LoaderOpenCVCallback(var service: UploadImageService) : BaseLoaderCallback(service) {
    override fun onManagerConnected(status: Int) {
        when (status) {
            LoaderCallbackInterface.SUCCESS -> {
                service.startCycleOfService()
            }
            else -> {
                super.onManagerConnected(status)
            }
        }
    }
}
