/*
 * Lists sender names, fills in each row's text, and reports a tapped row through onItemSelected.
 * Two items count as the same when their senderName strings match.
 */
package com.evribex.operator.ui.search_sender_name_screen.adapter

import android.view.View
import com.evribex.operator.R
import com.evribex.operator.base.BaseRecyclerViewAdapter
import com.evribex.operator.databinding.ListItemSenderNameBinding
import com.evribex.operator.model.SenderName

class SearchSenderNameAdapter(val onItemSelected: (SenderName) -> Unit) :
    BaseRecyclerViewAdapter<SenderName>({ oldItem, newItem -> oldItem.senderName == newItem.senderName }) {

    override fun getItemLayoutRes(): Int = R.layout.list_item_sender_name

    private lateinit var binding: ListItemSenderNameBinding

    override fun bind(view: View, item: SenderName, position: Int) {
        // This field is overwritten on every bind, so it only refers to the row bound most
        // recently.
        binding = ListItemSenderNameBinding.bind(view)
        binding.senderNameTv.text = item.senderName
        binding.senderNameTv.setOnClickListener { onItemSelected(item) }
    }
}
