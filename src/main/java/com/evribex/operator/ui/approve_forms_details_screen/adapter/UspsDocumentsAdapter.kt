package com.evribex.operator.ui.approve_forms_details_screen.adapter

import android.content.Context
import android.view.View
import com.evribex.operator.R
import com.evribex.operator.base.BaseRecyclerViewAdapter
import com.evribex.operator.databinding.UspsFormListItemBinding
import com.evribex.operator.model.ConsentForm
import com.evribex.operator.util.DateFormatConverter

/**
 * The consent form documents of one customer, with preview and download buttons.
 */
class UspsDocumentsAdapter(
    context: Context,
    val onPreviewClicked: (ConsentForm) -> Unit,
    val onDownloadClicked: (ConsentForm) -> Unit
) : BaseRecyclerViewAdapter<ConsentForm>({ oldItem, newItem -> oldItem.id == newItem.id }) {

    override fun getItemLayoutRes(): Int = R.layout.usps_form_list_item

    override fun bind(view: View, item: ConsentForm, position: Int) {
        val binding = UspsFormListItemBinding.bind(view)
        setText(binding.textViewFormNameValue, item.name)
        setText(
            binding.textViewFormDateValue,
            DateFormatConverter.formatDateWithTimeZone(item.createdAt, "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy")
        )
        binding.imageViewPreviewPdf.setOnClickListener { onPreviewClicked(item) }
        binding.imageViewDownloadPdf.setOnClickListener { onDownloadClicked(item) }
    }
}
