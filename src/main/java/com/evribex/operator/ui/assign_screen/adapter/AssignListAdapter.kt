/*
 * Shows a list of Mail rows, each with sender, barcode, type icon and a thumbnail, plus a
 * selection checkbox, upload state and an overflow menu when checkboxDisplay is set.
 * onBindViewHolder goes through bindMailItem, which first fills the views via bind and then wires
 * the listeners via setClickListeners. Row and image clicks report the position read from view
 * tags at click time. Menu actions report the position captured at bind time. Every event goes to
 * the CheckboxClickCallback, and updateMailList swaps the backing list and rebinds every row.
 */
package com.evribex.operator.ui.assign_screen.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evribex.operator.R
import com.evribex.operator.databinding.ListItemAssignMailBinding
import com.evribex.operator.model.Mail
import com.evribex.operator.observable.CheckboxClickCallback
import com.evribex.operator.util.Utils

/**
 * mailsList is a var so updateMailList can replace it, while checkboxDisplay stays fixed for the
 * adapter's life and decides whether selection, upload state and the menu appear.
 */
class AssignListAdapter(
    private var mailsList: ArrayList<Mail>,
    private val checkboxDisplay: Boolean,
    private val itemClickCallback: CheckboxClickCallback,
    private val context: Context
) :
    RecyclerView.Adapter<AssignListAdapter.MailViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MailViewHolder {
        return MailViewHolder(getMailViewLayout(parent))
    }

    override fun onBindViewHolder(holder: MailViewHolder, position: Int) {
        val mail = mailsList[position]
        bindMailItem(holder, mail, position)
        // binding.root is this itemView, so the row click listener reads this tag when tapped and
        // gets the row's current position.
        holder.itemView.tag = position
    }

    override fun getItemCount(): Int {
        return mailsList.size
    }

    inner class MailViewHolder(val binding: ListItemAssignMailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(mail: Mail, position: Int) {
            binding.textViewSenderName.text = mail.senderName
            binding.textViewBarcodeNumber.text = mail.barcode + " "
            // When checkboxDisplay is true, handleMailUpload overwrites this value: an uploaded
            // mail shows only isSelected, and a mail that is not uploaded is unchecked.
            binding.checkBoxMail.isChecked = mail.isSelected || mail.isSelectedFromPreview
            binding.icMailType.setImageResource(mail.mailIconResourceId)
            // Rows are recycled, so each bind must reset these tags for the listeners to report
            // the right row.
            binding.checkBoxMail.tag = position
            binding.icMailImage.tag = position
            binding.moreButton.tag = position
            // Without checkboxDisplay the row shows no checkbox and no menu button, so it cannot
            // be selected or opened for edit or delete from here.
            if (checkboxDisplay) {
                handleMailUpload(mail)
            } else {
                binding.checkBoxMail.visibility = View.GONE
                binding.moreButton.visibility = View.GONE
            }
            // Gallery uploads are decoded straight from the path, and other paths go through
            // Utils.convertFileToBitmap. Both decodes run during binding, before Glide receives
            // the bitmap.
            if (mail.isUploadedFromGallery) {
                Glide.with(context)
                    .load(BitmapFactory.decodeFile(mail.frontImagePath))
                    .into(binding.icMailImage)
            } else {
                Glide.with(context)
                    .load(Utils.convertFileToBitmap(context, mail.frontImagePath))
                    .into(binding.icMailImage)
            }
        }

        /**
         * Sets one of three row states: uploaded (white row, checkbox and menu shown), failed
         * (error icon and menu), or still uploading (spinner only). Each branch sets every
         * indicator so a recycled row keeps no earlier state.
         */
        private fun handleMailUpload(mail: Mail) {
            if (mail.isUploaded) {
                binding.checkBoxMail.isChecked = mail.isSelected
                binding.checkBoxMail.visibility = View.VISIBLE
                binding.relMailRow.setBackgroundColor(Color.parseColor("#FFFFFF"))
                binding.progressBarMail.visibility = View.GONE
                binding.icDuplicatedMail.visibility = View.GONE
                binding.icNotUploaded.visibility = View.GONE
                binding.moreButton.visibility = View.VISIBLE
            } else {
                binding.checkBoxMail.isChecked = false
                binding.checkBoxMail.visibility = View.INVISIBLE
                handleMailHasUploadError(mail)
            }
        }

        /**
         * With an error, code 509 shows icNotUploaded and any other code shows icDuplicatedMail.
         * Without an error, only the progress bar is shown.
         */
        private fun handleMailHasUploadError(mail: Mail) {
            val hasUploadError: Boolean = mail.hasUploadError()
            if (hasUploadError) {
                binding.progressBarMail.visibility =
                    View.GONE
                binding.icNotUploaded.visibility =
                    if (mail.uploadErrorCode == 509) View.VISIBLE else View.GONE
                binding.icDuplicatedMail.visibility =
                    if (mail.uploadErrorCode != 509) View.VISIBLE else View.GONE
                binding.moreButton.visibility =
                    View.VISIBLE
            } else {
                binding.progressBarMail.visibility =
                    View.VISIBLE
                binding.icDuplicatedMail.visibility =
                    View.GONE
                binding.icNotUploaded.visibility =
                    View.GONE
                binding.moreButton.visibility =
                    View.GONE
            }
        }

        /**
         * Runs on every bind, so each listener replaces the previous one instead of stacking.
         */
        fun setClickListeners(position: Int) {
            // The checkbox does not consume taps, so they reach the row listener, and its checked
            // state changes only when the row is rebound from the mail's flags.
            binding.checkBoxMail.isClickable = false
            binding.root.setOnClickListener {
                itemClickCallback.onItemClicked(
                    it.tag as Int
                )
            }
            binding.icMailImage.setOnClickListener {
                itemClickCallback.onImageItemClicked(
                    it.tag as Int
                )
            }
            binding.moreButton.setOnClickListener {
                // The menu opens only for uploaded or failed mail. This uses the position captured
                // at bind time, not the view tag.
                if (!mailsList[position].isUploaded && !mailsList[position].hasUploadError()) {
                    return@setOnClickListener
                }
                val popupMenu = PopupMenu(
                    context,
                    binding.moreButton
                )
                popupMenu.inflate(R.menu.menu_mail_card)
                popupMenu.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.delete_option -> {
                            itemClickCallback.onDeleteItemClicked(position)
                        }
                        R.id.edit_option -> {
                            itemClickCallback.onEditItemClicked(position)
                        }
                    }
                    // Returning false marks the menu item click as not consumed.
                    false
                }
                popupMenu.show()
            }
        }

    }

    private fun getMailViewLayout(parent: ViewGroup): ListItemAssignMailBinding {
        return ListItemAssignMailBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    private fun bindMailItem(holder: MailViewHolder, mail: Mail, position: Int) {
        holder.bind(mail, position)
        // bind must set the tags that the row and image listeners read when they are clicked.
        holder.setClickListeners(position)
    }

    /**
     * The given list is held by reference, not copied, so later changes to it need another notify.
     * notifyDataSetChanged rebinds every row, which also refreshes the positions captured by the
     * menu listeners.
     */
    fun updateMailList(mails: ArrayList<Mail>) {
        mailsList = mails
        notifyDataSetChanged()
    }

}
