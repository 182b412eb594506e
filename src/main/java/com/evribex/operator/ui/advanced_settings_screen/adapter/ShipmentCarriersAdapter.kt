/*
 * Shows a list of shipment carriers, each with an active checkbox and, when the
 * "automatic_shipment" preference is on, a collapsible shipping-margin field that edits the
 * carrier's markup in place. addItems supplies the list and the maximum margin and redraws every
 * row. onBindViewHolder first detaches a recycled row's listeners, then fills the row from its
 * ShipmentCarrier. Typing in an opened field goes through a per-row watcher that writes the markup
 * to the item and runs handleValidation, which stores any error on the item. The items hold all
 * row state (markup, open flag, error), so a rebind restores exactly what the user left.
 */
package com.evribex.operator.ui.advanced_settings_screen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.evribex.operator.R
import com.evribex.operator.base.listener.CustomTextWatcherListener
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.databinding.ListItemShipmentCarrierBinding
import com.evribex.operator.model.ShipmentCarrier
import com.evribex.operator.util.ValidationUtils

class ShipmentCarriersAdapter : RecyclerView.Adapter<ShipmentCarriersAdapter.ShipmentCarrierViewHolder>() {

    /**
     * Replaced as a whole by addItems; the adapter changes these items directly (markup, error,
     * isCarrierOpened, checked), so the caller's list sees every edit.
     */
    var carriersList = arrayListOf<ShipmentCarrier>()
    /**
     * Set only by addItems and parsed as a float in handleValidation, so addItems must run before
     * any margin text is validated.
     */
    lateinit var maxShippingMargin: String

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShipmentCarrierViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_shipment_carrier, parent, false)
        return ShipmentCarrierViewHolder(view)
    }

    inner class ShipmentCarrierViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ListItemShipmentCarrierBinding = ListItemShipmentCarrierBinding.bind(itemView)
        /**
         * Kept per holder so the next bind can detach it before setText; otherwise filling in the
         * next item's markup would fire the old watcher and write into the wrong carrier.
         */
        var textWatcher: CustomTextWatcherListener? = null
    }

    override fun getItemCount(): Int {
        return carriersList.size
    }

    override fun onBindViewHolder(holder: ShipmentCarrierViewHolder, position: Int) {
        val item = carriersList[position]

        //clearing old state
        holder.binding.checkbox.setOnCheckedChangeListener(null)
        holder.textWatcher?.let {
            holder.binding.editTextShippingMargin.removeTextChangedListener(it)
        }

        //setting current values
        holder.binding.textViewShippingMargin.text = "${item.markup} %"
        // No watcher is attached at this point, so filling the field does not count as a user edit
        // or trigger validation.
        holder.binding.editTextShippingMargin.setText(item.markup)
        holder.binding.textViewName.text = item.getFullName()

        // A carrier whose full name is exactly "USPS" gets a disabled checkbox and no listener, so
        // its box only mirrors isActive and cannot change the item here.
        if (item.getFullName() == "USPS") {
            holder.binding.checkbox.isEnabled = false
        } else {
            holder.binding.checkbox.isEnabled = true
            holder.binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                item.setChecked(isChecked)
            }
        }
        // This runs after the listener is set, so for other carriers it may call item.setChecked
        // with the value taken from isActive; the listener was cleared first, so it never reaches
        // a previously bound item.
        holder.binding.checkbox.isChecked = item.isActive == 1
        holder.binding.imageViewLogo.setImageDrawable(
            AppCompatResources.getDrawable(
                holder.itemView.context,
                item.getLogoResIdLocal()
            )
        )

        //handling visibility for Shipping Margin for each item based on shared preference
        val isVisible = SharedPrefManager.getInstance()
            .getBoolean("automatic_shipment", false)

        // The preference is read on every bind; when it is false the whole margin section is
        // hidden and no watcher is attached.
        if (isVisible) {
            holder.binding.layoutShippingMargin.visibility = View.VISIBLE
            holder.binding.layoutShippingMargin.setOnClickListener {
                handleOpenCarriers(position)
            }
            // A new watcher is built on every bind but attached only when the row is opened, so a
            // collapsed row never receives edits.
            holder.textWatcher = getShippingMarginTextChangeListener(holder, item)

            if (item.isCarrierOpened) {
                holder.binding.editTextShippingMargin.addTextChangedListener(holder.textWatcher)
                holder.binding.textInputShippingMargin.visibility = View.VISIBLE
                holder.binding.imageViewShippingMargin.setImageDrawable(
                    AppCompatResources.getDrawable(
                        holder.itemView.context,
                        R.drawable.ic_dimens_up
                    )
                )
                // The error is stored on the item, so an opened row with invalid input shows its
                // message again after a rebind.
                item.error?.let {
                    holder.binding.textViewError.text = it
                    holder.binding.textViewError.visibility = View.VISIBLE
                } ?: kotlin.run {
                    holder.binding.textViewError.visibility = View.GONE
                }
            } else {
                holder.binding.textInputShippingMargin.visibility = View.GONE
                holder.binding.textViewError.visibility = View.GONE
                holder.binding.imageViewShippingMargin.setImageDrawable(
                    AppCompatResources.getDrawable(
                        holder.itemView.context,
                        R.drawable.ic_dimens_down
                    )
                )
            }
        } else {
            holder.binding.layoutShippingMargin.visibility = View.GONE
        }
    }

    private fun getShippingMarginTextChangeListener(
        holder: ShipmentCarrierViewHolder,
        item: ShipmentCarrier
    ): CustomTextWatcherListener {
        return object : CustomTextWatcherListener() {
            override fun getTextWhileChange(text: String) {
                holder.binding.textViewError.visibility = View.GONE

                holder.binding.textViewShippingMargin.text = "$text %"

                // The raw text is stored before validation, so invalid input is kept too; the
                // error is cleared first so that only a check that still fails sets it again.
                item.markup = text
                item.error = null
                handleValidation(holder.binding, item, text)
            }
        }
    }

    /**
     * Uses the position captured when the row was bound. Toggling is refused while the item has an
     * error, so a row with an invalid margin stays open until the input is fixed.
     */
    private fun handleOpenCarriers(position: Int) {
        val item = carriersList[position]
        if (item.error != null) {
            return
        }
        item.isCarrierOpened = !item.isCarrierOpened
        notifyItemChanged(position)
    }

    internal fun handleValidation(
        binding: ListItemShipmentCarrierBinding,
        item: ShipmentCarrier,
        newMarkup: String
    ) {
        // Branches are checked in order, so toFloat only sees text that passed
        // isValidCarrierMarkup. With maxShippingMargin "30": "45" hits the second branch, "12.5"
        // matches nothing and leaves error null, and "" hits the third.
        when {
            (newMarkup.isNotEmpty() && !ValidationUtils.isValidCarrierMarkup(newMarkup)) -> { // Invalid markup format
                showMarkupError(
                    binding,
                    item,
                    binding.textViewError.context.getString(R.string.only_positive_decimals_allowed)
                )
                item.error = binding.textViewError.context.getString(
                    R.string.only_positive_decimals_allowed
                )
                binding.textViewError.text = item.error
                binding.textViewError.visibility = View.VISIBLE
            }
            (newMarkup.isNotEmpty()
                    && newMarkup.toFloat() > maxShippingMargin.toFloat()) -> { // Markup exceeds the maximum allowed
                showMarkupError(
                    binding,
                    item,
                    binding.textViewError.context.getString(
                        R.string.max_shipping_margin_error,
                        maxShippingMargin
                    )
                )
            }
            (newMarkup.isEmpty()) -> { // Empty adjustment, default to 0%
                // Empty input stores "0" and the label shows "0 %", while the field itself stays
                // empty.
                binding.textViewShippingMargin.text = "0 %"
                item.markup = "0"
            }
        }
    }

    /**
     * Storing the error on the item blocks collapsing in handleOpenCarriers and lets the message
     * return on rebind.
     */
    private fun showMarkupError(
        binding: ListItemShipmentCarrierBinding, item: ShipmentCarrier, errorText: String
    ) {
        item.error = errorText
        binding.textViewError.text = item.error
        binding.textViewError.visibility = View.VISIBLE
    }

    /**
     * Keeps a reference to the given list rather than a copy, then redraws every row.
     */
    fun addItems(carriers: ArrayList<ShipmentCarrier>, maxShippingMargin: String) {
        carriersList = carriers
        this.maxShippingMargin = maxShippingMargin
        notifyDataSetChanged()
    }

}
