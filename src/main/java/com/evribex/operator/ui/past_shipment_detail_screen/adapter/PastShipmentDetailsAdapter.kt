package com.evribex.operator.ui.past_shipment_detail_screen.adapter

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.evribex.operator.BuildConfig
import com.evribex.operator.R
import com.evribex.operator.base.BaseRecyclerViewAdapter
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.databinding.ListItemPastShipmentDetailsBinding
import com.evribex.operator.model.MailOperationShipments

/**
 * Shows the scanned image of each mail item in a shipment. A tap opens the slider at that
 * position.
 */
class PastShipmentDetailsAdapter(
    val openImageSlider: (Int) -> Unit
) : BaseRecyclerViewAdapter<MailOperationShipments>({ oldItem, newItem -> oldItem.id == newItem.id }) {

    override fun getItemLayoutRes(): Int = R.layout.list_item_past_shipment_details

    override fun bind(view: View, item: MailOperationShipments, position: Int) {
        val holder = ListItemPastShipmentDetailsBinding.bind(view)

        val context: Context = holder.imageViewShipment.context
        val shipment = item

        // create url
        val url = BuildConfig.API_BASE_URL + "items/" + shipment.mailOperation?.mailId + "/images/" + shipment.mailOperation?.item?.itemMail?.itemMailContents?.get(0)?.itemMailContentPages?.get(0)?.alias

        // The stored token is sent unchanged as the Authorization header value, with no scheme
        // prefix added here.
        val accessToken = SharedPrefManager.getInstance().getString("access_token_key")

        // add the access token header to the image request
        val lazyHeaders = LazyHeaders.Builder()
                .addHeader("Authorization", accessToken)
                .build()

        val glideUrl = GlideUrl(url, lazyHeaders)

        // The placeholder is shown while the image loads.
        Glide.with(context)
                .load(glideUrl)
                .placeholder(R.drawable.placeholder_inbox)
                .into(holder.imageViewShipment)

        // The position is captured at bind time.
        holder.imageViewShipment.setOnClickListener { openImageSlider(position) }
    }
}
