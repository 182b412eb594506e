/*
 * Shows a thumbnail for each mail's front image, read from the app's files directory, and opens an
 * image slider over all mails' images when one is tapped. Every bind hands the holder the whole
 * mail list and the context, which the holder keeps for its click handler. A holder must be bound
 * before it is clicked, because the click handler dereferences those stored values with !!.
 */
package com.evribex.operator.camera.scan

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.evribex.operator.R
import com.evribex.operator.model.Mail
import com.evribex.operator.navigator.Navigator

import java.io.File

class CaputerdImagesAdapter(private val context: Context,
                              private val mails: ArrayList<Mail>):
        RecyclerView.Adapter<CaputerdImagesAdapter.PhotoHolder>() {

    /**
     * Mails without a front image path are bound with an empty path, so the holder shows the
     * placeholder thumbnail.
     */
    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        val mail = mails[position]
        holder.bindText(context, mail.frontImagePath ?: "", mails)
    }

    override fun getItemCount() = mails.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        // Not attached here, because RecyclerView attaches the holder's view itself.
        val inflatedView = parent.inflate(R.layout.list_item_scanned_image, false)
        return PhotoHolder(inflatedView)
    }

    class PhotoHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        private var view: View = v
        private var photo: String? = null
        private var mails: ArrayList<Mail>? = null
        private var context: Context? = null

        init {
            v.setOnClickListener(this)
        }

        override fun onClick(v: View) {

            var images = ArrayList<String>()

            mails!!.map {
                if (it.frontImagePath != null) {

                    it.frontImagePath?.let {
                        // only paths longer than five characters are added
                        if (it.length > 5)
                            // Uses the same files-directory base as bindText, so the slider loads
                            // the files shown as thumbnails.
                            images.add(context!!.filesDir.toString() + "/" + it)
                    }
                }
            }

            val position = adapterPosition
            // A tapped mail with a path of five characters or fewer has no entry in images, so
            // nothing opens.
            if (position == RecyclerView.NO_POSITION || (mails!![position].frontImagePath?.length ?: 0) <= 5) return
            // Turns the adapter position into an index in images by counting earlier mails that
            // were added. For example, with path lengths 10, 0 and 12, tapping position 2 gives
            // index 1.
            val startIndex = mails!!.take(position).count { (it.frontImagePath?.length ?: 0) > 5 }

            // Throws ClassCastException if the adapter was built with a context that is not an
            // Activity.
            Navigator.openImageSlider(context as Activity, images, startIndex, false, "open_captured_image_action", false)
        }

        companion object {
            private val PHOTO_KEY = "PHOTO"
        }


        fun bindText(context: Context, fileName: String, mails: ArrayList<Mail>) {
            this.photo = fileName
            this.mails = mails
            this.context = context

            val file = File(context.filesDir, photo!!)
            // isFile is false for missing paths and for directories, so both show the placeholder.
            if (file.isFile) {
                val myBitmap = BitmapFactory.decodeFile(file.absolutePath)
                (view.findViewById<View>(R.id.button_scan_more_items) as ImageView).setImageBitmap(myBitmap)
            } else {
                (view.findViewById<View>(R.id.button_scan_more_items) as ImageView).setImageResource(R.drawable.placeholder_thumbnails)
            }
        }
    }
}
