/*
 * Contract the photo edit presenter drives: it exposes the image view and its corner overlay, plus
 * the screens opened after cropping, retaking or a failed load.
 */
package com.evribex.operator.camera.photo_edit

import android.view.WindowManager
import android.widget.ImageView

import com.evribex.operator.base.BaseView
import com.evribex.operator.camera.PaperRectangle
import com.evribex.operator.model.Mail

interface PhotoEditView : BaseView {
    val paperRect: PaperRectangle
    val paper: ImageView
    fun rotatePapgerImageView(rotateAngle: Float)
    fun getWindowManager(): WindowManager?
    fun openMailDetailsScreen(mail: Mail?, newHeight: Int)
    fun displayHintMessageToast(message: String?)
    fun openEditMailDetailsScreen(mail: Mail?, returnedHeight: Int)
    fun openCameraScreen(barcode: String, fileName: String)

    fun finishScreen()

    /**
     * Used when scanFlag is set, returning the mail and rectangle height.
     */
    fun finishScreen(mail: Mail?, returnedHeight: Int)
}
