package com.evribex.operator.ui.operators_screen.adapter

import android.view.View
import com.evribex.operator.R
import com.evribex.operator.base.BaseRecyclerViewAdapter
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.databinding.ListViewOperatorBinding
import com.evribex.operator.model.User

/**
 * Adapter for operator users. The callers handle the edit and delete clicks. The row of the
 * signed-in operator gets no delete button.
 */
class OperatorsAdapter(
    val onEditClick: (User, Int) -> Unit,
    val onDeleteClick: (User) -> Unit,
) : BaseRecyclerViewAdapter<User>(areItemsTheSame = { oldItem, newItem -> oldItem.id == newItem.id }) {

    private val userId = SharedPrefManager.getInstance().getObject("user", User::class.java)?.id

    override fun getItemLayoutRes(): Int = R.layout.list_view_operator

    override fun bind(view: View, item: User, position: Int) {
        val holder = ListViewOperatorBinding.bind(view)
        val context = view.context
        holder.textViewOperatorName.text = String.format("%s %s", item.firstName, item.lastName)
        holder.textViewOperatorEmail.text = item.email
        // Only isAdmin == 1 shows the admin label. Every other value shows operator.
        holder.textViewOperatorRole.text = if (item.isAdmin == 1) context.getString(R.string.admin) else context.getString(R.string.operator)
        holder.imageViewDeleteOperator.setOnClickListener { onDeleteClick(item) }
        holder.imageViewEditOperator.setOnClickListener { onEditClick(item, position) }
        // Visibility is set in both branches because recycled holders keep their previous state.
        if (item.id == userId) {
            holder.imageViewDeleteOperator.visibility = View.GONE
        } else {
            holder.imageViewDeleteOperator.visibility = View.VISIBLE
        }
    }

    /**
     * position must lie within the list.
     */
    fun updateItem(position: Int, user: User) {
        submitList(currentList.toMutableList().apply { set(position, user) })
    }

    fun removeItemById(id: Int) {
        submitList(currentList.filter { it.id != id })
    }
}
