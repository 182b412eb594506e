/*
 * Shows one thumbnail per mail-contents item, loaded from the API with the stored access token
 * sent as the Authorization header, and opens an image slider at the tapped position. The base
 * adapter's lambda treats two items as the same when their page lists are equal.
 */
package com.evribex.operator.ui.assigned_mail_details_screen.adapter

import com.evribex.operator.BuildConfig
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.evribex.operator.R
import com.evribex.operator.base.BaseRecyclerViewAdapter
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.databinding.ListItemContentImageBinding
import com.evribex.operator.model.ItemMailContents

class ContentImageAdapter(
    val openImageSlider: (Int) -> Unit
) : BaseRecyclerViewAdapter<ItemMailContents>({ oldItem, newItem ->
    (oldItem.itemMailContentPages == newItem.itemMailContentPages)
}) {
    // Set this to the mail item's id before rows bind. It forms the image path
    // items/{itemId}/images/{alias}.
    var itemId: Int = 0
    private lateinit var binding: ListItemContentImageBinding

    override fun getItemLayoutRes(): Int = R.layout.list_item_content_image

    override fun bind(view: View, item: ItemMailContents, position: Int) {
        binding = ListItemContentImageBinding.bind(view)
        // The URL uses only the first page's alias. Without a page, the placeholder is shown.
        val alias = item.itemMailContentPages?.firstOrNull()?.alias
        if (alias == null) {
            // Clearing cancels any load still pending for a recycled view, which could otherwise
            // replace the placeholder later.
            Glide.with(view.context).clear(binding.imageView)
            binding.imageView.setImageResource(R.drawable.placeholder_inbox)
        } else {
            val url =
                BuildConfig.API_BASE_URL + "items/" + itemId + "/images/" + alias
            // The token is read from SharedPrefManager on each bind, so rows bound after the token
            // changes send the new one.
            Glide.with(view.context)
                .load(GlideUrl(url, LazyHeaders.Builder().addHeader("Authorization",
                    SharedPrefManager.getInstance().getString("access_token_key"))
                    .build()))
                .placeholder(R.drawable.placeholder_inbox)
                .into(binding.imageView)
        }
        // The slider receives the position passed to this bind.
        binding.imageView.setOnClickListener {
            openImageSlider(position)
        }
    }
}
