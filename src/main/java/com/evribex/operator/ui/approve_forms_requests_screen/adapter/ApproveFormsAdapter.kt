package com.evribex.operator.ui.approve_forms_requests_screen.adapter

import android.content.Context
import android.view.View
import com.evribex.operator.R
import com.evribex.operator.base.BaseRecyclerViewAdapter
import com.evribex.operator.databinding.ListApproveFormsItemBinding
import com.evribex.operator.model.ApproveFormsData
import com.evribex.operator.util.DateFormatConverter

/**
 * Consent forms waiting for approval: customer, mailbox, upload date, who uploaded it last and
 * the status. A tap on a row reports the form and its position.
 */
class ApproveFormsAdapter(
    val onItemClicked: (ApproveFormsData, Int) -> Unit,
    private val context: Context
) : BaseRecyclerViewAdapter<ApproveFormsData>({ oldItem, newItem -> oldItem.id == newItem.id }) {

    override fun getItemLayoutRes(): Int = R.layout.list_approve_forms_item

    override fun bind(view: View, item: ApproveFormsData, position: Int) {
        val binding = ListApproveFormsItemBinding.bind(view)
        setText(binding.customerNameTextView, item.user?.getFullName())
        setText(binding.mailboxNumberTextView, item.user?.customMailboxNumber?.let { "#$it" })
        setText(
            binding.dateTextView,
            DateFormatConverter.formatDateWithTimeZone(item.createdAt, "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy")
        )
        // The operator who uploaded the form, or else the admin.
        setText(binding.latestUploaderTextView, (item.createdOperator ?: item.createdAdmin)?.getFullName())
        binding.statusTextView.text =
            context.getString(if (item.consentFormStatus == 3) R.string.declined else R.string.pending_mail)
        binding.listItemCardView.setOnClickListener { onItemClicked(item, position) }
    }

    fun removeItemById(id: Int) {
        submitList(currentList.filter { it.id != id })
    }
}
