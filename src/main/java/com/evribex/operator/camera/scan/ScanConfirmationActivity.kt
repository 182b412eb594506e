/*
 * Shows a captured mail photo under an adjustable crop outline, lets the user turn it in quarter
 * turns, and on confirmation crops, saves and moves on. On first window focus the image loads from
 * the mail's front or back path and is copied into the shared picture Mat. The outline is then
 * turned through the stored rotation count. Every turn redraws the bitmap from the unrotated
 * original and moves the four corners a quarter turn counterclockwise. Cropping runs off the main
 * thread on the turned picture; the result and the corners are turned back by counter%4 and saved,
 * and then the next screen opens.
 */
package com.evribex.operator.camera.scan

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.util.Log
import android.view.View
import android.view.ViewGroup
import butterknife.OnClick
import com.evribex.operator.R
import com.evribex.operator.base.BaseView
import com.evribex.operator.camera.PaperRectangle
import com.evribex.operator.camera.SourceManager
import com.evribex.operator.camera.base.BaseKotlinActivity
import com.evribex.operator.camera.base.BaseKotlinPresenter
import com.evribex.operator.camera.processor.cropPicture
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.data.interactor.BaseInteractor
import com.evribex.operator.model.Mail
import com.evribex.operator.navigator.Navigator
import com.evribex.operator.util.Constants
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.evribex.operator.databinding.ActivityScanConfirmationBinding
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.core.Point

class ScanConfirmationActivity :
        BaseKotlinActivity<BaseKotlinPresenter<BaseView, BaseInteractor>, BaseView>(), BaseView {

    // The layout's views, bound once the content view is set.
    private val binding by lazy { ActivityScanConfirmationBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    private val toolbar_confirm get() = binding.toolbarConfirm
    private val retakeButton get() = binding.retakeButton
    private val nextButton get() = binding.nextButton
    private val paperRectCrop get() = binding.paperRectCrop
    private val scanImage get() = binding.scanImage
    private val portraitTextView get() = binding.portraitTextView
    private val counterPortraitTextView get() = binding.counterPortraitTextView
    private val landscapeClockwiseTextView get() = binding.landscapeClockwiseTextView
    private val landscapeCounterClockwiseTextView get() = binding.landscapeCounterClockwiseTextView

    override fun provideContentViewId(): Int = R.layout.activity_scan_confirmation

    override fun initPresenter(): BaseKotlinPresenter<BaseView, BaseInteractor>? = null

    override fun getNavigationOption(): Constants.NavigationOption? = null

    override fun getContext(): Context = this

    private var croppedBitmap: Bitmap? = null
    private var rotatedBitmap: Bitmap? = null
    /**
     * Quarter turns applied on this screen, including those replayed from the rotation_count
     * extra; counter%4 decides how far the crop and corners are turned back.
     */
    private var counter = 0
    /**
     * Absolute angle applied to updatedBitmap: -90, -180, -270, then 0 again, because -360 % 360
     * is 0.
     */
    private var currentRotationAngle: Int = 0
    private var mail = Mail()
    private var navigateToHomeOnBackPressed = false
    private var oldPortrait: Boolean = true
    private var picturePath = ""
    private var rotationAngle: Int = 0
    /**
     * The image as loaded from file; rotateImage always starts from it, so each turn sets an
     * absolute angle rather than rotating the last result.
     */
    private var updatedBitmap: Bitmap? = null
    /**
     * Displayed height before the next quarter turn; performRotations reads it as the old height
     * and then replaces it with the new one.
     */
    private var preRotationsHeight = 0.0
    private var isFrontImage: Boolean = true
    private var rotations: Int = 0
    /**
     * Shared Mat from SourceManager; bitmapToMat overwrites it on load and after each turn, and
     * cropImage crops from it.
     */
    private val picture = SourceManager.picture
    private var isPortrait: Boolean = true
    private var firstTimeFocus: Boolean = true

    override fun prepare() {
        // The mail extra is required; the !! throws if it is missing.
        mail = intent.getParcelableExtra<Mail>("mail_key")!!
        rotationAngle = intent.getIntExtra("orientation", 0)
        isFrontImage = intent.getBooleanExtra("is_front_photo_key", false)
        navigateToHomeOnBackPressed =
                intent.getBooleanExtra("IS_NAVIGATE_TO_HOME_ACTIVITY_ON_BACK_PRESSED_KEY", false)
        rotations = intent.getIntExtra("rotation_count", 0)

        setupToolbar()
        initButton()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs at most once, because the flag is cleared after the first callback even when that
        // callback reports lost focus. By first focus the image view has been laid out, so
        // performRotations can read a non-zero scanImage.width.
        if (hasFocus && firstTimeFocus) {
            setupOriginalImageInView()
        }
        firstTimeFocus = false
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar_confirm)
        toolbar_confirm.setTitleTextColor(Color.WHITE)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar_confirm.setNavigationOnClickListener {
            onBackPressed()
        }
        supportActionBar!!.title = ""
        // The title shows the barcode only when it is non-null and non-empty; otherwise it stays
        // blank.
        if (mail.barcode != null && mail.barcode!!.isNotEmpty()) {
            supportActionBar!!.title = getString(R.string.mail_id) + " " + mail.barcode
        }
    }

    override fun onBackPressedCustomized() {
        val userInfo = intent.getStringExtra("user_info")
        // With no user_info extra, back reopens the camera to retake this image; with one, it
        // reopens the camera carrying that user info. Both paths finish this screen.
        if (userInfo.isNullOrEmpty()) {
            openRetakeImageScreen()
        } else {
            openCameraDeviceWithUserInfo()
        }
    }

    private fun initButton() {
        retakeButton.setOnClickListener { onBackPressed() }
        nextButton.setOnClickListener {
            cropImage()
        }
    }

    private fun openRetakeImageScreen() {
        // The part of the path after "temp_image_" is passed on; a path without that marker makes
        // index 1 out of range.
        val imagePath = if (isFrontImage) {
            mail.frontImagePath
        } else {
            mail.backImagePath
        }
        Navigator.openCameraDevice(
            this,
            isFrontImage,
            mail.barcode,
            imagePath!!.split("temp_image_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
        )
        finish()
    }

    private fun openCameraDeviceWithUserInfo() {
        Navigator.openCameraDevice(
                this,
                isFrontImage,
                mail.barcode,
                mail.isAutoBarcodeGenerated,
                navigateToHomeOnBackPressed,
                intent.getStringExtra("user_info")
        )
        finish()
    }

    private fun openTargetScreen() {
        // Only SCAN_TYPE "SCAN_NEW_MAIL" opens the new-mail details screen with user info; any
        // other or missing value opens the edit screen.
        if (intent.getStringExtra("SCAN_TYPE") == "SCAN_NEW_MAIL") {
            Navigator.openMailDetailsScreen(
                    this,
                    intent.getBooleanExtra("is_front_photo_key", false),
                    mail,
                    intent.getStringExtra("user_info")
            )
        } else {
            Navigator.openEditMailDetailsScreen(
                    this,
                    intent.getBooleanExtra("is_front_photo_key", false),
                    mail
            )
        }
        finish()
    }

    private fun cropImage() {
        paperRectCrop.noEdit = true
        Observable.fromCallable {
            val unmodifiablePicture = picture!!

            // Corners come back in paperRectCrop's view coordinates.
            val points = paperRectCrop.getCorners2Crop(picturePath, true, isPortrait)

            // Map view coordinates to picture coordinates
            val mappedPoints = points.map {
                // Each corner is scaled by picture size over view size: x 250 in a 1000-wide view
                // over a 3000-wide picture becomes 750.
                Point(
                        it.x / paperRectCrop.width * unmodifiablePicture.width(),
                        it.y / paperRectCrop.height * unmodifiablePicture.height()
                )
            }

            cropPicture(
                    unmodifiablePicture,
                    mappedPoints, paperRectCrop, isPortrait
            )
        }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The crop was taken from the turned picture, so it is turned back in place by
                    // counter%4. This happens before the bitmap is sized, so the bitmap gets the
                    // turned-back width and height.
                    rotatePictureMatrixAfterCrop(it, it)

                    // The corners are turned back and stored before the image file is written.
                    rotateCornerPointsAfterCrop()
                    croppedBitmap = Bitmap.createBitmap(it.width(), it.height(), Bitmap.Config.ARGB_8888)

                    Utils.matToBitmap(it, croppedBitmap)
                    // The file is written and the mail's angle zeroed before openTargetScreen
                    // hands the mail on.
                    saveCroppedBitmap()
                    openTargetScreen()
                }, { error ->
                    Log.e("ScanConfirmation", "Cropping failed", error)
                })
    }

    private fun rotateCornerPointsAfterCrop() {
        // Adds turns until a full circle is reached: counter 1 adds three more turns, and counter
        // 0 or 4 adds four, which leaves the corners where they were.
        val rotations = 4 - counter % 4
        for (i in 1..rotations) {
            performRotations()
        }
        // Stored under the part of picturePath after "temp_image_", the same name setupView
        // receives on load.
        SharedPrefManager.getInstance()
                .saveFourPoints(paperRectCrop.getFourPoints(), picturePath.split("temp_image_").get(1))
    }

    private fun rotatePictureMatrixAfterCrop(fromPictureCropped: Mat, scannedPicture: Mat) {
        // Core.rotate codes are 0 for 90° clockwise, 1 for 180° and 2 for 90° counterclockwise. So
        // counter%4 of 1, 2 or 3 undoes that many counterclockwise quarter turns.
        val rotations = counter % 4 - 1
        Core.rotate(fromPictureCropped, scannedPicture, rotations)
    }

    private fun saveCroppedBitmap() {
        // Overwrites the image at picturePath with the cropped, turned-back bitmap.
        com.evribex.operator.util.Utils.saveBitmapImageInFiles(context, croppedBitmap, picturePath)
        // The angle is zeroed because the saved image has already been turned back to its
        // unrotated orientation.
        if (isFrontImage) {
            mail.frontRotationAngle = 0
        } else {
            mail.backRotationAngle = 0
        }
        // The bitmap is recycled right after saving and the reference cleared, so nothing may use
        // it after this call.
        croppedBitmap!!.recycle()
        croppedBitmap = null
    }

    private fun setupOriginalImageInView() {
        picturePath = if (isFrontImage) {
            mail.frontImagePath!!
        } else {
            mail.backImagePath!!
        }
        // Loads by the file-name part after "temp_image_"; picturePath must contain that marker.
        updatedBitmap = com.evribex.operator.util.Utils.convertFileToBitmap(
            context, picturePath.split("temp_image_")[1]
        )
        scanImage.setImageBitmap(updatedBitmap)

        // Copies the unrotated image into the shared Mat that cropImage reads.
        Utils.bitmapToMat(updatedBitmap, picture)

        // Starting height for performRotations; the overlay is then sized to the drawable's
        // intrinsic size.
        preRotationsHeight = scanImage.drawable.intrinsicHeight.toDouble()

        paperRectCrop.layoutParams.height = scanImage.drawable.intrinsicHeight
        paperRectCrop.layoutParams.width = scanImage.drawable.intrinsicWidth

        paperRectCrop.updateImageViewDimensions(scanImage.drawable.intrinsicHeight)


        // True when the stored turn count is 0 or 2 mod 4, where an even number of quarter turns
        // leaves width and height unswapped.
        paperRectCrop.setupView(
            picturePath.split("temp_image_")[1], rotations % 4 == 0 || rotations % 4 == 2
        )

        // Replays the stored turns; rotation_count 5 gives one turn, leaving counter 1 and
        // currentRotationAngle -90, and a multiple of 4 gives an empty range.
        for (i in 1..rotations % 4) {
            setRotateImage()
            performRotations()
        }

        paperRectCrop.drawDetectionPoints()
        paperRectCrop.removeShadedOverlay()

        hideOrientationHelpers()
    }

    @OnClick(R.id.rotateIconImageView)
    fun onRotateClicked() {
        // Image first, then corners, then redraw: the same order as the replay in
        // setupOriginalImageInView.
        setRotateImage()
        performRotations()
        paperRectCrop.drawDetectionPoints()
        paperRectCrop.removeShadedOverlay()
    }

    private fun setRotateImage() {
        oldPortrait = com.evribex.operator.util.Utils.isPortraitImage(true, mail)
        if (isFrontImage) {
            // The running count is copied to counterF or counterB, depending on which side is
            // shown.
            counter++
            mail.counterF = counter
            // The side's angle steps 0, -90, -180, -270 and back to 0.
            mail.frontRotationAngle = (mail.frontRotationAngle - 90) % 360
        } else {
            counter++
            mail.counterB = counter
            mail.backRotationAngle = (mail.backRotationAngle - 90) % 360
        }
        currentRotationAngle = (currentRotationAngle - 90) % 360
        rotateImage(currentRotationAngle)
    }

    private fun performRotations() {
        val imageViewWidth = scanImage.width.toDouble()
        // The turned image keeps the view's width, so the new height is width squared over the old
        // height. Width 1000 and height 1500 give 666.67, and the next turn restores 1500.
        val imageViewHeight = imageViewWidth * (imageViewWidth / preRotationsHeight)

        // The old size is preRotationsHeight by imageViewWidth, and the new size keeps the same
        // width.
        rotateCorners(preRotationsHeight, imageViewWidth, imageViewHeight, imageViewWidth)
        paperRectCrop.reArrangePoints()

        // The overlay is resized to the turned image. preRotationsHeight is updated last so the
        // next turn starts from this height.
        val imageViewHeightInt = imageViewHeight.toInt()
        paperRectCrop.layoutParams.height = imageViewHeightInt
        paperRectCrop.layoutParams.width = imageViewWidth.toInt()
        paperRectCrop.updateImageViewDimensions(imageViewHeightInt)

        preRotationsHeight = imageViewHeight
    }

    private fun rotateCorners(
        imageViewHeight: Double,
        imageViewWidth: Double,
        imageViewHeightAfterRotation: Double,
        imageViewWidthAfterRotation: Double
    ) {
        paperRectCrop.updateTopLeft(
            rotateCornerPoint(
                paperRectCrop.topLeft,
                imageViewHeight,
                imageViewWidth,
                imageViewHeightAfterRotation,
                imageViewWidthAfterRotation
            )
        )

        paperRectCrop.updateTopRight(
            rotateCornerPoint(
                paperRectCrop.topRight,
                imageViewHeight,
                imageViewWidth,
                imageViewHeightAfterRotation,
                imageViewWidthAfterRotation
            )
        )

        paperRectCrop.updateBottomRight(
            rotateCornerPoint(
                paperRectCrop.bottomRight,
                imageViewHeight,
                imageViewWidth,
                imageViewHeightAfterRotation,
                imageViewWidthAfterRotation
            )
        )

        paperRectCrop.updateBottomLeft(
            rotateCornerPoint(
                paperRectCrop.bottomLeft,
                imageViewHeight,
                imageViewWidth,
                imageViewHeightAfterRotation,
                imageViewWidthAfterRotation
            )
        )
    }

    private fun rotateCornerPoint(
        point: Point,
        imageCurrentHeight: Double,
        imageViewWidth: Double,
        newHeightAfterRotate: Double,
        newWidthAfterRotate: Double
    ): Point {
        val rotatedPoint = Point()
        val originalPoint = Point()

        originalPoint.x = point.x
        originalPoint.y = point.y

        // Clamping works on the copy, so the point passed in is left unchanged.
        validatePoint(originalPoint, imageCurrentHeight, imageViewWidth)

        // A counterclockwise quarter turn in proportional coordinates: old top-left (0,0) lands at
        // bottom-left (0,newHeight), and old top-right lands at (0,0). With old 1000×1500 and new
        // height 666.67, (250,750) goes to (500,500).
        rotatedPoint.x = newWidthAfterRotate * (originalPoint.y / imageCurrentHeight)
        rotatedPoint.y = newHeightAfterRotate * (1 - (originalPoint.x / imageViewWidth))

        return rotatedPoint
    }

    /**
     * Keeps the point inside 0..width and 0..height, so the ratios used by rotateCornerPoint stay
     * between 0 and 1.
     */
    private fun validatePoint(point: Point, height: Double, width: Double) {
        if (point.x > width) {
            point.x = width
        } else if (point.x < 0) {
            point.x = 0.0
        }

        if (point.y > height) {
            point.y = height
        } else if (point.y < 0) {
            point.y = 0.0
        }
    }

    fun rotateImage(startDegreeSingleImage: Int) {
        val matrix = Matrix()
        // In Android's y-down coordinates a negative angle turns counterclockwise, matching the
        // corner mapping in rotateCornerPoint.
        matrix.postRotate(startDegreeSingleImage.toFloat())
        val scaledBitmap =
            Bitmap.createScaledBitmap(updatedBitmap!!, updatedBitmap!!.width, updatedBitmap!!.height, true)
        // Built from updatedBitmap each time, not from the previous rotatedBitmap.
        rotatedBitmap =
            Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, matrix, true)

        scanImage.setImageBitmap(rotatedBitmap)

        // The Mat follows the displayed orientation, so cropImage reads the picture as the user
        // sees it.
        Utils.bitmapToMat(rotatedBitmap, picture)
    }

    /**
     * Hides all four orientation hint labels once the image is set up.
     */
    private fun hideOrientationHelpers() {
        landscapeClockwiseTextView.visibility = View.GONE
        landscapeCounterClockwiseTextView.visibility = View.GONE
        portraitTextView.visibility = View.GONE
        counterPortraitTextView.visibility = View.GONE
    }
}
