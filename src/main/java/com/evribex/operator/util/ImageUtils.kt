/*
 * Deletes local mail image files through FileUtils and loads remote item images through Glide,
 * sending the stored access token as the Authorization header. It also checks picked pictures by
 * type, size and dimensions. Remote item images are addressed by item id and alias under the API
 * base URL, and the same URL and placeholder setup serves both list thumbnails and the full-screen
 * dialog. Every check reports either by returning a boolean or by calling back with a string
 * resource id for its message.
 */
package com.evribex.operator.util

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.evribex.operator.BuildConfig
import com.evribex.operator.R
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.databinding.DialogShowImageBinding
import java.io.File

/**
 * Image helpers: local mail image files, authorised loading of remote item images, and checks of
 * picked pictures.
 */
object ImageUtils {

    // Largest picked image accepted for a rescan.
    private const val MAX_RESCAN_IMAGE_SIZE_BYTES = 10 * 1024 * 1024

    /**
     * Compared with the lowercased text after the last dot, without the dot.
     */
    private val imageExtensions = listOf("jpg", "jpeg", "png")

    /**
     * Deletes a captured mail image with its full resolution, uploaded and temp copies.
     */
    fun removeImageFileAndUploadedImage(mailImagePath: String, context: Context) {
        FileUtils.deleteMailImages(context, mailImagePath)
    }

    /**
     * Gallery images are stored without derived copies, so only the file itself is deleted.
     */
    fun removeGalleryImageFileFromInternalStorage(mailImagePath: String, context: Context) {
        FileUtils.deleteFile(context, mailImagePath)
    }

    /**
     * Deletes the local image files of every stored scanned mail.
     */
    fun clearLocalImageFilesMail(context: Context) {
        // Only files are deleted; the stored list of scanned mails is left as it is. Mails without
        // a front or back path are skipped for that side.
        for (mail in SharedPrefManager.getInstance().getMailArrayList(Constants.SCANNED_IMAGES_KEY)) {
            if (!mail.frontImagePath.isNullOrEmpty()) removeImageFileAndUploadedImage(mail.frontImagePath!!, context)
            if (!mail.backImagePath.isNullOrEmpty()) removeImageFileAndUploadedImage(mail.backImagePath!!, context)
        }
    }

    /**
     * Builds the authorised URL of an item's image and the placeholder options, and hands both to
     * onReady.
     */
    fun getRequestOptionForImage(itemId: Int, alias: String, onReady: (GlideUrl, RequestOptions) -> Unit) {
        // The token is sent exactly as stored, with no scheme prefix added.
        val token = SharedPrefManager.getInstance().getString("access_token_key")
        // For item 5 and alias "p1", the URL is API_BASE_URL + "items/5/images/p1".
        val glideUrl = GlideUrl(
            BuildConfig.API_BASE_URL + "items/" + itemId + "/images/" + alias,
            LazyHeaders.Builder().addHeader("Authorization", token).build()
        )
        // The same placeholder shows while loading and after a failed load.
        val requestOptions = RequestOptions()
            .placeholder(R.drawable.placeholder_thumbnails)
            .error(R.drawable.placeholder_thumbnails)
        // onReady is called at once on the calling thread, before this method returns.
        onReady(glideUrl, requestOptions)
    }

    fun loadImageFromUrl(context: Context, imageView: ImageView, imageRequestSpecs: ImageRequestSpecs) {
        Glide.with(context)
            .setDefaultRequestOptions(imageRequestSpecs.requestOptions)
            .load(GlideUrl(imageRequestSpecs.url, imageRequestSpecs.headers))
            .into(imageView)
    }

    /**
     * Shows a remote image full screen. With isAlias the image is imagePath of item itemId;
     * otherwise imagePath is the whole URL.
     */
    fun showImageDialog(context: Context, itemId: Int?, imagePath: String, isAlias: Boolean = true) {
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        // The title bar is removed and the window is stretched to the screen before the content is
        // set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val binding = DialogShowImageBinding.inflate(LayoutInflater.from(context))
        binding.imageEdit.visibility = View.GONE
        binding.textViewImageIndex.visibility = View.GONE
        binding.icClose.visibility = View.VISIBLE
        binding.icClose.setOnClickListener { dialog.dismiss() }
        // Keeps the close icon drawn above the image.
        binding.icClose.bringToFront()
        // A null itemId takes the other branch even when isAlias is true, so imagePath is then
        // treated as a whole URL.
        if (isAlias && itemId != null) {
            getRequestOptionForImage(itemId, imagePath) { glideUrl, requestOptions ->
                Glide.with(context).setDefaultRequestOptions(requestOptions).load(glideUrl).into(binding.imageViewMail)
            }
        } else {
            val token = SharedPrefManager.getInstance().getString("access_token_key")
            // This branch sets only a loading placeholder, with no error drawable.
            Glide.with(context)
                .load(GlideUrl(imagePath, LazyHeaders.Builder().addHeader("Authorization", token).build()))
                .placeholder(R.drawable.placeholder_thumbnails)
                .into(binding.imageViewMail)
        }
        dialog.setContentView(binding.root)
        // The load started before the content was set; Glide fills the view whenever the image
        // arrives.
        dialog.show()
    }

    /**
     * Checks a picked logo (action 101) or favicon (action 102). A logo must be a PNG of at most
     * 200 KB, at least 100x100 and at most five times wider than high; a favicon a PNG or ICO of at
     * most 10 KB, square at 16, 32 or 64 pixels. imageExtension is like ".png/" (dot and trailing
     * slash). onResult gets false with the message of the last failed check.
     */
    fun isValidPicture(bitmap: Bitmap, action: Int, imageExtension: String, size: Int, onResult: (Boolean, Int?) -> Unit) {
        // Dots and slashes are removed from both ends, so ".png/" becomes "png".
        val fileType = imageExtension.trim('.', '/')
        var message: Int? = null
        // Any other action sets no message, so the picture is reported valid.
        when (action) {
            Constants.CHANGE_LOGO -> {
                // size is divided by 1000, so 204800 bytes is 204.8, which is above 200 and fails.
                // A 600x100 logo fails because 600 > 100 * 5.
                if (size / 1000f > 200f || bitmap.width < 100 || bitmap.height < 100 || bitmap.width > bitmap.height * 5)
                    message = R.string.invalid_image_size
                if (!fileType.equals("png", true)) message = R.string.invalid_logo
            }
            Constants.CHANGE_FAVICON -> {
                // 32x32 passes, 48x48 fails the size list, and 32x16 fails the square check.
                if (size / 1000f > 10f || bitmap.width != bitmap.height || bitmap.width !in listOf(16, 32, 64))
                    message = R.string.invalid_image_size
                if (!fileType.equals("png", true) && !fileType.equals("ico", true)) message = R.string.invalid_favicon
            }
        }
        onResult(message == null, message)
    }

    /**
     * JPEG and PNG only; the path may end with "/".
     */
    fun isValidImageType(imagePath: String): Boolean {
        // "photo.JPG/" gives "jpg" and passes; a name without a dot gives "" and fails.
        return imagePath.trimEnd('/').substringAfterLast('.', "").lowercase() in imageExtensions
    }

    fun isValidRescanImageSize(imagePath: String): Boolean {
        // The limit is 10 * 1024 * 1024 = 10485760 bytes. A missing file has length 0 and passes.
        return File(imagePath.trimEnd('/')).length() <= MAX_RESCAN_IMAGE_SIZE_BYTES
    }

    /**
     * The mime types the image picker offers.
     */
    fun getImageType(): Array<String> {
        return arrayOf("image/jpeg", "image/png")
    }
}
