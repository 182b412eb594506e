package com.evribex.operator.ui.consolidation_requests_screen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evribex.operator.R
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.databinding.ListConsolidationRequestsItemBinding
import com.evribex.operator.model.ConsolidationData
import com.evribex.operator.util.DateFormatConverter
import com.evribex.operator.util.ImageUtils

/**
 * Consolidation requests: number, customer, area, date and time, count of items, the first
 * item's image and a lock marker. A tap on a row reports the request and its position.
 */
class ConsolidationAdapter(
    val onItemClicked: (item: ConsolidationData, position: Int) -> Unit
) : RecyclerView.Adapter<ConsolidationAdapter.ConsolidationViewHolder>() {

    private val consolidationItems: MutableList<ConsolidationData> = ArrayList()

    inner class ConsolidationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ListConsolidationRequestsItemBinding = ListConsolidationRequestsItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsolidationViewHolder {
        return ConsolidationViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_consolidation_requests_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ConsolidationViewHolder, position: Int) {
        val item = consolidationItems[position]
        val binding = holder.binding
        val mailOperation = item.mailOperationConsolidations?.firstOrNull()?.mailOperation
        binding.textViewConsolidationNumber.text = "#${item.id}"
        binding.textViewCustomerName.text = mailOperation?.createdByUser?.getFullName()
        val areaId = mailOperation?.createdByUser?.account?.accountArea?.areaId
        binding.textViewAreaId.text = areaId
        binding.textViewAreaId.visibility = if (areaId.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.textViewAreaIdLabel.visibility = binding.textViewAreaId.visibility
        // The converted text is "date,time".
        val dateTime = DateFormatConverter.formatDateWithTimeZone(item.createdAt, "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy,hh:mm aa")
            .split(",")
        binding.textViewDate.text = dateTime[0]
        binding.textViewTime.text = dateTime.getOrNull(1)
        binding.textViewTotal.text = item.totalOperationsCount.toString()

        val alias = mailOperation?.item?.itemMail?.itemMailContents?.firstOrNull()?.itemMailContentPages?.firstOrNull()?.alias
        if (mailOperation?.item != null && alias != null) {
            ImageUtils.getRequestOptionForImage(mailOperation.item!!.id, alias) { glideUrl, requestOptions ->
                Glide.with(holder.itemView.context)
                    .setDefaultRequestOptions(requestOptions)
                    .load(glideUrl)
                    .into(binding.imageViewMailThumbnail)
            }
        } else {
            Glide.with(holder.itemView.context).clear(binding.imageViewMailThumbnail)
            binding.imageViewMailThumbnail.setImageDrawable(null)
        }

        // Locked when this operator opened it, or when another operator holds its lock.
        val lockedBy = mailOperation?.mailOperationLock?.lockedBy?.id
        val isLocked = item.isLockedItem ||
            (lockedBy != null && lockedBy.toString() != SharedPrefManager.getInstance().getString("operator_id"))
        binding.imageViewIcLock.visibility = if (isLocked) View.VISIBLE else View.GONE

        binding.cardViewListItem.setOnClickListener { onItemClicked(item, holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = consolidationItems.size

    fun addToList(items: List<ConsolidationData?>?) {
        if (items.isNullOrEmpty()) return
        val start = consolidationItems.size
        consolidationItems.addAll(items.filterNotNull())
        notifyItemRangeInserted(start, consolidationItems.size - start)
    }

    fun clear() {
        consolidationItems.clear()
        notifyDataSetChanged()
    }

    fun updateCounts(position: Int, count: Int) {
        if (position !in consolidationItems.indices) return
        consolidationItems[position].totalOperationsCount = count
        notifyItemChanged(position)
    }

    fun changeItemLock(position: Int, isLockedItem: Boolean) {
        if (position !in consolidationItems.indices) return
        consolidationItems[position].isLockedItem = isLockedItem
        notifyItemChanged(position)
    }

    fun removeItemById(id: Int) {
        val index = consolidationItems.indexOfFirst { it.id == id }
        if (index == -1) return
        consolidationItems.removeAt(index)
        notifyItemRemoved(index)
    }
}
