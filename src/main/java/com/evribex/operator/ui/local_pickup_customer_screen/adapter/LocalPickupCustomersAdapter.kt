/*
 * Fills each customer row with name, mailbox number and pickable item count, and passes taps on
 * the row's show-more area to onItemSelected; the base adapter treats two rows as the same item
 * when their accountId values match.
 */
package com.evribex.operator.ui.local_pickup_customer_screen.adapter

import android.view.View
import com.evribex.operator.R
import com.evribex.operator.base.BaseRecyclerViewAdapter
import com.evribex.operator.databinding.ListItemLocalPickupCustomerBinding
import com.evribex.operator.model.LocalPickupCustomer

class LocalPickupCustomersAdapter(
    val onItemSelected: (LocalPickupCustomer) -> Unit,
) : BaseRecyclerViewAdapter<LocalPickupCustomer>(areItemsTheSame = { old, new ->
    old.accountId == new.accountId
}) {
    override fun getItemLayoutRes(): Int = R.layout.list_item_local_pickup_customer

    private lateinit var binding: ListItemLocalPickupCustomerBinding

    override fun bind(view: View, item: LocalPickupCustomer, position: Int) {
        // The binding field is overwritten on every bind call, so it only ever refers to the row
        // bound most recently.
        binding = ListItemLocalPickupCustomerBinding.bind(view)
        binding.textViewCustomer.text = item.fullName
        binding.textViewMailboxNumber.text = item.customMailBoxNumber
        binding.textViewItems.text = item.pickableItemsCount.toString()
        // The listener captures this call's item, so a recycled view reports whichever customer
        // was last bound to it.
        binding.layoutShowMore.setOnClickListener {
            onItemSelected.invoke(item)
        }
    }
}
