package com.evribex.operator.ui.assigned_mail_details_screen.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.evribex.operator.R
import com.evribex.operator.base.BaseRecyclerViewAdapter
import com.evribex.operator.databinding.ListItemMailImageBinding
import com.evribex.operator.util.ImageUtils

/**
 * The page images of an assigned item, one per alias; a tap reports the tapped position.
 */
class MailImageItemsAdapter(
    private val itemId: Int,
    val openImageSlider: (Int) -> Unit
) : BaseRecyclerViewAdapter<String>({ oldItem, newItem -> oldItem == newItem }) {

    override fun getItemLayoutRes(): Int = R.layout.list_item_mail_image

    override fun bind(view: View, item: String, position: Int) {
        val binding = ListItemMailImageBinding.bind(view)
        ImageUtils.getRequestOptionForImage(itemId, item) { glideUrl, requestOptions ->
            Glide.with(view.context)
                .setDefaultRequestOptions(requestOptions)
                .load(glideUrl)
                .into(binding.imageView)
        }
        binding.imageView.setOnClickListener { openImageSlider(position) }
    }
}
