/*
 * Screen for adjusting a captured mail photo. Intent extras configure the presenter and the menu,
 * and button and menu clicks go to that presenter. It calls back to open other screens or to
 * return the edited mail, the front/back flag and a height to the caller. Corner setup waits for
 * the first window focus, when view sizes are known.
 */
package com.evribex.operator.camera.photo_edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.evribex.operator.R
import com.evribex.operator.camera.PaperRectangle
import com.evribex.operator.camera.base.BaseKotlinActivity
import com.evribex.operator.model.Mail
import com.evribex.operator.navigator.Navigator
import com.evribex.operator.util.Constants

import org.opencv.android.OpenCVLoader

class PhotoEditActivity : BaseKotlinActivity<PhotoEditPresenter, PhotoEditView>(), PhotoEditView {

    private lateinit var photoEditPresenter: PhotoEditPresenter
    /**
     * When true, menu item 1 is hidden; the value is also passed to the presenter.
     */
    private var scanFlag = false
    /**
     * Menu item 0 is visible only when this is true.
     */
    private var completeRequestFlag = false
    /**
     * Defaults to true. It is echoed in every result intent and passed on to the camera screen.
     */
    private var isFrontImage = true

    /**
     * Makes the focus-time corner setup run at most once.
     */
    private var firstTimeFocused = true
    override fun getContext(): Context {
        return this
    }

    override fun getNavigationOption(): Constants.NavigationOption? {
        return null
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_photo_edit
    }

    override fun initPresenter(): PhotoEditPresenter {
        // Extras are read here, inside onCreate, so they are in place before the presenter is
        // built. Missing "mail_key" throws at the !!. A missing "newHeight" becomes -1.
        isFrontImage = intent.getBooleanExtra("is_front_photo_key", true)
        val mail: Mail = intent.getParcelableExtra<Mail>("mail_key")!!
        val counter = intent.getIntExtra("counter", 0)
        val oldOrientation = intent.getBooleanExtra("old_orientation", false)
        val newHeight = intent.getIntExtra("newHeight", -1)

        // The presenter works on OpenCV matrices; opened from Mail Details no camera screen has
        // loaded OpenCV yet.
        OpenCVLoader.initDebug()
        photoEditPresenter = PhotoEditPresenter(this, this, mail, isFrontImage, oldOrientation, counter, true, newHeight)
        scanFlag = intent.getBooleanExtra("SCAN_FLAG", false)
        completeRequestFlag = intent.getBooleanExtra("complete_request_edit_action", false)
        photoEditPresenter.setScanFlag(scanFlag)
        // Must follow the presenter assignment, because the title comes from photoEditPresenter.
        setupToolbar()
        return photoEditPresenter
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_crop))
        // -0x1 is the ARGB int 0xFFFFFFFF, opaque white.
        findViewById<Toolbar>(R.id.toolbar_crop).setTitleTextColor(-0x1)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        findViewById<Toolbar>(R.id.toolbar_crop).setNavigationOnClickListener { onBackPressed() }
        setTitleNameScreen()
    }

    override fun prepare() {
        findViewById<ImageButton>(R.id.button_next).setOnClickListener { photoEditPresenter.onNextClicked() }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Items are picked by their position in menu_edit_image, not by id, so reordering that
        // menu changes which items these flags affect.
        menu?.getItem(1)?.setVisible(!scanFlag)
        menu?.getItem(0)?.setVisible(completeRequestFlag)
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit_image, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_retake_image -> photoEditPresenter.onRetakeClicked()
            R.id.action_rotate_normal_image -> photoEditPresenter.onRotateImageClicked()
        }
        // Every item still goes to super, including the two handled above.
        return super.onOptionsItemSelected(item)
    }


    private fun setTitleNameScreen() {
        supportActionBar!!.title = photoEditPresenter.getTitleScreen()
    }

    /**
     * Looked up again on each access; nothing is cached.
     */
    override val paper: ImageView get() {
        return findViewById(R.id.paper)
    }

    override val paperRect: PaperRectangle get() {
        return findViewById(R.id.paper_rect_crop)
    }


    /**
     * Same result extras as finishScreen(mail, returnedHeight).
     */
    override fun openMailDetailsScreen(mail: Mail?, newHeight: Int) {
        val intent = Intent()
        intent.putExtra("newHeight", newHeight)
        intent.putExtra("is_front_photo_key", isFrontImage)
        intent.putExtra("update_mail_item", mail)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun openCameraScreen(barcode: String, fileName: String) {
        // Passes the text after the first "temp_image_". For "temp_image_42.jpg" that is "42.jpg".
        // A name without the marker throws IndexOutOfBoundsException.
        Navigator.openCameraDevice(this, isFrontImage, barcode, fileName.split("temp_image_")[1])
    }

    override fun rotatePapgerImageView(rotateAngle: Float) {
        // Sets an absolute angle in degrees, replacing the previous one rather than adding to it.
        findViewById<ImageView>(R.id.paper).rotation = rotateAngle
    }

    override fun displayHintMessageToast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Measured sizes exist only after layout, so paper.height is read here. The rectangle is
        // sized before the presenter places corner points.
        if (hasFocus && firstTimeFocused) {
            paperRect.updateImageViewDimensions(paper.height)
        }

        if (hasFocus && firstTimeFocused) {
            photoEditPresenter.setupCornerPoints()
        }
        // Cleared after the first focus change of either kind.
        firstTimeFocused = false
    }

    override fun openEditMailDetailsScreen(mail: Mail?, returnedHeight: Int) {
        Navigator.openEditMailDetailsScreenAfterEdit(this, isFrontImage, mail)
    }


    override fun finishScreen(mail: Mail?, returnedHeight: Int) {
        val intent = Intent()
        intent.putExtra("update_mail_item", mail)
        intent.putExtra("is_front_photo_key", isFrontImage)
        intent.putExtra("newHeight", returnedHeight)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Ends without setting a result.
     */
    override fun finishScreen() {
        finish()
    }
}
