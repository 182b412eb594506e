package com.evribex.operator.ui.mail_management_screen.adapter

import android.view.View
import com.evribex.operator.R
import com.evribex.operator.base.BaseRecyclerViewAdapter
import com.evribex.operator.databinding.ListItemPastShipmentBinding
import com.evribex.operator.model.MailOperationShipments
import com.evribex.operator.model.ShipmentDestination
import com.evribex.operator.model.ShipmentDetails
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * List of past shipments. The callers decide how to open details, and download or print labels.
 */
class PastShipmentAdapter(
    val itemClicked: (String?, ArrayList<MailOperationShipments>?) -> Unit,
    val downloadImageClicked: (Int, String) -> Unit,
    val printImageClicked: (Int, String) -> Unit,
) : BaseRecyclerViewAdapter<ShipmentDetails>(areItemsTheSame = { oldItem, newItem -> oldItem.id == newItem.id }) {

    /**
     * When true, rows that have labels show download and print buttons.
     */
    var isAutomaticShipment = false

    override fun getItemLayoutRes(): Int = R.layout.list_item_past_shipment

    override fun bind(view: View, item: ShipmentDetails, position: Int) {
        val holder = ListItemPastShipmentBinding.bind(view)
        val shipmentDetails = item

        holder.textViewCustomerName.text = shipmentDetails.owner?.fullName
        holder.textViewShippingAddress.text = getShippingAddress(shipmentDetails.shipmentDestination!!)
        holder.textViewShippingMethod.text = shipmentDetails.shipmentMethod?.title
        // Cost is actual cost plus handling fees, with two decimals (12.5 + 1.25 gives "13.75").
        // The decimal separator follows the default locale.
        holder.textViewCost.text = String.format("%.2f", shipmentDetails.actualCost + shipmentDetails.handlingFees)
        holder.textViewShipDate.text = formatDate(shipmentDetails.shipmentDeliveryDate)
        holder.textViewTrackingNumber.text = shipmentDetails.trackingNumber
        holder.textViewItemsCount.text = getShipmentsCountString(shipmentDetails.mailOperationShipments?.size ?: 0)
        // Both branches set visibility because recycled holders keep the previous row's state.
        // Only automatic shipments that have at least one label get the buttons.
        if (isAutomaticShipment && !shipmentDetails.labels.isNullOrEmpty()) {
            holder.imageViewDownload.visibility = View.VISIBLE
            holder.imageViewPrint.visibility = View.VISIBLE
            holder.imageViewDownload.setOnClickListener {
                downloadImageClicked(shipmentDetails.id!!, shipmentDetails.owner?.fullName + " - " + shipmentDetails.trackingNumber)
            }
            holder.imageViewPrint.setOnClickListener { printImageClicked(shipmentDetails.id!!, "${shipmentDetails.owner?.fullName}") }
        } else {
            holder.imageViewDownload.visibility = View.GONE
            holder.imageViewPrint.visibility = View.GONE
        }

        holder.layoutShowDetails.setOnClickListener { itemClicked(shipmentDetails.owner?.fullName, shipmentDetails.mailOperationShipments) }
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss" as UTC and writes "MM/dd/yyyy" in the device zone, so 23:30 UTC
     * can appear as the next day east of UTC.
     */
    private fun formatDate(date: String?): String {
        val readDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        readDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        var convertedDate: Date? = null
        try {
            convertedDate = readDateFormat.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val writeDateFormat = SimpleDateFormat("MM/dd/yyyy")
        writeDateFormat.timeZone = TimeZone.getDefault()
        return writeDateFormat.format(convertedDate)
    }

    /**
     * Pluralises the count: 1 gives "1 Item", while 0 and 2 give "0 Items" and "2 Items".
     */
    private fun getShipmentsCountString(count: Int): String {
        var title = "$count "
        if (count == 1)
            title += "Item"
        else
            title += "Items"

        return title
    }

    /**
     * Joins city and state as "City, ST". A null or empty part is skipped, and with both missing
     * the result is "".
     */
    private fun getShippingAddress(shipmentDestination: ShipmentDestination): String {
        var address = ""
        if (shipmentDestination.city != null && shipmentDestination.city!!.isNotEmpty())
            address += shipmentDestination.city
        if (shipmentDestination.state != null && shipmentDestination.state!!.isNotEmpty()) {
            if (address.isNotEmpty())
                address += ", "
            address += shipmentDestination.state
        }

        return address
    }
}
