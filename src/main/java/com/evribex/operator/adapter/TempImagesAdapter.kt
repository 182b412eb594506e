/*
 * Shows locally saved scanned images in a list that ends with one extra add-more cell, and leaves
 * the actions for tapping, adding and deleting to subclasses. setImages loads the list and the
 * modes, and binding decides per position whether a cell shows an image or the add button.
 * Deleting removes the entry, saves the shortened list through SharedPrefManager and redraws.
 */
package com.evribex.operator.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.evribex.operator.R
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.util.Utils

abstract class TempImagesAdapter : RecyclerView.Adapter<TempImagesAdapter.ConsentFormConfirmationViewHolder>() {

    private val images: ArrayList<String>
    private var isSingleImageMode: Boolean = false
    private var isUSPSMode: Boolean = true

    init {
        this.images = ArrayList<String>()
    }

    /**
     * The list is copied into the adapter's own list, so later changes to the caller's list do not
     * show here.
     */
    fun setImages(images: ArrayList<String>, isUSPSMode: Boolean, isSingleImageMode: Boolean) {
        this.isUSPSMode = isUSPSMode
        this.isSingleImageMode = isSingleImageMode
        this.images.clear()
        this.images.addAll(images)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsentFormConfirmationViewHolder {
        // The layout is chosen when a holder is created, so set the mode with setImages before
        // rows are created.
        return ConsentFormConfirmationViewHolder(
                if (isUSPSMode)
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_image, parent, false)
                else LayoutInflater.from(parent.context).inflate(R.layout.list_item_scan_image, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ConsentFormConfirmationViewHolder, position: Int) {
        // In single-image mode only the first image is shown, with no add button, but an empty
        // list still falls through to show the add button.
        if (isSingleImageMode && images.isNotEmpty()) {
            bindImage(holder, 0)
            return
        }

        // With 3 images there are 4 rows, and position 3 becomes the add button.
        if (position == itemCount - 1) {
            bindAddMoreItemsButton(holder)
        } else {
            bindImage(holder, position)
        }
    }

    private fun bindAddMoreItemsButton(holder: ConsentFormConfirmationViewHolder) {

        holder.imageView.setImageResource(R.drawable.scan_more_items)
        // Recycled holders may have shown an image before, so the delete icon is hidden and the
        // click action is replaced.
        holder.imageViewDeleteImage.visibility = View.GONE

        holder.imageView.setOnClickListener { onAddImageClicked() }

        // This runs every time the add-button cell is bound, which can happen many times.
        onImagesLoaded()

    }

    abstract fun onAddImageClicked()

    abstract fun onImagesLoaded()

    private fun bindImage(holder: ConsentFormConfirmationViewHolder, position: Int) {
        val imagePath: String

        imagePath = images[position]

        // The file is read from the temp_dir folder relative to the path helper, using the stored
        // name.
        holder.imageView.setImageBitmap(Utils.convertFileToBitmap(holder.imageView.context, "temp_dir/$imagePath"))

        holder.imageViewDeleteImage.setOnClickListener { view -> deleteImageAtPosition(position) }

        holder.imageView.setOnClickListener { view -> onImageClicked(position) }

        // A holder last used for the add button had this icon hidden, so it is shown again here.
        holder.imageViewDeleteImage.visibility = View.VISIBLE
    }

    private fun deleteImageAtPosition(position: Int) {

        // Subclasses get the index before the list shifts, and the redraw afterwards rebinds the
        // remaining rows with their new indices.
        onDeleteImage(position)

        images.removeAt(position)

        SharedPrefManager.getInstance().updateTempScannedImages(images)

        notifyDataSetChanged()
    }

    protected abstract fun onImageClicked(imagePosition: Int)

    override fun getItemCount(): Int {
        // With 2 images and single-image mode off, this gives 3 rows, the last one being the add
        // button.
        return if (isSingleImageMode && images.isNotEmpty())
            1
        else images.size + 1
    }

    abstract fun onDeleteImage(imagePosition: Int)

    class ConsentFormConfirmationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.image_view)
        lateinit var imageView: ImageView

        @BindView(R.id.image_view_delete_image)
        lateinit var imageViewDeleteImage: ImageView

        init {
            // Fills both lateinit fields from the row view, and reading them before this line
            // throws.
            ButterKnife.bind(this, itemView)
        }
    }
}
