package com.evribex.operator.ui.local_pickup_items_screen.adapter

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.evribex.operator.BuildConfig
import com.evribex.operator.R
import com.evribex.operator.base.BaseRecyclerViewAdapter
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.databinding.ListItemLocalPickupItemBinding
import com.evribex.operator.model.Item
import com.evribex.operator.util.Utils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Paged list of pickup items with optional multi-select. selectionCount stays between 0 and
 * pickableItemsCount. Items in a pending shipment status never get a check box.
 */
class LocalPickupItemsAdapter(
    val onItemSelected: (Int) -> Unit
) : BaseRecyclerViewAdapter<Item>({ oldItem, newItem -> oldItem.itemId == newItem.itemId }) {
    private var selectionMode = false
    private var pickableItemsCount = 0
    var selectionCount = 0

    override fun getItemLayoutRes(): Int = R.layout.list_item_local_pickup_item

    fun setPicksItemsCount(pickableItemsCount: Int) {
        this.pickableItemsCount = pickableItemsCount
    }

    fun setSelectionMode(selectionMode: Boolean) {
        this.selectionMode = selectionMode
        // A full rebind is needed so every visible row shows or hides its check box.
        notifyDataSetChanged()
    }

    override fun bind(view: View, item: Item, position: Int) {
        val holder = ListItemLocalPickupItemBinding.bind(view)
        holder.textViewMailId.text = item.barcode
        holder.textViewSender.text = item.itemMail.senderName
        val date = formatDate(item.assignedAt)
        // formatDate returns "MM/dd/yyyy,hh:mm aa", so arr[0] is the date and arr[1] the time.
        val arr = date.split(",")
        holder.textViewDate.text = arr[0]
        holder.textViewTime.text = arr[1]
        loadImageView(holder.imageViewMailItem, item)

        if (isPendingShipment(item)) {
            holder.checkBox.visibility = View.GONE
            holder.imageViewPendingShipment.visibility = View.VISIBLE

        } else {
            holder.imageViewPendingShipment.visibility = View.GONE
            if (selectionMode) {
                holder.checkBox.visibility = View.VISIBLE
                // The old listener is removed before setChecked. Otherwise restoring a recycled
                // row's state would fire the previous item's listener and shift the count.
                holder.checkBox.setOnCheckedChangeListener(null)
                holder.checkBox.isChecked = item.isSelected
                holder.checkBox.setOnCheckedChangeListener { _, checked ->

                    // A check beyond pickableItemsCount, or an uncheck at 0, leaves both the item
                    // and the count unchanged.
                    if (checked && selectionCount != pickableItemsCount) {
                        selectionCount++
                        item.isSelected = true
                        onItemSelected(selectionCount)
                    }
                    if (!checked && selectionCount != 0) {
                        selectionCount--
                        item.isSelected = false
                        onItemSelected(selectionCount)
                    }

                }
            } else {
                holder.checkBox.visibility = View.GONE
            }
        }
    }

    /**
     * select picks selectAll or deselectAll. On deselect, a true selectionMode (the reset when
     * selection is cancelled) skips the onItemSelected callback.
     */
    fun handleSelectAll(select: Boolean, selectionMode: Boolean) {
        if (select) selectAll() else deselectAll(selectionMode)
    }

    private fun deselectAll(calledByResetSelection: Boolean) {

        for (item in currentList) {
            if (!isPendingShipment(item)) {
                item.isSelected = false
            }
        }
        selectionCount = 0
        if (!calledByResetSelection) {
            onItemSelected(selectionCount)
        }

        notifyDataSetChanged()
    }

    private fun selectAll() {

        for (item in currentList) {
            if (!isPendingShipment(item)) {
                item.isSelected = true
            }
        }
        // The count is set to pickableItemsCount rather than the number of loaded items, so it
        // covers pages not yet loaded.
        selectionCount = pickableItemsCount
        onItemSelected(selectionCount)
        notifyDataSetChanged()
    }


    /**
     * Statuses 17, 19, 43 and 45 count as pending shipment. Such rows show the pending icon
     * instead of a check box, and select/deselect skip them.
     */
    private fun isPendingShipment(item: Item): Boolean {
        val statusId = item.itemMail.status.id
        return statusId == 17 || statusId == 19 || statusId == 43 || statusId == 45
    }

    private fun loadImageView(img: ImageView, item: Item) {

        var url = BuildConfig.API_BASE_URL + "items/"
        // The URL uses the alias of the first page of the first content. The get(0) calls throw if
        // an item has no contents or no pages.
        url += item.itemId.toString() + "/" + "images/" + item.itemMail.itemMailContents[0].itemMailContentPages!![0].alias

        val myAccessToken = SharedPrefManager.getInstance().getString("access_token_key")

        // The stored access token is sent unchanged as the Authorization header value.
        val headers = LazyHeaders.Builder().addHeader("Authorization", myAccessToken).build()

        val itemUrl = GlideUrl(url, headers)

        // The same placeholder is shown while loading and when the load fails.
        val options = RequestOptions()
                .placeholder(R.drawable.placeholder_inbox)
                .error(R.drawable.placeholder_inbox)

        Glide.with(img.context).setDefaultRequestOptions(options).load(itemUrl).into(img)
        img.setOnClickListener {
            val bitmap: Bitmap = (img.drawable as BitmapDrawable).bitmap
            Utils.showImageDialog(img.context, bitmap)
        }

    }

    private fun formatDate(mailDate: String?): String {

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        // Input is read as UTC. The display formatter below uses the device's default zone, so
        // 18:30:00 UTC shows as 02:30 PM at UTC−4.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

        var myDate: Date? = null
        try {
            myDate = simpleDateFormat.parse(mailDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // The comma between date and time is what bind splits on.
        val simpleDateFormatForDisplaying = SimpleDateFormat("MM/dd/yyyy,hh:mm aa", Locale.ENGLISH)
        return simpleDateFormatForDisplaying.format(myDate)
    }
}
