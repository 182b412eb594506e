package com.evribex.operator.ui.assigned_mail_details_screen.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.evribex.operator.R
import com.evribex.operator.base.BaseRecyclerViewAdapter
import com.evribex.operator.databinding.ListItemContentImageBinding
import com.evribex.operator.util.ImageUtils

/**
 * The content page images of a consolidated item, one per alias; a tap reports the tapped
 * position.
 */
class ConsolidationContentImageAdapter(
    private val itemId: Int,
    val openImageSlider: (Int) -> Unit
) : BaseRecyclerViewAdapter<String>({ oldItem, newItem -> oldItem == newItem }) {

    override fun getItemLayoutRes(): Int = R.layout.list_item_content_image

    override fun bind(view: View, item: String, position: Int) {
        val binding = ListItemContentImageBinding.bind(view)
        ImageUtils.getRequestOptionForImage(itemId, item) { glideUrl, requestOptions ->
            Glide.with(view.context)
                .setDefaultRequestOptions(requestOptions)
                .load(glideUrl)
                .into(binding.imageView)
        }
        binding.imageView.setOnClickListener { openImageSlider(position) }
    }
}
