/*
 * Declares what a camera scan screen must offer the code driving it: the crop outline, the camera
 * surface and flash availability, plus callbacks that switch the flash, detection and auto-capture
 * icons, show or hide the preview, report corner detection, and navigate or finish.
 */
package com.evribex.operator.camera.scan

import android.view.SurfaceView
import com.evribex.operator.base.BaseView
import com.evribex.operator.camera.PaperRectangle

interface ScanView : BaseView {
    val paperRect: PaperRectangle
    val surfaceView: SurfaceView
    fun isFlashAvailable(): Boolean

    fun setupPictureCrop()
    fun clearImages()
    fun finishScreen()
    fun finishScreen(editFileName: String)
    fun enableFlashIconOff()
    fun enableFlashIconOn()
    fun enableDetectIconOn()
    fun enableDetectIconOff()
    fun enableAutoCaptureIconOn()
    fun enableAutoCaptureIconOff()
    fun hideCameraSurfaceView()
    fun showCameraSurfaceView()
    fun showToastMessage(message: String?)
    fun onDoneClicked()
    fun refreshView()
    fun handleRotateParams(rotation: Int)
    /**
     * Both navigation calls take a file name and the capture angle as a Float, while
     * handleRotateParams takes an Int rotation.
     */
    fun openMailDetailsScreen(fileName: String, capturedAngle: Float)
    fun openEditMailDetailsScreen(fileName: String, capturedAngle: Float)
    fun showAlertDialog(title: String, message: String, positiveButton: String, negativeButton: String)
    fun onCornersDetected()
    fun onCornersNotDetected()
}
