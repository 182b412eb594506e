/*
 * Holds pickup requests in a private list and binds each one to a row. Almost every field is read
 * from the request's first mail operation. The list changes only through the public methods at the
 * end, and each one sends the narrowest RecyclerView notification that fits, so the rows on screen
 * stay in step with the list. Positions passed to the update methods are adapter positions, the
 * same kind that a row tap reports.
 */
package com.evribex.operator.ui.pickup_requests_screen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evribex.operator.R
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.databinding.ListPickupRequestsItemBinding
import com.evribex.operator.model.PickupData
import com.evribex.operator.util.DateFormatConverter
import com.evribex.operator.util.ImageUtils

/**
 * Pickup requests: number, customer, area, date, count of items, the first item's image and a
 * lock marker. A tap on a row reports the request and its position.
 */
class PickupAdapter(
    val onItemClicked: (item: PickupData, position: Int) -> Unit
) : RecyclerView.Adapter<PickupAdapter.PickupViewHolder>() {

    /**
     * Order here is display order, and new pages are appended at the end.
     */
    private val pickupItems: MutableList<PickupData> = ArrayList()

    inner class PickupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ListPickupRequestsItemBinding = ListPickupRequestsItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickupViewHolder {
        return PickupViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_pickup_requests_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PickupViewHolder, position: Int) {
        val item = pickupItems[position]
        val binding = holder.binding
        // Customer, area, thumbnail and the other operator's lock all come from the first mail
        // operation only. With no operations these are null, so the name shows blank, the area row
        // is hidden and no image loads.
        val mailOperation = item.mailOperationPickups?.firstOrNull()?.mailOperation
        binding.textViewPickupNumber.text = "#${item.id}"
        binding.textViewCustomerName.text = mailOperation?.createdByUser?.fullName
        val areaId = mailOperation?.createdByUser?.account?.accountArea?.areaId
        binding.textViewAreaId.text = areaId
        binding.textViewAreaId.visibility = if (areaId.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The label copies the value's visibility, so the two are always shown or hidden together.
        binding.textViewAreaIdLabel.visibility = binding.textViewAreaId.visibility
        binding.textViewDate.text =
            DateFormatConverter.formatDateWithTimeZone(item.createdAt, "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy")
        binding.textViewTotal.text = item.totalOperationsCount.toString()

        val shipmentItem = mailOperation?.item
        val alias = shipmentItem?.itemMail?.itemMailContents?.firstOrNull()?.itemMailContentPages?.firstOrNull()?.alias
        if (shipmentItem != null && alias != null) {
            // The thumbnail is the first page of the first content of the item's mail. Without
            // one, the else branch clears the image.
            ImageUtils.getRequestOptionForImage(shipmentItem.id, alias) { glideUrl, requestOptions ->
                Glide.with(holder.itemView.context)
                    .setDefaultRequestOptions(requestOptions)
                    .load(glideUrl)
                    .into(binding.imageViewMailThumbnail)
            }
        } else {
            // Clearing cancels any load a recycled row still had pending, so a previous request's
            // image cannot land in this row later.
            Glide.with(holder.itemView.context).clear(binding.imageViewMailThumbnail)
            binding.imageViewMailThumbnail.setImageDrawable(null)
        }

        // Locked when this operator opened it, or when another operator holds its lock.
        val lockedBy = mailOperation?.mailOperationLock?.lockedBy?.id
        // The owner id is compared as text with the stored operator id. For example, owner 7
        // against stored "7" counts as this operator's own lock and shows no icon unless
        // isLockedItem is set.
        val isLocked = item.isLockedItem ||
            (lockedBy != null && lockedBy.toString() != SharedPrefManager.getInstance().getString("operator_id"))
        binding.imageViewIcLock.visibility = if (isLocked) View.VISIBLE else View.GONE

        // The position is read at tap time rather than captured at bind, so it follows later
        // inserts and removals. While the row is being removed it is NO_POSITION (-1), which
        // updateCounts and changeItemLock ignore as out of range.
        binding.cardViewListItem.setOnClickListener { onItemClicked(item, holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = pickupItems.size

    fun addToList(items: List<PickupData>?) {
        // Null or empty pages add nothing and send no notification.
        if (items.isNullOrEmpty()) return
        val start = pickupItems.size
        pickupItems.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    fun clear() {
        pickupItems.clear()
        // Every row is invalidated, since all positions are gone.
        notifyDataSetChanged()
    }

    fun updateCounts(position: Int, count: Int) {
        if (position !in pickupItems.indices) return
        // The stored object itself is changed, and then only that row is rebound.
        pickupItems[position].totalOperationsCount = count
        notifyItemChanged(position)
    }

    fun changeItemLock(position: Int, isLockedItem: Boolean) {
        if (position !in pickupItems.indices) return
        pickupItems[position].isLockedItem = isLockedItem
        notifyItemChanged(position)
    }

    fun removeItemById(id: Int) {
        val index = pickupItems.indexOfFirst { it.id == id }
        // An unknown id changes nothing. Only the first item with that id is removed.
        if (index == -1) return
        pickupItems.removeAt(index)
        notifyItemRemoved(index)
    }
}
