/*
 * Runs a document-scanning camera screen on the legacy android.hardware.Camera API and reports
 * results to a ScanView. Surface callbacks open, configure, restart and release the camera. Each
 * preview frame is turned into an OpenCV Mat on a single-thread executor and checked for paper
 * corners, with `busy` letting only one frame through at a time. The shutter decodes the JPEG,
 * stores the picture and its corners in SourceManager, and saves full-size and scaled copies. It
 * then crops or falls back to the whole view, saves a `temp_image_` file and routes by the
 * `action` string, while toggles persist through SharedPrefManager.
 */
package com.evribex.operator.camera.scan

import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.hardware.Camera
import android.view.SurfaceHolder
import android.widget.Toast

import com.evribex.operator.R
import com.evribex.operator.camera.checkTwoPointsOverlap
import com.evribex.operator.camera.SourceManager
import com.evribex.operator.camera.base.BaseKotlinPresenter
import com.evribex.operator.camera.processor.Corners
import com.evribex.operator.camera.processor.cropPicture
import com.evribex.operator.camera.processor.processPicture
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.data.interactor.BaseInteractor
import com.evribex.operator.model.Mail

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.Executors

import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Point
import org.opencv.core.Size
import org.opencv.imgcodecs.Imgcodecs
import org.opencv.imgproc.Imgproc

class ScanPresenter (private val context: Context, private val scanView: ScanView, private val isFrontImage : Boolean,
                     private val action : String, private val mailsPaths: ArrayList<Mail>) : BaseKotlinPresenter<ScanView, BaseInteractor>(BaseInteractor()), SurfaceHolder.Callback,
    Camera.PictureCallback, Camera.PreviewCallback {

    /**
     * Null until surfaceCreated opens it through initCamera, and null again after
     * surfaceDestroyed, so every camera call here uses a safe call.
     */
    private var camera: Camera? = null
    private var enableFlash = false
    private var editImageFileName = ""
    /**
     * The angle passed to shut, kept until addToScannedImage turns it into a count of quarter
     * turns.
     */
    private var capturedAngle = 0f

    private var detectEdges = true
    private var autoCapture = false
    private var rotation = 0
    private var croppedBitmap: Bitmap? = null

    /**
     * One worker thread, so captured pictures and preview frames are handled one at a time, in
     * order.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val proxySchedule = Schedulers.from(executor)
    /**
     * Set by shut and by onPreviewFrame, and cleared only after corner detection on a frame
     * finishes, so while it is true incoming preview frames are dropped.
     */
    private var busy = false

    /**
     * Set at capture by setFileName, then replaced by saveCroppedBitmap with its temp_image_ form,
     * which is the name later screens receive.
     */
    private var fileName: String = ""

    /**
     * Once true, further shutter presses and the flash, edge and auto-capture toggles are ignored.
     */
    private var isShutButtonClicked = false
    /**
     * Set by the back and retake paths so a late onPictureTaken or toggle does nothing.
     */
    private var isBackButtonClicked = false

    /**
     * Read from the view at construction, which is why the init block can register this presenter
     * for surface events right away.
     */
    private val mSurfaceHolder: SurfaceHolder = scanView.surfaceView.holder
    /**
     * Edit-mode constructor: a non-empty editImageFileName makes setFileName reuse that name and
     * switches the toast to the retake texts.
     */
    constructor(context: Context, view: ScanView, isFrontImage: Boolean, editImageFileName: String, action : String, mailsPaths: ArrayList<Mail>)
            : this(context, view, isFrontImage, action, mailsPaths) {
        this.editImageFileName = editImageFileName
    }

    /**
     * The order matters: the camera opens only later in surfaceCreated, so this block just
     * restores the saved toggles and pushes them to the view.
     */
    init {
        mSurfaceHolder.addCallback(this)
        setViewReference(WeakReference(scanView))
        detectEdges = SharedPrefManager.getInstance().getEdgeDetection()
        autoCapture = SharedPrefManager.getInstance().getAutoCapture()
        rotation = SharedPrefManager.getInstance().getRotation()
        handleDetectEdgeChanges()
        handleAutoCaptureChanges()
        scanView.handleRotateParams(rotation)
    }

    /**
     * The edit-mode texts take precedence, so a back image being retaken shows
     * retaking_the_back_image rather than scanning_the_back_image.
     */
    private fun getScanningMessage(): String {
        var string: String = if (isFrontImage) {
            context.getString(R.string.scan_new_item)
        } else {
            context.getString(R.string.scanning_the_back_image)
        }
        if(editImageFileName.isNotEmpty()) {
            string = if(isFrontImage) {
                context.getString(R.string.retaking_image)
            } else {
                context.getString(R.string.retaking_the_back_image)
            }
        }
        return string
    }

    fun start() {
        scanView.showCameraSurfaceView()
        camera?.startPreview()
    }

    fun stop() {
        scanView.hideCameraSurfaceView()
        camera?.stopPreview()
    }

    /**
     * For SCAN_REQUEST and RESCAN_MULTI_REQUEST a capture is allowed only while mailsPaths.size <
     * imagesLeft; for example, with 20 stored and 20 left the limit dialog is shown instead. Other
     * actions always capture. The picture arrives later in onPictureTaken.
     */
    fun shut(oldAngle : Float, imagesLeft: Int, previousPage: String?) {
        // only scan and multi-rescan requests are limited by the number of images left
        val rescanCondition = (action != "SCAN_REQUEST" && action != "RESCAN_MULTI_REQUEST") || (mailsPaths.size < imagesLeft)
        if(rescanCondition) {
            // Stops preview-frame detection from running while the still picture is taken.
            busy = true
            capturedAngle = oldAngle
            // Guards against a second takePicture before the first one finishes.
            if (!isShutButtonClicked) {
                isShutButtonClicked = true
                scanView.paperRect.setOnCaptureButtonClicked(true)
                camera?.takePicture(null, null, this)
            }
        } else {
            // Any other previousPage value gets no dialog.
            if(previousPage == null) {
                val title = getContext().getString(R.string.limited_reached)
                val message = getContext().getString(R.string.more_than_20_images_error_msg)
                val positiveButton = "Ok"
                // An empty negative label, presumably leaving the dialog with only an Ok button.
                val negativeButton = ""
                scanView.showAlertDialog(title, message, positiveButton, negativeButton)
            } else if (previousPage == "consent_form") {
                val title = getContext().getString(R.string.limited_reached)
                val message = getContext().getString(R.string.more_than_20_pages_error_msg)
                val positiveButton = "Ok"
                val negativeButton = ""
                scanView.showAlertDialog(title, message, positiveButton, negativeButton)
            }
        }
    }

    fun onCameraFlashClicked() {
        if(isShutButtonClicked) {
            return
        }
        if(isBackButtonClicked) {
            return
        }
        // The new flash state reaches the hardware through updateCamera, which restarts the
        // preview.
        enableFlash = !enableFlash
        if (enableFlash)
            scanView.enableFlashIconOn()
        else
            scanView.enableFlashIconOff()
        updateCamera()
    }

    /**
     * Restarts the preview with the current flash mode and this presenter as the frame callback.
     * It is called on surfaceChanged and after a flash toggle. If setPreviewDisplay throws an
     * IOException, it returns with the preview left stopped.
     */
    fun updateCamera() {
        if (camera == null)
            return
        camera?.stopPreview()
        try {
            setCameraFlashState()
            camera?.setPreviewDisplay(mSurfaceHolder)
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }

        camera?.setPreviewCallback(this)
        camera?.startPreview()
    }

    private fun setCameraFlashState() {
        val parameters = camera?.parameters
        val mode = if(enableFlash) Camera.Parameters.FLASH_MODE_ON else Camera.Parameters.FLASH_MODE_OFF
        // The mode is applied only when the device lists it as supported; otherwise the old flash
        // mode stays and the parameters are written back unchanged.
        if (parameters?.supportedFlashModes?.contains(mode) == true)
            parameters?.flashMode = mode
        camera?.parameters = parameters
    }

    /**
     * Called from surfaceCreated. If the camera cannot be opened, the screen is closed rather than
     * left without a camera.
     */
    fun initCamera() {
        if (enabledGrantCameraPermission()) {
            setupCameraParams(getView().isFlashAvailable())
        }
        else{
            scanView.finishScreen()
        }
    }

    /**
     * The largest preview size drives every size choice. The preview uses a smaller size of the
     * same aspect ratio, the views are sized to it, and the picture size is matched to its ratio.
     * Display orientation 90 turns the landscape sensor image into a portrait preview.
     */
    private fun setupCameraParams(flashAvailable: Boolean) {
        // Determine the maximum supported resolution of the camera
        val parameters = camera?.parameters

        val cameraSize = getMaxResolution()
        val previewSize = getPreviewSize(cameraSize)
        parameters?.setPreviewSize(previewSize.width, previewSize.height)

        setupCameraSurfaceParams(cameraSize)
        setupCameraPictureSize(cameraSize, parameters)

        // Continuous-picture focus is requested only on devices that report the autofocus feature.
        setupCameraFocusMode(parameters)

        if (flashAvailable)
            parameters?.flashMode = Camera.Parameters.FLASH_MODE_OFF
        camera?.parameters = parameters
        camera?.setDisplayOrientation(90)
        if(SharedPrefManager.getInstance().getEdgeDetection()) {
            scanView.enableDetectIconOn()
        } else {
            scanView.enableDetectIconOff()
        }
    }

    private fun setupCameraFocusMode(cameraParam: Camera.Parameters?) {
        if(context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)){
            cameraParam?.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        }
    }

    /**
     * Picks the largest picture size whose height/width ratio is within 0.05 of the preview's. For
     * a 1920x1080 preview, h is 0.5625, so 4000x3000 (0.75) is skipped and 3840x2160 (0.5625) is
     * taken. If nothing matches, the largest size is used.
     */
    private fun setupCameraPictureSize(cameraSize: Camera.Size, param: Camera.Parameters?) {
        val h = cameraSize.height.toFloat() / cameraSize.width
        var list: MutableList<Camera.Size>? = camera?.parameters?.supportedPictureSizes
        if (list != null && list.size > 1) {
            // Negating the area sorts the list from largest to smallest.
            list.sortBy { -it.width * it.height }
        }
        var pictureSize: Camera.Size? = list?.firstOrNull {
            Math.abs(it.height.toFloat() / it.width - h) < 0.05
        }
        if (pictureSize == null)
            pictureSize = list?.get(0)
        if(pictureSize != null) {
            param?.setPictureSize(pictureSize.width, pictureSize.height)
        }
    }

    /**
     * Width and height are swapped because the preview is shown rotated by 90 degrees, so a
     * 1920x1080 size gives views 1080 wide and 1920 tall.
     */
    private fun setupCameraSurfaceParams(cameraSize: Camera.Size) {
        val layoutParams = scanView.surfaceView.layoutParams
        layoutParams.height = cameraSize.width
        layoutParams.width = cameraSize.height
        scanView.surfaceView.layoutParams = layoutParams

        val layoutParamsPaperRect = scanView.paperRect.layoutParams
        layoutParamsPaperRect.height = cameraSize.width
        layoutParamsPaperRect.width = cameraSize.height
        scanView.paperRect.layoutParams = layoutParamsPaperRect
        scanView.paperRect
    }

    /**
     * Camera.open throws a RuntimeException when the camera cannot be opened, for example when
     * permission is denied or the camera is in use; that case shows a toast and returns false.
     */
    private fun enabledGrantCameraPermission(): Boolean {
        try {
            val CAMERA_FACING_BACK = 0
            camera = Camera.open(CAMERA_FACING_BACK)
            return true
        } catch (e: RuntimeException) {
            e.stackTrace
            Toast.makeText(context, context.getString(R.string.please_grant_camera), Toast.LENGTH_SHORT).show()
            return false
        }
    }

    /**
     * Chooses the smallest same-ratio preview size at least a third as wide as the largest. For a
     * largest size of 1920x1080, the minimum width is 640. Among 1280x720, 960x540 and 640x360,
     * sorting by area ascending picks 640x360. With no candidates, the largest size itself is
     * returned.
     */
    private fun getPreviewSize(defaultCameraSize: Camera.Size): Camera.Size {
        val acceptCameraSizeList = getCameraSizeAcceptRatioList(defaultCameraSize)
        val resultList = mutableListOf<Camera.Size>()
        val minCameraWidth = defaultCameraSize.width / 3
        acceptCameraSizeList.forEach {
            if (it.width >= minCameraWidth) {
                resultList.add(it)
            }
        }
        if (resultList.size > 1) {
            resultList.sortBy { it.width * it.height }
        }
        return if (resultList.size != 0)
            resultList[0]
        else
            defaultCameraSize
    }

    /**
     * Keeps supported preview sizes whose width/height ratio is within 0.01 of the given size's
     * ratio. Any size sharing its width or its height with the given size is left out.
     */
    private fun getCameraSizeAcceptRatioList(defaultCameraSize: Camera.Size): List<Camera.Size> {
        val resultList = mutableListOf<Camera.Size>()

        val supportedPreviewSizes = camera?.parameters?.supportedPreviewSizes
        if (supportedPreviewSizes!!.size > 1) {
            supportedPreviewSizes.sortByDescending { it.width / it.height }
        }

        val ratio = defaultCameraSize.width.toFloat() / defaultCameraSize.height
        supportedPreviewSizes.forEach {
            if (it.width != defaultCameraSize.width && it.height != defaultCameraSize.height) {
                if (Math.abs(it.width.toFloat() / it.height - ratio) <= 0.01f) {
                    resultList.add(it)
                }
            }
        }
        return resultList
    }

    //==============================================================================================
    // Callback Override
    //==============================================================================================
    override fun surfaceCreated(holder: SurfaceHolder) {
        initCamera()
    }

    /**
     * Synchronized so teardown does not interleave with other synchronized access to this
     * presenter. The preview callback is cleared before release so no frame arrives for a released
     * camera.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        synchronized(this) {
            camera?.stopPreview()
            camera?.setPreviewCallback(null)
            camera?.release()
            camera = null
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        updateCamera()
    }

    /**
     * Runs on the executor: decode the JPEG, detect corners, store the picture, then write the
     * full-size and scaled files. The bitmap is recycled once its copies are saved. Back on the
     * main thread, the crop step runs and then navigation. A back press before the picture arrives
     * discards it.
     */
    override fun onPictureTaken(data: ByteArray?, camera: Camera?) {
        if(isBackButtonClicked) {
            return
        }
        Observable.just(data)
            .subscribeOn(proxySchedule)
            .map {
                val picture = getCameraPicture(camera, data)
                setupSourceManagerData(picture)

                setFileName()
                val bitmap = Bitmap.createBitmap(picture.width(), picture.height(), Bitmap.Config.ARGB_8888)
                Utils.matToBitmap(picture, bitmap)
                saveOriginalBitmapAndUpdatePicMatrix(bitmap)
                bitmap.recycle()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                savingPictureAdditionalDataAndHandlingCropImage()
            }, { e ->
                e.printStackTrace()
            })
    }

    /**
     * When SourceManager.corners is null (no paper found), the whole visible view is used as the
     * crop. Otherwise the view is asked to set up cropping.
     */
    private fun savingPictureAdditionalDataAndHandlingCropImage() {
        SharedPrefManager.getInstance().saveFourPoints(getFourPoints(), fileName)
        scanView.paperRect.saveRatioXYOfScreen()
        if (SourceManager.corners == null) {
            setDefaultCorners()
        } else {
            setupCrop()
        }
    }

    /**
     * Corner detection runs on the decoded picture before its color conversion. SourceManager then
     * holds the RGBA picture and its size for the crop step.
     */
    private fun setupSourceManagerData(picture: Mat) {
        val fourPoints = listOf<Point>(
            scanView.paperRect.topLeft,
            scanView.paperRect.topRight,
            scanView.paperRect.bottomRight,
            scanView.paperRect.bottomLeft
        )
        SourceManager.corners = processPicture(picture, true, fourPoints)

        Imgproc.cvtColor(picture, picture, Imgproc.COLOR_BGR2RGBA)
        SourceManager.picture = picture
        SourceManager.size = Size(picture.width().toDouble(), picture.height().toDouble())
    }

    /**
     * If the camera parameters are unavailable, a 1920x1080 buffer is assumed. The Mat's raw
     * buffer holds the JPEG bytes for imdecode.
     */
    private fun getCameraPicture(camera: Camera?, data: ByteArray?): Mat {
        // Get the size of takePicture to create a Mat with that size.
        val pictureSize = camera?.parameters?.pictureSize
        val tempPicture = Mat(Size(pictureSize?.width?.toDouble() ?: 1920.0, pictureSize?.height?.toDouble() ?: 1080.0), CvType.CV_8U)
        // Because camera was landscape mode, we have to rotate it by 90 degrees.
        tempPicture.put(0, 0, data)
        // imdecode takes the bytes as one row (a byte vector), so the Mat is read as a single row.
        val picture = Imgcodecs.imdecode(tempPicture.reshape(1, 1), Imgcodecs.IMREAD_UNCHANGED)
        // In OpenCV, rotate code 0 means 90 degrees clockwise.
        Core.rotate(picture, picture, 0)
        tempPicture.release()
        return picture
    }

    /**
     * A new capture gets a millisecond timestamp name, e.g. 123_front.jpeg or 123_back.jpeg. An
     * edit reuses editImageFileName unchanged.
     */
    private fun setFileName() {
        fileName = if(editImageFileName.isNotEmpty()) {
            editImageFileName
        } else {
            if(isFrontImage) {
                System.currentTimeMillis().toString() + "_front.jpeg"
            } else {
                System.currentTimeMillis().toString() + "_back.jpeg"
            }
        }
    }

    /**
     * Two files are written: full_high_<name> at camera resolution, and <name> scaled to the paper
     * rect's width and height.
     */
    private fun saveOriginalBitmapAndUpdatePicMatrix(bitmap: Bitmap) {
        val fullHighName = "full_high_$fileName"

        // full_high store full resolution to disk
        com.evribex.operator.util.Utils.saveBitmapImageInFiles(context, bitmap, fullHighName)

        // scale to the paper rect size, save it and keep it as the working picture
        val bitmapInMemory = Bitmap.createScaledBitmap(bitmap, scanView.paperRect.getWidth(), scanView.paperRect.getHeight(), true)
        com.evribex.operator.util.Utils.saveBitmapImageInFiles(context, bitmapInMemory, fileName)

        // SourceManager.picture is overwritten with the scaled pixels, so the crop and default
        // corners later work in paper-rect coordinates rather than camera resolution.
        Utils.bitmapToMat(bitmapInMemory, SourceManager.picture)
    }


    /**
     * Returns the surface view's on-screen rectangle as corners in the order top-left, top-right,
     * bottom-right, bottom-left, the same order setupSourceManagerData uses.
     */
    private fun getFourPoints(): List<Point> {
        val outRect = Rect()

        scanView.surfaceView.getGlobalVisibleRect(outRect)

        val topLeft = Point(outRect.left.toDouble(), outRect.top.toDouble());
        val topRight = Point(outRect.left.toDouble() + outRect.width(), outRect.top.toDouble());
        val bottomRight = Point(outRect.left.toDouble() + outRect.width(), outRect.top.toDouble() + outRect.height());
        val bottomLeft = Point(outRect.left.toDouble(), outRect.top.toDouble() + outRect.height());

        return listOf(topLeft, topRight, bottomRight, bottomLeft)
    }

    /**
     * Used when no paper was detected: the whole working picture becomes the cropped bitmap, which
     * assumes SourceManager.picture already has the paper rect's size.
     */
    private fun setDefaultCorners() {
        val fourPoints = getFourPoints()
        SourceManager.corners = Corners(fourPoints, SourceManager.picture!!.size())
        croppedBitmap = Bitmap.createBitmap(scanView.paperRect.getWidth(), scanView.paperRect.getHeight(), Bitmap.Config.ARGB_8888)
        Utils.matToBitmap(SourceManager.picture, croppedBitmap)
        saveCroppedBitmap()
        handleOpenNextScreen()
    }

    /**
     * Scan and rescan actions add the image to mailsPaths. RETAKE closes the screen and hands back
     * the new name. Any other action opens a details screen chosen by whether the name contains
     * temp_.
     */
    private fun handleOpenNextScreen() {
        if((action == "SCAN_REQUEST") || (action == "RESCAN_SINGLE_REQUEST") ||
            (action == "SCAN_SINGLE_IMAGE_REQUEST") || (action == "RESCAN_MULTI_REQUEST")) {
            addToScannedImage(fileName, capturedAngle,
                (action == "RESCAN_SINGLE_REQUEST") || (action == "SCAN_SINGLE_IMAGE_REQUEST")
            )
        } else if(action == "RETAKE") {
            isBackButtonClicked = true
            // The list is cleared so no captured entries go back with the retake result.
            mailsPaths.clear()
            scanView.finishScreen(fileName)
        } else {
            if(fileName.contains("temp_")) {
                scanView.openEditMailDetailsScreen(fileName, capturedAngle)
            } else {
                scanView.openMailDetailsScreen(fileName, capturedAngle)
            }
        }
    }

    /**
     * Turns the captured angle into quarter turns: 0, 90, 180 and 270 give 0 to 3, and any other
     * value gives 0. Each pass rotates the cropped bitmap by a further -90 degrees and overwrites
     * the same file, so the last pass decides the result. For 180, the passes use -90 and then
     * -180. Because Kotlin's % keeps the sign, rotation stays negative.
     */
    private fun addToScannedImage(fileName: String, capturedAngle: Float, isSingleImage: Boolean) {
        val mail = Mail()
        mail.frontImagePath = fileName
        // -1 is stored in newFrontHeight for every scanned entry.
        mail.newFrontHeight = -1

        var rotationCount = 0

        when (capturedAngle) {
            0f -> rotationCount = 0
            90f -> rotationCount = 1
            180f -> rotationCount = 2
            270f -> rotationCount = 3
        }
        val additionRotation: Int = 90

        var rotation = 0
        if (rotationCount > 0) {
            for (i in 1..rotationCount) {
                val matrix = Matrix()

                // Lowered by 90 on each pass, so it ends rotationCount quarter turns below its
                // starting value.
                mail.frontRotationAngle = (mail.frontRotationAngle - additionRotation) % 360

                rotation -= additionRotation
                rotation %= 360

                matrix.postRotate(rotation.toFloat())
                // Non-null here because both paths that reach this method set croppedBitmap first.
                val croppedObject = croppedBitmap!!
                val xCrop = croppedObject.width
                val yCrop = croppedObject.height

                val filled = Bitmap.createScaledBitmap(croppedObject, xCrop, yCrop, true)

                val rotatedBitmap: Bitmap = Bitmap.createBitmap(filled, 0, 0, filled.width, filled.height, matrix, true)
                com.evribex.operator.util.Utils.saveBitmapImageInFiles(context, rotatedBitmap, fileName)
            }
            mail.counterF = rotationCount
        }
        mailsPaths.add(mail)
        if(isSingleImage) {
            scanView.onDoneClicked()
        } else {
            scanView.refreshView()
        }
    }

    /**
     * Returns early when there is no picture or a crop already exists, so a second call cannot
     * save and route the same capture twice. The crop runs on the computation scheduler, and its
     * result is handled on the main thread.
     */
    fun performCrop() {
        if (SourceManager.picture == null || croppedBitmap != null)
            return

        Observable.create<Mat> { emitter ->
            emitter.onNext(cropPicture(SourceManager.picture!!, scanView.paperRect.getCorners2Crop(fileName, false, true), scanView.paperRect, true))
        }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pic ->
                handleImageAfterCrop(pic)
            }, { e ->
                e.printStackTrace()
            })
    }

    private fun handleImageAfterCrop(picture: Mat) {
        // The bitmap takes the cropped Mat's own size, not the paper rect's.
        croppedBitmap = Bitmap.createBitmap(picture.width(), picture.height(), Bitmap.Config.ARGB_8888)
        Utils.matToBitmap(picture, croppedBitmap)
        saveCroppedBitmap()
        handleOpenNextScreen()
    }

    private fun setupCrop() {
        scanView.setupPictureCrop()
    }

    /**
     * The saved copy and all later routing use the prefixed name, e.g. 123_front.jpeg becomes
     * temp_image_123_front.jpeg.
     */
    private fun saveCroppedBitmap() {
        val tempFileName = "temp_image_$fileName"
        fileName = tempFileName
        com.evribex.operator.util.Utils.saveBitmapImageInFiles(context, croppedBitmap, tempFileName)
    }

    /**
     * Converts the YUV preview buffer to a JPEG at quality 100 and then to a Bitmap, because
     * Bitmap decoding and Utils.bitmapToMat cannot read YUV directly. If the camera parameters are
     * missing, 1080x1920 is used. Detection then runs on the executor thread.
     */
    override fun onPreviewFrame(data: ByteArray?, pre: Camera?) {
        if (busy) {
            return
        }
        busy = true

        // observeOn moves the work onto the single executor thread, in order with capture
        // processing.
        Observable.just(data)
            .observeOn(proxySchedule)
            .subscribe({
                val parameters = pre?.parameters
                val sz = parameters?.previewSize
                val image = YuvImage(data, parameters?.previewFormat ?: 0, sz?.width ?: 1080, sz?.height ?: 1920, null)
                val out = ByteArrayOutputStream()
                image.compressToJpeg(Rect(0, 0, sz?.width ?: 1080, sz?.height ?: 1920), 100, out)
                val bytes = out.toByteArray()
                val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                val imageMat = getImagePreviewFrame(bmp, out)
                handleCameraPreviewFrameImage(imageMat)
            }, { e ->
                //ignore
            })
    }

    /**
     * Recycles the bitmap as soon as its pixels are in the Mat. It rotates the frame by 90 degrees
     * clockwise (code 0), matching the still picture.
     */
    private fun getImagePreviewFrame(bmp: Bitmap, out: ByteArrayOutputStream): Mat {

        var matImage: Mat = Mat()
        Utils.bitmapToMat(bmp, matImage)
        bmp.recycle()

        Core.rotate(matImage, matImage, 0)

        try {
            out.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return matImage
    }

    fun onDetectEdgesClicked() {
        if(isShutButtonClicked) {
            return
        }
        if(isBackButtonClicked) {
            return
        }
        detectEdges = !detectEdges
        handleDetectEdgeChanges()

        if(!detectEdges) {
            autoCapture = false
            handleAutoCaptureChanges()
        }
    }

    private fun handleDetectEdgeChanges() {
        SharedPrefManager.getInstance().saveEdgeDetection(detectEdges)
        if(detectEdges) {
            scanView.enableDetectIconOn()
        } else {
            scanView.enableDetectIconOff()
        }
    }

    fun onAutoCaptureClicked() {
        if(isShutButtonClicked) {
            return
        }
        if(isBackButtonClicked) {
            return
        }
        autoCapture = !autoCapture
        handleAutoCaptureChanges()

        detectEdges = true
        handleDetectEdgeChanges()
    }

    private fun handleAutoCaptureChanges() {
        SharedPrefManager.getInstance().saveAutoCapture(autoCapture)
        if(autoCapture) {
            scanView.enableAutoCaptureIconOn()
        } else {
            scanView.enableAutoCaptureIconOff()
        }
    }

    /**
     * Observable.create runs here on the subscribing executor thread, so detection stays off the
     * main thread. busy is cleared before emitting, which lets the next frame in. An error is
     * emitted when corners are missing, overlapping, or detection is off, and it is shown on the
     * main thread as "not detected". Auto-capture is notified only when enabled.
     */
    private fun handleCameraPreviewFrameImage(imageMat: Mat) {
        Observable.create<Corners?> { emitter ->
            val fourPoints = listOf<Point>(
                scanView.paperRect.topLeft,
                scanView.paperRect.topRight,
                scanView.paperRect.bottomRight,
                scanView.paperRect.bottomLeft
            )
            val corners = processPicture(imageMat, false, fourPoints)
            busy = false
            if (corners == null || isFourPointsUnique(corners) == false || detectEdges == false) {
                emitter.onError(Throwable("paper not detected"))
            } else {
                emitter.onNext(corners)
            }
        }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ corners ->
            scanView.paperRect.onCornersDetected(corners!!)
            if(autoCapture) {
                scanView.onCornersDetected()
            }
        },
        { e ->
            scanView.paperRect.onCornersNotDetected()
            if(autoCapture) {
                scanView.onCornersNotDetected()
            }
        })
    }

    /**
     * A missing corner is replaced by the origin. The corners count as unique when
     * checkTwoPointsOverlap returns false for them.
     */
    private fun isFourPointsUnique(corners: Corners): Boolean {
        val topLeft = corners.corners[0] ?: Point()
        val topRight = corners.corners[1] ?: Point()
        val bottomRight = corners.corners[2] ?: Point()
        val bottomLeft = corners.corners[3] ?: Point()
        return checkTwoPointsOverlap(topLeft, topRight, bottomLeft, bottomRight) == false
    }

    /**
     * Uses the widest supported preview size. The !! throws if the camera is closed or lists no
     * sizes.
     */
    private fun getMaxResolution(): Camera.Size {
        return camera?.parameters?.supportedPreviewSizes?.maxByOrNull { it.width }!!
    }

    /**
     * An empty barcode gives an empty title rather than a bare label.
     */
    fun getTitleScreen(barCodeNumber: String): String {
        return if(barCodeNumber.isNotEmpty()) {
            context.getString(R.string.mail_id) + " " + barCodeNumber
        } else {
            ""
        }
    }

    fun isShutButtonClicked(): Boolean {
        return isShutButtonClicked
    }

    fun performBackAction() {
        isBackButtonClicked = true
        mailsPaths.clear()
        scanView.finishScreen()
    }

    fun handleDisplayMessage() {
        scanView.showToastMessage(getScanningMessage())
    }

    /**
     * Discarding captured images needs confirmation, except when coming from
     * consent_form_confirmation. RETAKE backs out with the original editImageFileName, so the
     * previous image stays in use.
     */
    fun onBackPressed(previousPage: String) {

        // Camera is used for (1) consent  form (2) mail
        if((mailsPaths.size > 0) && ((action == "SCAN_REQUEST") || (action == "RESCAN_MULTI_REQUEST"))) {
            if(previousPage != "consent_form_confirmation") {
                val dialogTitle = context.resources.getString(R.string.delete_captured_images_title)
                val dialogMessage = context.resources.getString(R.string.delete_the_captured_images_message)
                val dialogPositiveButton = context.resources.getString(R.string.ok)
                val dialogNegativeButton = context.resources.getString(R.string.cancel)
                scanView.showAlertDialog(dialogTitle, dialogMessage, dialogPositiveButton, dialogNegativeButton)
            } else {
                performBackAction()
            }
        } else {
            if(action == "RETAKE") {
                isBackButtonClicked = true
                mailsPaths.clear()
                scanView.finishScreen(editImageFileName)
            } else {
                performBackAction()
            }
        }
    }

    /**
     * The dialog is identified by its message text. Only the delete-images dialog clears the
     * lists, picking the rescan or scan store by action, before leaving. Any other dialog, such as
     * the limit warning, is just dismissed.
     */
    fun onPositiveAlertDialogClicked(dialog : DialogInterface, message: String) {
        if (message == context.resources.getString(R.string.delete_the_captured_images_message)) {
            mailsPaths.clear()
            scanView.clearImages()
            if((action == "RESCAN_MULTI_REQUEST") || action == "RESCAN_SINGLE_REQUEST") {
                SharedPrefManager.getInstance().clearRescannedImages()
            } else {
                SharedPrefManager.getInstance().clearScannedImages()
            }
            performBackAction()
        } else {
            dialog.dismiss()
        }
    }
}
