/*
 * Adapter that lists pending mail items in a RecyclerView, one row per entry in pendingMailItems.
 * Each bind reads the item at the row position and fills the thumbnail, flag, mail type, date/time
 * and lock or delete icon through separate helpers. Row, delete and flag taps are forwarded to the
 * constructor callbacks with the item at that position. Callers fill the shared list, and
 * removeItemById and changeItemLock change it and then send the matching notify calls so rows
 * redraw.
 */
package com.evribex.operator.ui.all_mails_screen.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.evribex.operator.R
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.databinding.ListPendingMailItemBinding
import com.evribex.operator.model.PendingMailItem
import com.evribex.operator.navigator.Navigator
import com.evribex.operator.ui.image_full_screen.ImagesFullScreenActivity
import com.evribex.operator.util.DateFormatConverter
import com.evribex.operator.util.ImageUtils
import com.evribex.operator.util.MailUtils

class PendingMailAdapter(
    val activity: Activity,
    val onItemClicked: (item: PendingMailItem, position: Int) -> Unit,
    val onDeleteSelected: (item: PendingMailItem) -> Unit,
    val onFlagSelected: (item: PendingMailItem) -> Unit
) : RecyclerView.Adapter<PendingMailAdapter.PendingMailAdapterViewHolder>() {

    /**
     * Shared by getItemCount and every bind helper, which all index into it by adapter position.
     */
    var pendingMailItems: MutableList<PendingMailItem> = ArrayList()

    inner class PendingMailAdapterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        // Built once per holder from the inflated row, so later binds reuse the same view
        // references.
        var binding: ListPendingMailItemBinding = ListPendingMailItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PendingMailAdapterViewHolder {
        return PendingMailAdapterViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_pending_mail_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PendingMailAdapterViewHolder, position: Int) {
        //Loading through glide
        getImage(holder, position)

        // The position is captured when the row binds, so this listener and the row listeners
        // below rely on rows being rebound after the list shifts.
        holder.binding.imageViewMailThumbnail.setOnClickListener {
            showImageInFullScreen(position)
        }

        //Change color of flag
        handleFlagColor(holder, position)

        //set mail image
        handleMailType(holder, position)

        //Set date
        showDateWithFormat(holder, position)

        //Show current status of item
        handleLockView(holder, position)


        //Notify item click
        holder.itemView.setOnClickListener {
            onItemClicked(pendingMailItems[position], position)
        }

        //implement on delete icon click
        holder.binding.imageViewDeleteMail.setOnClickListener {
            onDeleteSelected(pendingMailItems[position])
        }

        //implement on flag icon click
        holder.binding.imageViewFlag.setOnClickListener {
            onFlagSelected(pendingMailItems[position])
        }

    }

    private fun getImage(
        holder: PendingMailAdapterViewHolder,
        position: Int
    ) {
        val mailids = pendingMailItems[position].mailId
        // Takes the alias of the first page of the first content, falling back to an empty string
        // when any level is null or a list is empty.
        val alias = pendingMailItems[position].item?.itemMail?.itemMailContents?.takeIf { it.isNotEmpty() }?.get(0)?.itemMailContentPages?.takeIf { it.isNotEmpty() }?.get(0)?.alias ?: ""
        // ImageUtils hands back the URL and request options through a callback, and Glide then
        // loads the result into this row's thumbnail.
        ImageUtils.getRequestOptionForImage(mailids, alias) { glideUrl, requestOptions ->
            Glide.with(holder.itemView.context)
                .setDefaultRequestOptions(requestOptions)
                .load(glideUrl)
                .into(holder.binding.imageViewMailThumbnail)
        }
    }

    private fun showImageInFullScreen(
        position: Int
    ) {
        val mailids = pendingMailItems[position].mailId
        val alias = pendingMailItems[position].item?.itemMail?.itemMailContents?.takeIf { it.isNotEmpty() }?.get(0)?.itemMailContentPages?.takeIf { it.isNotEmpty() }?.get(0)?.alias ?: ""
        // Uses the same mailId and alias lookup as getImage, so the full-screen view opens the
        // image shown in the thumbnail.
        val imageType = ImagesFullScreenActivity.ImageType.RemoteImage(mailId = mailids, alias = alias)
        Navigator.openImageFullScreen(activity,imageType)
    }

    private fun handleFlagColor(holder: PendingMailAdapterViewHolder, position: Int) {
        // Only the value 1 counts as flagged; every other value shows the plain flag icon.
        if (pendingMailItems[position].isFlagged == 1) {
            holder.binding.imageViewFlag
                .setImageResource(R.drawable.icon_feather_flag_yellow)
        } else {
            holder.binding.imageViewFlag.setImageResource(R.drawable.icon_feather_flag)
        }
    }

    private fun handleMailType(holder: PendingMailAdapterViewHolder, position: Int) {
        // The weighted-envelope Boolean is passed as 1 or 0, and the !! calls throw if item,
        // itemTypeId, itemMail or isWeightedEnvelope is null.
        holder.binding.icMailType.setImageResource(
            MailUtils.setMailResourceIcon(
                pendingMailItems[position].item?.itemTypeId!!,
                if (pendingMailItems[position].item?.itemMail?.isWeightedEnvelope!!) 1 else 0
            )
        )

        holder.binding.textViewMailTypeValue.setText(
            MailUtils.getMailType(
                pendingMailItems[position].item?.itemTypeId!!,
                if (pendingMailItems[position].item?.itemMail?.isWeightedEnvelope!!) 1 else 0
            ))
    }

    @SuppressLint("SetTextI18n")
    private fun showDateWithFormat(
        holder: PendingMailAdapterViewHolder,
        position: Int
    ) {
        val pattern = ","
        // The new format puts a comma between date and time, so the split below gives the
        // "MM/dd/yyyy" part at index 0 and the "hh:mm aa" part at index 1.
        val date = DateFormatConverter.formatDateWithTimeZone(
            oldDate = pendingMailItems[position].createdAt,
            currentFormat = "yyyy-MM-dd HH:mm:ss",
            newFormat = "MM/dd/yyyy,hh:mm aa"
        )
        val splitDateTime = date.split(pattern.toRegex()).toTypedArray()
        holder.binding.textViewDateValue.text = splitDateTime[0]
        holder.binding.textViewTimeValue.text = splitDateTime[1]
    }

    /**
     * The lock icon and delete icon are always set opposite: a locked item shows the lock, no
     * operation lock shows delete, and a lock held by someone other than the stored operator_id
     * shows the lock.
     */
    private fun handleLockView(holder: PendingMailAdapterViewHolder, position: Int) {
        if (pendingMailItems[position].isLockedItem) {
            holder.binding.imageViewIcLock.visibility = View.VISIBLE
            holder.binding.imageViewDeleteMail.visibility = View.GONE
        } else {
            if (pendingMailItems[position].mailOperationLock == null) {
                holder.binding.imageViewIcLock.visibility = View.GONE
                holder.binding.imageViewDeleteMail.visibility = View.VISIBLE
            } else {
                // The locker's id is turned into a string so it can be compared with the operator
                // id stored in shared preferences.
                if (pendingMailItems[position].mailOperationLock?.lockedBy?.id.toString() != SharedPrefManager.getInstance().getString("operator_id")) {
                    holder.binding.imageViewIcLock.visibility = View.VISIBLE
                    holder.binding.imageViewDeleteMail.visibility = View.GONE
                } else {
                    holder.binding.imageViewIcLock.visibility = View.GONE
                    holder.binding.imageViewDeleteMail.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Searches linearly and removes only the first item whose id matches; an unknown id leaves the
     * list unchanged.
     */
    fun removeItemById(id: Int) {
        if (pendingMailItems.isEmpty()) return

        for ((index, listItem) in pendingMailItems.withIndex()) {
            if (id == listItem.id) {
                (pendingMailItems as MutableList).removeAt(index)
                notifyItemRemoved(index)
                // Rebinding from index onward refreshes the positions captured by the click
                // listeners, so taps on later rows keep reaching the right item.
                notifyItemRangeChanged(index, pendingMailItems.size)
                // Stopping right after removeAt is needed because continuing the withIndex loop
                // over a changed ArrayList would throw ConcurrentModificationException.
                break
            }
        }
    }

    /**
     * Sets the flag and rebinds only that row, so handleLockView redraws its lock and delete
     * icons; an empty list returns early.
     */
    fun changeItemLock(position: Int, isLockedItem: Boolean) {
        if (pendingMailItems.isEmpty()) return
        pendingMailItems[position].isLockedItem = isLockedItem
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int {
        return pendingMailItems.size
    }
}
