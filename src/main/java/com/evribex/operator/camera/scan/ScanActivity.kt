/*
 * Runs the camera scanning screen as the ScanView that ScanPresenter drives: the presenter gets
 * the surface and paper rectangle, starts and stops with the activity, and calls back to switch
 * icons, show dialogs and toasts, crop, or open the confirmation screen. The "action" intent extra
 * read in initPresenter decides which stored Mail list is loaded and saved, whether the thumbnail
 * strip and done menu show, and whether auto-capture is active. Device tilt, or a fixed rotation
 * cycled by a button, is snapped to 0, 90, 180 or 270 degrees, and that angle goes with every
 * shutter call.
 */
package com.evribex.operator.camera.scan

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.evribex.operator.R
import com.evribex.operator.camera.PaperRectangle
import com.evribex.operator.camera.SourceManager
import com.evribex.operator.camera.base.BaseKotlinActivity
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.model.Mail
import com.evribex.operator.navigator.Navigator
import com.evribex.operator.util.Constants
import com.evribex.operator.util.Utils

import java.util.Calendar

import kotlin.math.roundToInt

import com.evribex.operator.databinding.ActivityScanBinding

import org.opencv.android.OpenCVLoader

class ScanActivity : BaseKotlinActivity<ScanPresenter, ScanView>(), ScanView {
    // The layout's views, bound once the content view is set.
    private val binding by lazy { ActivityScanBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    private val recycle_view_scan get() = binding.recycleViewScan
    private val rel_images_patch_scan get() = binding.relImagesPatchScan
    private val paper_rect get() = binding.paperRect
    private val surface get() = binding.surface
    private val shut get() = binding.shut
    private val layout get() = binding.layout
    private val imageViewOptions get() = binding.imageViewOptions
    private val layoutOptions get() = binding.layoutOptions
    private val layoutAutoCapture get() = binding.layoutAutoCapture
    private val layoutFlash get() = binding.layoutFlash
    private val layoutDetect get() = binding.layoutDetect
    private val layoutOrientation get() = binding.layoutOrientation
    private val imageViewFlash get() = binding.imageViewFlash
    private val imageViewDetect get() = binding.imageViewDetect
    private val imageViewCapture get() = binding.imageViewCapture
    private val textViewFlash get() = binding.textViewFlash
    private val textViewDetect get() = binding.textViewDetect
    private val textViewCapture get() = binding.textViewCapture
    private val textViewOrientation get() = binding.textViewOrientation
    private val portraitTextView get() = binding.portraitTextView
    private val counterPortraitTextView get() = binding.counterPortraitTextView
    private val landscapeClockwiseTextView get() = binding.landscapeClockwiseTextView
    private val landscapeCounterClockwiseTextView get() = binding.landscapeCounterClockwiseTextView
    private lateinit var scanPresenter: ScanPresenter
    /**
     * Set to true here only when onCornersDetected fires the shutter itself, not when the shut
     * button is pressed.
     */
    var isAutoCaptured = false
    /**
     * Start time in milliseconds of the current run of corner detections; 0 means no run is in
     * progress, so the next detection starts the timer instead of capturing.
     */
    private var oldTime: Long = 0
    /**
     * Last angle snapped by handleRotate (0, 90, 180 or 270); it is passed to every shut call.
     */
    private var oldAngle = 0.0f
    /**
     * Non-empty only when the intent carries "file_name"; it then selects the ScanPresenter
     * constructor that takes the file name.
     */
    private var imageEditFileName = ""
    private var barCodeNumber = ""
    /**
     * Request type from the intent. Empty means a plain capture with auto-capture available;
     * "SCAN_REQUEST" and "RESCAN_MULTI_REQUEST" show the thumbnail strip and done menu; the two
     * RESCAN values use the "rescanned_mails" list instead of "mails".
     */
    private var action = ""
    private var isAutoBarcodeGenerated = false

    /**
     * Decides whether the captured file is stored as the front or the back image path of the new
     * Mail; defaults to true when the extra is absent.
     */
    private var isFrontImage = true
    var navigateToHomeScreenOnBackPressed = false

    /**
     * The Mail list shown by the adapter and written back on done or refresh; initPresenter
     * replaces it with the list loaded from SharedPrefManager.
     */
    private var mailsPaths: ArrayList<Mail> = ArrayList()
    private var orientationEventListener: OrientationEventListener? = null
    /**
     * Raw angle from the latest orientation event, kept even in a fixed mode so switching back to
     * auto can snap to where the device currently points.
     */
    private var actualAngle = 0
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: CaputerdImagesAdapter

    /**
     * One of the ROTATION_ constants; only ROTATION_AUTO lets sensor events move the options
     * panel.
     */
    private var rotation = ROTATION_AUTO
    /**
     * Filled in prepare from the "previous_page" extra and passed to shut and to back handling.
     */
    private var previousPage = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()

        // The activity stays locked to portrait, so rotation is imitated by turning the options
        // panel and showing helper labels rather than by a configuration change.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

        orientationEventListener = object : OrientationEventListener(applicationContext) {
            override fun onOrientationChanged(orientation: Int) {
                // actualAngle updates on every event, but the panel follows only while rotation is
                // ROTATION_AUTO.
                actualAngle = orientation
                if (rotation == ROTATION_AUTO) handleRotate(orientation)
            }
        }
        // Disabled again in onDestroy; without that, events would keep arriving after the screen
        // is gone.
        orientationEventListener!!.enable()

        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recycle_view_scan.layoutManager = linearLayoutManager

        adapter = CaputerdImagesAdapter(this, mailsPaths)
        recycle_view_scan.adapter = adapter
        // With more than three thumbnails the strip scrolls to the last one so the newest capture
        // stays in view.
        if (mailsPaths.size > 3)
            recycle_view_scan.smoothScrollToPosition(mailsPaths.size - 1)

        imageViewOptions.setOnClickListener {

            if (layoutOptions.getVisibility() == View.VISIBLE) {
                layoutOptions.setVisibility(View.GONE)
                imageViewOptions.setImageResource(R.drawable.options)
            } else {
                layoutOptions.setVisibility(View.VISIBLE)
                imageViewOptions.setImageResource(R.drawable.options_on)
            }
        }

        // Auto-capture is offered only for a plain capture with no action; onCornersDetected
        // applies the same check.
        if (action.isEmpty()) {
            layoutAutoCapture.setVisibility(View.VISIBLE)
        } else {
            layoutAutoCapture.setVisibility(View.GONE)
        }

        // isFlashAvailable uses the same feature check, so the button and the presenter agree on
        // whether flash exists.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            layoutFlash.setVisibility(View.VISIBLE)
        } else {
            layoutFlash.setVisibility(View.GONE)
        }

        // Any press outside the options panel collapses it and resets its icon; returning false
        // leaves the event to the view's other handling.
        layout.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (!isIn(event, layoutOptions)) {
                    layoutOptions.setVisibility(View.GONE)
                    imageViewOptions.setImageResource(R.drawable.options)
                }
            }
            false
        }

    }

    /**
     * Builds the view's bounds from its parent-relative edges and shifts the touch point by the
     * view's left and top before testing containment. Example: a view at left 100, top 50, right
     * 300, bottom 150 and a touch at x 20, y 10 tests point (120, 60), which lies inside.
     */
    fun isIn(touchEvent: MotionEvent, view: View): Boolean {

        val hitRect = Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom())
        return hitRect.contains(
            (view.getLeft() + touchEvent.getX()).toInt(),
            (view.getTop() + touchEvent.getY()).toInt()
        )

    }

    override fun isFlashAvailable(): Boolean {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    /**
     * Snaps a sensor angle in degrees to one of four bands and turns the options panel to match:
     * 80–100 gives 270, 170–190 gives 180, 260–280 gives 90, and 350–360 or 0–10 gives 0. Angles
     * between bands, and the -1 OrientationEventListener reports when the device lies flat, match
     * nothing, so the last pose and oldAngle stay. Example: 95 sets oldAngle 270, shows the
     * counter-clockwise label and rotates the panel 270 degrees.
     */
    fun handleRotate(orientation: Int) {


        //Landscape CounterClockWise
        if (orientation >= 80 && orientation < 101) {
            oldAngle = 270f
            // All four helper labels are cleared first so only the one for this pose stays
            // visible.
            hideOrientationHelpers()
            landscapeCounterClockwiseTextView.setVisibility(View.VISIBLE)
            layoutOptions.setRotation(270f)
            layoutOptions.setBackgroundResource(R.drawable.background_camera_options_landscape_clockwise)
            val param: ViewGroup.MarginLayoutParams =
                layoutOptions.getLayoutParams() as ViewGroup.MarginLayoutParams
            // Both landscape poses give the panel a right margin from camera_options_margin_bottom
            // and a bottom margin from camera_options_negative_margin, rounded to whole pixels;
            // the portrait poses set only a right margin.
            param.setMargins(
                0,
                0,
                resources.getDimension(R.dimen.camera_options_margin_bottom).roundToInt(),
                resources.getDimension(R.dimen.camera_options_negative_margin).roundToInt()
            )
            // Setting the params again makes the view apply the changed margins.
            layoutOptions.setLayoutParams(param)
        } else if (orientation >= 170 && orientation < 191) {
            oldAngle = 180f
            hideOrientationHelpers()
            counterPortraitTextView.setVisibility(View.VISIBLE)
            layoutOptions.setRotation(180f)
            val param: ViewGroup.MarginLayoutParams =
                layoutOptions.getLayoutParams() as ViewGroup.MarginLayoutParams
            param.setMargins(
                0,
                0,
                resources.getDimension(R.dimen.camera_options_margin).roundToInt(),
                0
            )
            layoutOptions.setLayoutParams(param)
            layoutOptions.setBackgroundResource(R.drawable.background_camera_options_portrait_reverse)
        } else if (orientation >= 260 && orientation < 281) {
            oldAngle = 90f
            hideOrientationHelpers()
            landscapeClockwiseTextView.setVisibility(View.VISIBLE)
            layoutOptions.setRotation(90f)
            layoutOptions.setBackgroundResource(R.drawable.background_camera_options_landscape_anticlockwise)
            val param: ViewGroup.MarginLayoutParams =
                layoutOptions.getLayoutParams() as ViewGroup.MarginLayoutParams
            param.setMargins(
                0,
                0,
                resources.getDimension(R.dimen.camera_options_margin_bottom).roundToInt(),
                resources.getDimension(R.dimen.camera_options_negative_margin).roundToInt()
            )
            layoutOptions.setLayoutParams(param)
        } else if ((orientation >= 350 && orientation < 361) || (orientation >= 0 && orientation < 11)) {
            oldAngle = 0f
            hideOrientationHelpers()
            //Portrait
            portraitTextView.setVisibility(View.VISIBLE)
            layoutOptions.setRotation(0f)
            layoutOptions.setBackgroundResource(R.drawable.background_camera_options_portrait)
            val param =
                layoutOptions.getLayoutParams() as ViewGroup.MarginLayoutParams
            param.setMargins(
                0,
                0,
                resources.getDimension(R.dimen.camera_options_margin).roundToInt(),
                0
            )
            layoutOptions.setLayoutParams(param)
        }
    }

    private fun hideOrientationHelpers() {
        landscapeClockwiseTextView.setVisibility(View.GONE)
        landscapeCounterClockwiseTextView.setVisibility(View.GONE)
        portraitTextView.setVisibility(View.GONE)
        counterPortraitTextView.setVisibility(View.GONE)
    }


    /**
     * Reads the intent before anything uses the presenter. The "action" extra is required and the
     * !! throws when it is missing, while the other extras fall back to empty, true or false.
     */
    override fun initPresenter(): ScanPresenter? {
        action = intent.getStringExtra("action")!!

        if (action == "SCAN_REQUEST" || action == "RESCAN_MULTI_REQUEST") {
            rel_images_patch_scan.visibility = View.VISIBLE
        } else {
            rel_images_patch_scan.visibility = View.GONE
        }

        mailsPaths = if (action == "RESCAN_SINGLE_REQUEST" || action == "RESCAN_MULTI_REQUEST")
            SharedPrefManager.getInstance().getMailArrayList("rescanned_mails")
        else
            SharedPrefManager.getInstance().getMailArrayList("mails")

        barCodeNumber = intent.getStringExtra("bar_code_number") ?: ""

        isFrontImage = intent.getBooleanExtra("is_front_photo_key", true)
        imageEditFileName = intent.getStringExtra("file_name") ?: ""
        // Both constructors receive the same side flag, action and Mail list; only the second also
        // takes the file name.
        scanPresenter =
            if (imageEditFileName.isEmpty()) ScanPresenter(
                this,
                this,
                isFrontImage,
                action,
                mailsPaths
            ) else ScanPresenter(this, this, isFrontImage, imageEditFileName, action, mailsPaths)
        // Every action except "SCAN_REQUEST", the empty one included, asks the presenter to show
        // its message.
        if (action != "SCAN_REQUEST")
            scanPresenter.handleDisplayMessage()

        isAutoBarcodeGenerated = intent.getBooleanExtra("is_auto_barcode_generated", false)

        return scanPresenter
    }

    /**
     * The navigation icon depends on the back-press extra: a back arrow that calls onBackPressed,
     * or, when the drawer exists, a menu icon that opens it; with the extra set and no drawer, no
     * icon is set here.
     */
    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        toolbar.setTitleTextColor(Color.WHITE)

        navigateToHomeScreenOnBackPressed =
            intent.getBooleanExtra("IS_NAVIGATE_TO_HOME_ACTIVITY_ON_BACK_PRESSED_KEY", false)

        if (!navigateToHomeScreenOnBackPressed) {
            toolbar.setNavigationIcon(R.drawable.back_button)
            toolbar.setNavigationOnClickListener { onBackPressed() }
        } else if (drawer != null) {
            toolbar.setNavigationIcon(R.drawable.hamburger_icon)
            toolbar.setNavigationOnClickListener { drawer!!.openDrawer(GravityCompat.START) }
        }

        // Reads scanPresenter, which is lateinit, so initPresenter must have run before
        // setupToolbar or this throws.
        setTitleNameScreen()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The done menu exists only for the two multi-image actions, the same ones that show the
        // thumbnail strip.
        if (action == "SCAN_REQUEST" || action == "RESCAN_MULTI_REQUEST") {
            menuInflater.inflate(R.menu.menu_camera, menu)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_done -> onDoneClicked()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Both RESCAN actions save to the rescanned store and every other action to the scanned one,
     * then RESULT_OK goes back to the caller.
     */
    override fun onDoneClicked() {
        if (action == "RESCAN_SINGLE_REQUEST" || action == "RESCAN_MULTI_REQUEST")
            SharedPrefManager.getInstance().updateRescannedMails(mailsPaths)
        else
            SharedPrefManager.getInstance().updateScannedMails(mailsPaths)
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onBackPressedCustomized() {
        // Back presses are ignored while the presenter reports a shutter click in progress.
        if (!scanPresenter.isShutButtonClicked()) {
            scanPresenter.onBackPressed(previousPage)
        }
    }

    /**
     * The first detection stores the current time, and a later one more than 1000 ms after it
     * fires the shutter and resets the timer. Example: corners first seen at T and again at T+1200
     * ms trigger a capture; at T+800 ms nothing happens yet. Works only with an empty action.
     */
    override fun onCornersDetected() {
        if (action.isEmpty()) {
            if (oldTime == 0L) {
                val calendar = Calendar.getInstance()
                oldTime = calendar.timeInMillis
            } else {
                val calendar = Calendar.getInstance()
                if (calendar.timeInMillis - oldTime > 1000) {
                    isAutoCaptured = true
                    // Here "previous_page" is passed straight from the intent and may be null,
                    // whereas the shut button passes previousPage.
                    scanPresenter.shut(
                        oldAngle,
                        intent.getIntExtra("images_left", -1),
                        intent.getStringExtra("previous_page")
                    )
                    oldTime = 0
                }
            }
        }
    }

    /**
     * Losing the corners even once restarts the one-second wait.
     */
    override fun onCornersNotDetected() {
        if (action.isEmpty()) {
            oldTime = 0
        }
    }

    /**
     * The dialog can't be dismissed by back or an outside tap. A non-empty negativeButton adds a
     * button that only dismisses, and its label is always the cancel string, not the given text;
     * the positive button hands the dialog and message to the presenter.
     */
    override fun showAlertDialog(
        title: String,
        message: String,
        positiveButton: String,
        negativeButton: String
    ) {
        val alertDialogBuilder = AlertDialog.Builder(this)

        alertDialogBuilder.setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveButton) { dialog: DialogInterface, _: Int ->
                scanPresenter.onPositiveAlertDialogClicked(
                    dialog,
                    message
                )
            }

        if (negativeButton != "")
            alertDialogBuilder.setNegativeButton(
                resources.getString(R.string.cancel)
            ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }

        alertDialogBuilder.show()
    }

    private fun setTitleNameScreen() {
        // The presenter builds the title from the barcode number, which is empty when the intent
        // has none.
        supportActionBar!!.title = scanPresenter.getTitleScreen(barCodeNumber)
    }

    /**
     * This and the other On/Off methods only swap icon and text colour; the presenter decides
     * which state applies.
     */
    override fun enableFlashIconOn() {
        imageViewFlash.setImageResource(R.drawable.flash_on)
        textViewFlash.setText(getString(R.string.on))
        textViewFlash.setTextColor(resources.getColor(R.color.selected_circle))
    }


    override fun enableFlashIconOff() {
        imageViewFlash.setImageResource(R.drawable.flash_off)
        textViewFlash.setText(getString(R.string.off))
        textViewFlash.setTextColor(resources.getColor(R.color.white))
    }

    override fun enableDetectIconOn() {
        imageViewDetect.setImageResource(R.drawable.detect_on)
        textViewDetect.setTextColor(resources.getColor(R.color.selected_circle))
    }

    override fun enableDetectIconOff() {
        imageViewDetect.setImageResource(R.drawable.detect_off)
        textViewDetect.setTextColor(resources.getColor(R.color.white))
    }

    override fun enableAutoCaptureIconOn() {
        imageViewCapture.setImageResource(R.drawable.capture_on)
        textViewCapture.setTextColor(resources.getColor(R.color.selected_circle))
    }

    override fun enableAutoCaptureIconOff() {
        imageViewCapture.setImageResource(R.drawable.capture_off)
        textViewCapture.setTextColor(resources.getColor(R.color.white))
    }

    override fun clearImages() {
        mailsPaths.clear()
    }

    override fun getContext(): Context {
        return this
    }

    /**
     * Closes the screen when OpenCV fails to load, asks for the camera permission if not yet
     * granted, and wires the shutter and option buttons to the presenter. The permission answer
     * arrives in onRequestPermissionsResult under REQUEST_CAMERA_PERMISSION.
     */
    override fun prepare() {
        if (!OpenCVLoader.initDebug()) {
            finish()
        }

        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                REQUEST_CAMERA_PERMISSION
            )
        }

        // Through the string template a missing extra becomes the text "null", so previousPage is
        // never null.
        previousPage = "${intent.getStringExtra("previous_page")}"

        // "images_left" is -1 when the intent lacks it.
        shut.setOnClickListener {
            scanPresenter.shut(
                oldAngle,
                intent.getIntExtra("images_left", -1), previousPage
            )
        }
        layoutFlash.setOnClickListener { scanPresenter.onCameraFlashClicked() }
        layoutDetect.setOnClickListener { scanPresenter.onDetectEdgesClicked() }
        layoutAutoCapture.setOnClickListener { scanPresenter.onAutoCaptureClicked() }
        // Cycles AUTO, COUNTER_CLOCKWISE, PORTRAIT, CLOCKWISE and back to AUTO, saving each
        // choice. Example: from 2003 the increment gives 2004, above ROTATION_CLOCKWISE, so it
        // wraps to 2000.
        layoutOrientation.setOnClickListener {
            rotation++
            if (rotation > ROTATION_CLOCKWISE)
                rotation = ROTATION_AUTO

            SharedPrefManager.getInstance().saveRotation(rotation)
            handleRotateParams(rotation)
        }
    }

    /**
     * Maps a rotation mode to an angle for handleRotate: auto uses the latest sensor angle,
     * counter-clockwise 270, clockwise 90, and portrait keeps the default 0, which falls in the
     * portrait band. Note r 270 falls in the 260–280 band, so counter-clockwise mode sets oldAngle
     * 90 and shows the clockwise label. The mode is stored first because this is also a ScanView
     * method.
     */
    override fun handleRotateParams(rotation: Int) {
        this.rotation = rotation
        if (rotation == ROTATION_AUTO)
            textViewOrientation.setText(getString(R.string.rotate_auto))
        else
            textViewOrientation.setText(getString(R.string.rotate_fixed))

        var r: Int = 0
        when (rotation) {
            ROTATION_AUTO -> r = actualAngle
            ROTATION_COUNTER_CLOCKWISE -> r = 270
            ROTATION_CLOCKWISE -> r = 90
        }
        handleRotate(r)
    }

    /**
     * Posts to the UI thread so the corner update and performCrop run there whichever thread calls
     * this.
     */
    override fun setupPictureCrop() {
        runOnUiThread {
            paperRect.onCorners2Crop(SourceManager.size)
            scanPresenter.performCrop()
        }
    }

    /**
     * Presenter start and stop pair with the activity's visible lifetime.
     */
    override fun onStart() {
        super.onStart()
        scanPresenter.start()
    }

    override fun onStop() {
        super.onStop()
        scanPresenter.stop()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // the result arrays are empty when the permission request was interrupted
        val cameraIndex = permissions.indexOf(Manifest.permission.CAMERA)
        // Camera setup runs only for this request code with a granted camera entry; a denial
        // leaves the camera uninitialised and shows nothing here.
        if (requestCode == REQUEST_CAMERA_PERMISSION && cameraIndex >= 0 && cameraIndex < grantResults.size &&
            grantResults[cameraIndex] == PackageManager.PERMISSION_GRANTED
        ) {
            scanPresenter.initCamera()
            scanPresenter.updateCamera()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun getNavigationOption(): Constants.NavigationOption = Constants.NavigationOption.NEW_MAIL


    override val surfaceView: SurfaceView
        get() = surface

    override val paperRect: PaperRectangle
        get() = paper_rect


    /**
     * Wraps the captured file in a new Mail (barcode, creation time, front or back path,
     * auto-barcode flag), hands it to the confirmation screen, then finishes. The angle becomes a
     * quarter-turn count: 90 gives 1, 180 gives 2, 270 gives 3, and any other value, compared
     * exactly as a float, gives 0.
     */
    override fun openMailDetailsScreen(fileName: String, capturedAngle: Float) {

        val newMail = Mail()
        newMail.barcode = barCodeNumber
        newMail.createdAt = System.currentTimeMillis()
        if (isFrontImage) {
            newMail.frontImagePath = fileName
        } else {
            newMail.backImagePath = fileName
        }
        newMail.isAutoBarcodeGenerated = isAutoBarcodeGenerated


        val operation = if (capturedAngle == 90f)
            1
        else if (capturedAngle == 180f)
            2
        else if (capturedAngle == 270f) {
            3
        } else {
            0
        }


        Navigator.openScanConfirmationScreen(
            this,
            isFrontImage,
            newMail,
            capturedAngle.toInt(),
            "SCAN_NEW_MAIL",
            action,
            intent.getStringExtra("user_info"),
            operation,
            navigateToHomeScreenOnBackPressed
        )
        finish()
    }

    /**
     * Same as openMailDetailsScreen except the mode is "SCAN_EDIT_MAIL" and no creation time is
     * set on the Mail.
     */
    override fun openEditMailDetailsScreen(fileName: String, capturedAngle: Float) {

        val newMail = Mail()
        newMail.barcode = barCodeNumber
        if (isFrontImage) {
            newMail.frontImagePath = fileName
        } else {
            newMail.backImagePath = fileName
        }
        newMail.isAutoBarcodeGenerated = isAutoBarcodeGenerated


        val operation = if (capturedAngle == 90f)
            1
        else if (capturedAngle == 180f)
            2
        else if (capturedAngle == 270f) {
            3
        } else {
            0
        }

        Navigator.openScanConfirmationScreen(
            this,
            isFrontImage,
            newMail,
            capturedAngle.toInt(),
            "SCAN_EDIT_MAIL",
            action,
            intent.getStringExtra("user_info"),
            operation,
            navigateToHomeScreenOnBackPressed
        )
        finish()
    }

    override fun showToastMessage(message: String?) {
        val toast: Toast = Toast.makeText(this, message, Toast.LENGTH_LONG)
        // Raises the toast 110 dp above the bottom, converted to pixels for the device density.
        toast.setGravity(
            Gravity.BOTTOM, 0,
            Utils.convertDPToPixels(getApplicationContext(), 110)
        )
        toast.show()
    }

    override fun finishScreen() {
        finish()
    }

    override fun hideCameraSurfaceView() {
        surface.visibility = View.GONE
    }

    override fun showCameraSurfaceView() {
        surface.visibility = View.VISIBLE
    }

    /**
     * Returns the edited file name under "file_name" in the result Intent before closing.
     */
    override fun finishScreen(editFileName: String) {
        val intent: Intent = Intent()
        intent.putExtra("file_name", editFileName)
        setResult(Activity.RESULT_OK, intent)
        finishActivity(Activity.RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        orientationEventListener?.disable()
        orientationEventListener = null
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_scan
    }

    /**
     * Saves the list and relaunches this screen with the same intent: this instance finishes with
     * RESULT_OK and a new one starts, with request code 501 for "RESCAN_MULTI_REQUEST" and 500
     * otherwise. Unlike onDoneClicked, only "RESCAN_MULTI_REQUEST" writes to the rescanned store
     * here.
     */
    override fun refreshView() {
        adapter.notifyDataSetChanged()

        if (action == "RESCAN_MULTI_REQUEST")
            SharedPrefManager.getInstance().updateRescannedMails(mailsPaths)
        else
            SharedPrefManager.getInstance().updateScannedMails(mailsPaths)

        if (action.isEmpty()) {
            layoutAutoCapture.setVisibility(View.VISIBLE)
        } else {
            layoutAutoCapture.setVisibility(View.GONE)
        }


        setResult(Activity.RESULT_OK)
        finish()

        // restart this screen with the same intent
        val requestCode =
            if (action == "RESCAN_MULTI_REQUEST") 501 else 500
        startActivityForResult(intent, requestCode)
    }

    /**
     * The four ROTATION_ values are consecutive because the orientation button steps through them
     * by incrementing; ROTATION_AUTO is public, the other three private.
     */
    companion object {
        /**
         * Request code matched in onRequestPermissionsResult.
         */
        private const val REQUEST_CAMERA_PERMISSION = 1002

        const val ROTATION_AUTO = 2000

        private const val ROTATION_COUNTER_CLOCKWISE = 2001
        private const val ROTATION_PORTRAIT = 2002
        private const val ROTATION_CLOCKWISE = 2003
    }


}
