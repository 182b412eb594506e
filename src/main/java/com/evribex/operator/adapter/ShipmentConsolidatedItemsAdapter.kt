/*
 * Shows a grid of shipment item photos, each with its barcode and a checkbox, fetching every photo
 * from the API with the stored access token. The photo paths, barcodes, mail ids and selection
 * flags sit in four parallel lists taken from a ShipmentRecycleModel and read at the same
 * position, and setModel swaps in all four at once. Two selections run side by side: the checkbox
 * ticks that callers track through onCheckedChanged, and one highlighted position set by tapping a
 * photo.
 */
package com.evribex.operator.adapter

import com.evribex.operator.BuildConfig
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.evribex.operator.R
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.model.ShipmentRecycleModel

class ShipmentConsolidatedItemsAdapter(
        private val context: Context,
        private var model: ShipmentRecycleModel,
        private val callback: OnItemClickListener,
        private var isSelectable: Boolean = true
) : RecyclerView.Adapter<ShipmentConsolidatedItemsAdapter.MyViewHolder>() {

    /**
     * The row count comes from this list alone, so the other three lists must be at least as long
     * or binding throws IndexOutOfBoundsException.
     */
    private var imagePaths: ArrayList<String> = model.images
    private var barcodes: ArrayList<String> = model.barcodes
    private var mailIds: ArrayList<String> = model.mailId
    private var isSelected: ArrayList<Boolean> = model.selectedImages
    /**
     * Starts at NO_POSITION (-1), which matches no row, so nothing is highlighted until a photo is
     * tapped.
     */
    var selectedPositionItem = RecyclerView.NO_POSITION

    interface OnItemClickListener {
        fun onCheckedChanged(position: Int, isChecked: Boolean)
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_consolidated_image, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            // The stored token goes into the Authorization header exactly as read, with no scheme
            // prefix added.
            val accessToken = SharedPrefManager.getInstance().getString(
                    "access_token_key"
            )
            // With mail id 42 and image path a.jpg, the request goes to the base URL followed by
            // items/42/images/a.jpg.
            val glideUrl = GlideUrl(BuildConfig.API_BASE_URL + "items/" +
                    mailIds.get(position) +
                    "/images/" + imagePaths.get(position),
                    LazyHeaders.Builder().addHeader("Authorization", accessToken).build())
        Glide.with(context)
            .load(glideUrl)
            .placeholder(R.drawable.placeholder_inbox)
            .into(holder.img)

        val barcode: String = barcodes.get(position)

        // The checked state is set before the listener below is attached, and the listener reacts
        // to clicks, not state changes, so rebinding never reports a change to the callback.
        holder.checkBox.isChecked = isSelected.get(position)
        holder.barcode.text = barcode

        if (isSelectable) {
            holder.checkBox.visibility = View.VISIBLE
            // The click has already toggled the box, so reading isChecked gives the new state,
            // which is saved into the flag list before the listener is told.
            holder.checkBox.setOnClickListener {
                val checked = holder.checkBox.isChecked
                isSelected[position] = checked
                callback.onCheckedChanged(position, checked) // Notify the listener about the selection change
            }
        } else {
            // The hidden checkbox still holds the bound state, so showing it again later keeps
            // existing ticks.
            holder.checkBox.visibility = View.GONE
        }
        // Set click listener on the image
        holder.img.setOnClickListener { view ->
            callback.onItemClick(position)
            // The full redraw that follows repaints both the old and the new highlighted row.
            setSelectedItemPosition(position)
        }

        // Set background color based on selection state
        if (position == selectedPositionItem) {
            holder.img.setBackgroundColor(context.resources.getColor(R.color.selected_circle))
        } else {
            holder.img.setBackgroundColor(context.resources.getColor(R.color.gray_80000000))
        }
    }

    override fun getItemCount(): Int {
        return imagePaths.size
    }

    /**
     * Replaces all four lists together so they stay aligned, then redraws every row.
     */
    fun setModel(shipmentRecycleModel: ShipmentRecycleModel) {
        this.model = shipmentRecycleModel
        imagePaths = shipmentRecycleModel.images
        isSelected = this.model.selectedImages
        barcodes = this.model.barcodes
        mailIds = this.model.mailId
        notifyDataSetChanged()
    }

    fun setSelectedItemPosition(position: Int) {
        selectedPositionItem = position
        notifyDataSetChanged()
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.image_view)
        val checkBox: CheckBox = itemView.findViewById(R.id.checkbox)
        val barcode: TextView = itemView.findViewById(R.id.barcode_value)
    }

}
