/*
 * Runs the crop-and-rotate editing step for one side of a mail item. Construction loads the image
 * file into the view and into an OpenCV Mat. Once the views have sizes, setupCornerPoints replays
 * earlier quarter turns on the corner overlay. Each rotate click steps the mail's angle by -90 and
 * remaps the four corners into the turned frame, updating isPortrait and returnedHeight. On next,
 * the Mat is rotated to match, the corners are scaled to Mat pixels, and the crop runs off the
 * main thread and overwrites the source file before the next screen opens.
 */
package com.evribex.operator.camera.photo_edit

import android.content.Context
import android.graphics.Bitmap

import com.evribex.operator.R
import com.evribex.operator.camera.SourceManager
import com.evribex.operator.camera.base.BaseKotlinPresenter
import com.evribex.operator.camera.processor.cropPicture
import com.evribex.operator.data.interactor.BaseInteractor
import com.evribex.operator.model.Mail
import com.evribex.operator.util.Utils

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference

import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Point
import org.opencv.core.Size

/**
 * oldPortrait, counter, isFirst and newHeight feed setupCornerPoints: counter modulo 4 is the
 * number of quarter turns to replay, and a newHeight other than -1 or 0 replaces one pre-rotation
 * dimension.
 */
class PhotoEditPresenter(
    private val context: Context,
    private val photoEditView: PhotoEditView,
    private val mail: Mail,
    private val isFrontImage: Boolean,
    private var oldPortrait: Boolean,
    private var counter: Int,
    private var isFirst: Boolean,
    private var newHeight: Int
) : BaseKotlinPresenter<PhotoEditView, BaseInteractor>(BaseInteractor()) {

    /**
     * Full image pixels the crop reads; taken from SourceManager when it holds one, and rotated in
     * place just before cropping.
     */
    private var picture: Mat? = null
    /**
     * Rectangle height in view pixels after the latest quarter turn; it stays -1 until a turn
     * happens, and it is handed to the next screen.
     */
    private var returnedHeight = 0
    private var croppedBitmap: Bitmap? = null
    private var fileName = ""
    private var isPortrait: Boolean = false
    /**
     * Sizes that performRotations turns; each turn replaces the height and keeps the width.
     */
    private var preRotationWidth = 0.0
    private var preRotationsHeight = 0.0
    private var scanFlag = false
    private var degreeRotation = 0
    private var isCropping = false

    fun setScanFlag(scanFlag: Boolean) {
        this.scanFlag = scanFlag
    }


    init {
        picture = SourceManager.picture
        returnedHeight = -1
        photoEditView.displayHintMessageToast(
            context.getString(
                R.string.drag_near_corners_to_adjust
            )
        )

        // The !! throws if the chosen path is null, and the split below throws unless the path
        // contains "temp_image_"; only the text after it names the file to load.
        fileName = if (isFrontImage) mail.frontImagePath!! else mail.backImagePath!!

        isPortrait = Utils.isPortraitImage(isFrontImage, mail)

        // Set the paper rectangle bounds to be viewed over the image view.
        photoEditView.paperRect.setupView(
            fileName.split("temp_image_")[1],
            isPortrait
        )
        // The image load may end the screen early when the file cannot be decoded; the view
        // reference is set afterwards either way.
        setupOriginalImageInView()
        setViewReference(WeakReference(photoEditView))
    }

    private fun setupOriginalImageInView() {
        val bitmap: Bitmap? = Utils.convertFileToBitmap(
            context, fileName.split("temp_image_")[1]
        )
        if (bitmap == null) {
            photoEditView.finishScreen()
            return
        }
        photoEditView.paper.setImageBitmap(bitmap)
        // These are only a placeholder size and type: bitmapToMat recreates the Mat at the
        // bitmap's size with four channels.
        if (picture == null) picture = Mat(
            Size(
                photoEditView.paperRect.width.toDouble(),
                photoEditView.paperRect.height.toDouble()
            ), CvType.CV_8UC1
        )
        picture?.let {
            org.opencv.android.Utils.bitmapToMat(bitmap, it)
        }
    }

    private fun updatePaperImageViewLayout(){
        setImageViewLayoutParams()
        photoEditView.rotatePapgerImageView(getRotationAngle().toFloat())

    }

    private fun getRotationAngle(): Int {
        return if (isFrontImage) mail.frontRotationAngle else mail.backRotationAngle
    }

    /**
     * Needs the paper view already measured, since every step reads its width and height; the
     * pre-rotation values must be set before handleDetectionPreRotation replays turns on them.
     */
    fun setupCornerPoints(){
        handlePreRotationCalculations()
        updatePaperImageViewLayout()
        photoEditView.paperRect.layoutParams.width = photoEditView.paper.width
        photoEditView.paperRect.noEdit = photoEditView.paperRect.noChanges()
        photoEditView.paperRect.layoutParams.height = getImageActualHeight().toInt()
        handleDetectionPreRotation()
        photoEditView.paperRect.stretchDefaultDetection()
        photoEditView.paperRect.drawDetectionPoints()
        photoEditView.paperRect.removeShadedOverlay()

    }

    /**
     * Landscape takes the paper size as is, and portrait swaps it; after the first run only the
     * width is refreshed.
     */
    private fun handlePreRotationCalculations(){
        if (isFirst) {
            if (!isPortrait) {
                preRotationWidth = photoEditView.paper.width.toDouble()
                preRotationsHeight = photoEditView.paper.height.toDouble()
            } else {
                preRotationWidth = photoEditView.paper.height.toDouble()
                preRotationsHeight = photoEditView.paper.width.toDouble()
            }
        } else {
            if (!isPortrait) {
                preRotationWidth = photoEditView.paper.width.toDouble()
            } else {
                preRotationWidth = photoEditView.paper.height.toDouble()
            }
        }
    }


    /**
     * In landscape the height grows by the aspect ratio, e.g. width 1080 and height 720 give 1080
     * * 1.5 = 1620.
     */
    private fun getImageActualHeight(): Double {
        return if (isPortrait) photoEditView.paper.height.toDouble()
        else photoEditView.paper.width*
                (photoEditView.paper.width.toDouble() / photoEditView.paper.height)
    }

    /**
     * Reduces counter modulo 4, e.g. 5 becomes 1, and replays that many quarter turns. isPortrait
     * is borrowed to track the replayed orientation, then restored before paperRect is told.
     */
    private fun handleDetectionPreRotation(){
        val iterationCount = counter % 4
        counter = iterationCount
        val tempIsPortrait = isPortrait
        isPortrait = oldPortrait
        // -1 and 0 mean no stored height; otherwise it replaces the width for a landscape start or
        // the height for a portrait one.
        if (newHeight != -1 && newHeight != 0) {
            if (!oldPortrait) {
                preRotationWidth = newHeight.toDouble()
            } else {
                preRotationsHeight = newHeight.toDouble()
            }
        }
        isFirst = false
        // Replaying from landscape lands in portrait, so width and height are swapped before
        // turning.
        if (iterationCount != 0) {
            isPortrait = !oldPortrait
            if (isPortrait) {
                val tempHeight = preRotationsHeight
                preRotationsHeight = preRotationWidth
                preRotationWidth = tempHeight
            }
            for (i in 0 until iterationCount) performRotations()
        }
        isPortrait = tempIsPortrait
        photoEditView.paperRect.setPortrait(isPortrait)
    }


/**
 * One quarter turn: the new height is width * width / height and the width is kept, e.g. 1080x720
 * becomes 1080x1620, and a second turn gives 1080 * 1080 / 1620 = 720 again.
 */
private fun performRotations() {
    val height = preRotationsHeight
    val width = preRotationWidth
    val heightAfterRotation = width * (width/height)
    rotateCorners(height, width, heightAfterRotation, width)
    photoEditView.paperRect.reArrangePoints()
    photoEditView.paperRect.layoutParams.height = heightAfterRotation.toInt()
    photoEditView.paperRect.layoutParams.width = width.toInt()
    photoEditView.paperRect.updateImageViewDimensions(heightAfterRotation.toInt())
    preRotationsHeight = heightAfterRotation
    returnedHeight = heightAfterRotation.toInt()
}



    private fun cropImage() {
        // Skips while a crop is running or a cropped bitmap is still held; saveCroppedBitmap clears it.
        if (croppedBitmap != null || isCropping) return
        isCropping = true
        photoEditView.paperRect.noEdit = true
        // The Mat is turned to the stored angle first, so corners read in the turned view line up
        // with its pixels.
        rotatePictureMatrixBeforePerformCropping()
        // Because of subscribeOn, this body, including the corner reads from the overlay, runs on
        // a computation thread.
        Observable.create<Mat> { emitter: ObservableEmitter<Mat> ->
            val mat = picture
            val corners = photoEditView.paperRect.getCorners2Crop(
                fileName, true, isPortrait
            )
            // Scale the corners from view coordinates to picture coordinates.
            val newCorners: MutableList<Point> = ArrayList(10)
            // Each corner is scaled by the Mat-to-view ratio, e.g. x 540 in a 1080-wide overlay on
            // a 3000-wide Mat becomes 1500; with no Mat the view size is used, leaving the point
            // unchanged.
            for (corner in corners) {
                newCorners.add(
                    Point(
                        corner.x / photoEditView.paperRect.width *
                                (picture?.width()?.toDouble() ?: photoEditView.paperRect.width.toDouble()),
                        corner.y / photoEditView.paperRect.height *
                                (picture?.height()?.toDouble() ?: photoEditView.paperRect.height.toDouble())
                    )
                )
            }
            emitter.onNext(cropPicture(mat, newCorners,photoEditView.paperRect, isPortrait))
        }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pic: Mat ->
                croppedBitmap =
                    Bitmap.createBitmap(pic.width(), pic.height(), Bitmap.Config.ARGB_8888)
                org.opencv.android.Utils.matToBitmap(pic, this.croppedBitmap)
                saveCroppedBitmap()
                isCropping = false
                openTargetScreen()
            }, { _: Throwable -> })
    }

    /**
     * scanFlag takes precedence: it stores the height on the mail, resets counterF and finishes.
     * Otherwise a name containing "temp_image_temp_" picks the edit screen; any other name picks
     * the details screen.
     */
    private fun openTargetScreen() {
        if (scanFlag) {
            mail.newFrontHeight = returnedHeight
            mail.counterF = 0
            photoEditView.finishScreen(mail,returnedHeight)
        } else if (fileName.contains("temp_image_temp_")) {
            photoEditView.openEditMailDetailsScreen(mail, returnedHeight)
        } else {
            photoEditView.openMailDetailsScreen(mail, returnedHeight)
        }
    }

    /**
     * Maps the angle through getRotationCode, e.g. -90 turns the Mat 90 degrees counterclockwise;
     * the Mat is both source and destination.
     */
    private fun rotatePictureMatrixBeforePerformCropping() {
        val rotationCode: Int =  if (isFrontImage) getRotationCode(mail.frontRotationAngle)
        else getRotationCode(mail.backRotationAngle)
        if (picture == null) return
        Core.rotate(picture, picture, rotationCode)
    }

    /**
     * Overwrites the file at fileName, then recycles and clears the bitmap so cropImage can run
     * again.
     */
    private fun saveCroppedBitmap() {
        Utils.saveBitmapImageInFiles(
            context, croppedBitmap,
            fileName
        )
        croppedBitmap!!.recycle()
        croppedBitmap = null
    }

    /**
     * Returns the mail id label, a space and the barcode, or an empty string when there is no
     * barcode.
     */
    fun getTitleScreen(): String? {
        val barcode = mail.barcode
        return if (barcode != null && barcode.isNotEmpty()) context.getString(R.string.mail_id) +
                " " + mail.barcode
        else ""
    }

    /**
     * Each click turns a further 90 degrees counterclockwise. paperRect learns the new orientation
     * before noChangesOnRotations runs, and the mail angle is updated before the view reads it.
     */
    fun onRotateImageClicked() {
        degreeRotation = (degreeRotation - 90) % 360
        isPortrait = !isPortrait
        photoEditView.paperRect.setPortrait(isPortrait)
        photoEditView.paperRect.noEdit = photoEditView.paperRect.noChangesOnRotations()
        updateRotationAngle()
        rotateImageRectangle()
        updateImageViewDimension()
        setImageViewLayoutParams()
        photoEditView.rotatePapgerImageView(getRotationAngle().toFloat())
        photoEditView.paperRect.stretchDefaultDetection()
        photoEditView.paperRect.drawDetectionPoints()
        photoEditView.paperRect.removeShadedOverlay()
    }

    /**
     * Uses the already flipped isPortrait: portrait swaps the paper sides. The corners then get
     * one quarter turn with the same height formula as performRotations.
     */
    private fun rotateImageRectangle() {
        val width: Double
        val height: Double
        if (!isPortrait) {
            width = photoEditView.paper.width.toDouble()
            height = photoEditView.paper.height.toDouble()
        } else {
            height = photoEditView.paper.width.toDouble()
            width = photoEditView.paper.height.toDouble()
        }
        val newHeight = width / height * width
        rotateCorners(height, width, newHeight, width)
        photoEditView.paperRect.reArrangePoints()
        photoEditView.paperRect.layoutParams.height = newHeight.toInt()
        photoEditView.paperRect.layoutParams.width = width.toInt()
        photoEditView.paperRect.updateImageViewDimensions(newHeight.toInt())
        returnedHeight = newHeight.toInt()
    }



    private fun rotateCorners(
        imageViewHeight: Double,
        imageViewWidth: Double,
        imageViewHeightAfterRotation: Double,
        imageViewWidthAfterRotation: Double

    ) {
        photoEditView.paperRect.updateTopLeft (
            rotateCornerPoint(
                photoEditView.paperRect.topLeft, imageViewHeight,
                imageViewWidth, imageViewHeightAfterRotation, imageViewWidthAfterRotation
            )
        )
        photoEditView.paperRect.updateTopRight (
            rotateCornerPoint(
                photoEditView.paperRect.topRight, imageViewHeight,
                imageViewWidth, imageViewHeightAfterRotation, imageViewWidthAfterRotation
            )
        )
        photoEditView.paperRect.updateBottomRight (
            rotateCornerPoint(
                photoEditView.paperRect.bottomRight, imageViewHeight,
                imageViewWidth, imageViewHeightAfterRotation, imageViewWidthAfterRotation
            )
        )
        photoEditView.paperRect.updateBottomLeft (
            rotateCornerPoint(
                photoEditView.paperRect.bottomLeft, imageViewHeight,
                imageViewWidth, imageViewHeightAfterRotation, imageViewWidthAfterRotation
            )
        )


    }

    /**
     * Steps by -90 and wraps, e.g. -270 gives -360 % 360 = 0, so starting from 0 the angle cycles
     * 0, -90, -180, -270.
     */
    private fun updateRotationAngle() {
        if (isFrontImage) mail.frontRotationAngle = (mail.frontRotationAngle - 90) % 360
        else mail.backRotationAngle = (mail.backRotationAngle - 90) % 360
    }


    /**
     * Uses integer math: with a 1080x720 paper, portrait sets 720 wide by 720 * 720 / 1080 = 480
     * high, and landscape sets 1620 wide by 1080 high.
     */
    private fun setImageViewLayoutParams() {
        val height = photoEditView.paper.height
        val width = photoEditView.paper.width
        val heightAfterRotation: Int = if (isPortrait) {
            height * height / width
        } else {
            width * width / height
        }
        if (isPortrait) {
            photoEditView.paper.layoutParams.width = height
            photoEditView.paper.layoutParams.height = heightAfterRotation
        } else {
            photoEditView.paper.layoutParams.width = heightAfterRotation
            photoEditView.paper.layoutParams.height = width
            photoEditView.paperRect.updateImageViewDimensions(heightAfterRotation)
        }
        photoEditView.paper.requestLayout()
    }


    private fun updateImageViewDimension() {
        val height = photoEditView.paper.height
        val width = photoEditView.paper.width
        photoEditView.paperRect.updateImageViewDimensions(width * width / height)
    }

    fun onRetakeClicked() {
        mail.barcode?.let {
            photoEditView.openCameraScreen(
                it,
                fileName
            )
        }
    }

    /**
     * When the overlay is unchanged or locked, onDoneEditButtonClicked runs first; cropImage
     * starts either way.
     */
    fun onNextClicked() {
        if (photoEditView.paperRect.noChanges() || photoEditView.paperRect.noEdit) {
            photoEditView.paperRect.onDoneEditButtonClicked()
        }
        cropImage()
    }

    /**
     * Works on a clamped copy, so the overlay's point is left as is. Uses x' = y / H * newWidth
     * and y' = (1 - x / W) * newHeight; with W 1080, H 720 and a 1080x1620 result, top-left (0,0)
     * lands at (0,1620).
     */
    private fun rotateCornerPoint(
        corner: Point,
        imageCurrentHeight: Double,
        imageViewWidth: Double,
        newHeightAfterRotate: Double,
        newWidthAfterRotate: Double
    ): Point {
        val rotatedPoint = Point()
        val corner2 = Point()
        corner2.x = corner.x
        corner2.y = corner.y
        validatePoint(corner2, imageCurrentHeight, imageViewWidth)
        rotatedPoint.x = corner2.y / imageCurrentHeight * newWidthAfterRotate
        rotatedPoint.y = (1 - corner2.x / imageViewWidth) * newHeightAfterRotate
        return rotatedPoint
    }

    /**
     * Clamps in place, so dragged-out points still map inside the turned frame.
     */
    private fun validatePoint(corner: Point, imageCurrentHeight: Double, imageWidth: Double) {
        if (corner.x > imageWidth) corner.x = imageWidth else if (corner.x < 0) corner.x = 0.0
        if (corner.y > imageCurrentHeight) corner.y = imageCurrentHeight else if (corner.y < 0) corner.y = 0.0
    }

    /**
     * Takes the negative angles produced by the -90 steps; 0 and any other value give -1.
     */
    private fun getRotationCode(rotationAngle: Int): Int {
        return when (rotationAngle) {
            -270 -> Core.ROTATE_90_CLOCKWISE
            -180 -> Core.ROTATE_180
            -90 -> Core.ROTATE_90_COUNTERCLOCKWISE
            else -> -1
        }
    }


}
