/*
 * Shows images as pager pages, either from files in the app's private storage or from a remote
 * source loaded with Glide. The primary constructor takes a list, while the secondary constructors
 * wrap one path: the path-only form is local, and the id form is remote and stores the id. On each
 * bind, isLocal picks the source for that page.
 */
package com.evribex.operator.ui.image_full_screen.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evribex.operator.R
import com.evribex.operator.databinding.ImagePageItemBinding
import com.evribex.operator.util.ImageUtils
import java.io.File

class ImagesPagerAdapter(
    var images: List<String>,
    private val isLocal: Boolean = true
) : RecyclerView.Adapter<ImagesPagerAdapter.ImageViewHolder>() {

    /**
     * Set only by the id constructor and read only on the remote branch, so it stays 0 for local
     * adapters.
     */
    private var remoteId: Int = 0

    constructor(imagePath: String) : this(
        listOf(imagePath)
    )

    constructor(id: Int, imagePath: String) : this(
        listOf(imagePath), isLocal = false
    ) {
        remoteId = id
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding =
            ImagePageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val s = images[position]

        if (isLocal) {
            // Local entries are paths relative to filesDir; a missing file shows the placeholder
            // drawable, so a recycled view does not keep an earlier page's image.
            val file = File(holder.itemView.context.filesDir, s)
            if (file.exists())
                holder.binding.imageItem.setImageURI(Uri.fromFile(file))
            else
                holder.binding.imageItem.setImageResource(R.drawable.images)
        } else {
            // The load starts inside the callback, using the URL and request options that
            // ImageUtils builds from remoteId and this page's path.
            ImageUtils.getRequestOptionForImage(remoteId, s) { fileDownloadUrl, requestOptions ->
                Glide.with(holder.itemView.context)
                    .setDefaultRequestOptions(requestOptions)
                    .load(fileDownloadUrl)
                    .into(holder.binding.imageItem)
            }
        }
    }

    /**
     * The count follows whatever list images currently holds, since the property can be
     * reassigned.
     */
    override fun getItemCount(): Int {
        return images.size
    }

    inner class ImageViewHolder(val binding: ImagePageItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
