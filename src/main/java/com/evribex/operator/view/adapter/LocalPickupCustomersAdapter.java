/*
 * Lists local-pickup customers with their mailbox number, name and pickable item count, and leaves
 * paging and the show-more action to a subclass. Pages are appended with addItems and the list is
 * emptied with clearItems. Binding the last row calls loadNextPage.
 */
package com.evribex.operator.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evribex.operator.R;
import com.evribex.operator.model.response.LocalPickupCustomer;

import java.util.ArrayList;

public abstract class LocalPickupCustomersAdapter extends RecyclerView.Adapter<LocalPickupCustomersAdapter.LocalPickupCustomerViewHolder> {
    ArrayList<LocalPickupCustomer> customers = new ArrayList<>();

    /**
     * Does not notify the RecyclerView, so the new rows appear only after a later notify on this
     * adapter.
     */
    public void addItems(ArrayList<LocalPickupCustomer> customers){
        this.customers.addAll(customers);
    }

    public void clearItems(){
        customers.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LocalPickupCustomerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LocalPickupCustomerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_local_pickup_customer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LocalPickupCustomerViewHolder holder, int position) {
        LocalPickupCustomer customer = customers.get(position);
        holder.textViewCustomer.setText(customer.getFullName());
        holder.textViewMailboxNumber.setText(customer.getCustomMailBoxNumber());
        // The count is an int, so it goes through String.valueOf: setText with an int would treat
        // it as a string resource id.
        holder.textViewItems.setText(String.valueOf(customer.getPickableItemsCount()));
        // The lambda captures this row's customer, and rebinding replaces the listener, so a
        // recycled row never reports its previous customer.
        holder.layoutShowMore.setOnClickListener(view -> onShowMoreClicked(customer));

        // With 10 customers, binding position 9 calls loadNextPage, and this repeats whenever that
        // last row is rebound.
        if (position == getItemCount() - 1) {
            loadNextPage();
        }
    }

    @Override
    public int getItemCount() {
        return customers.size();
    }

    public abstract void loadNextPage();

    protected abstract void onShowMoreClicked(LocalPickupCustomer customer);


    public class LocalPickupCustomerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_mailbox_number)
        TextView textViewMailboxNumber;
        @BindView(R.id.text_view_customer)
        TextView textViewCustomer;
        @BindView(R.id.text_view_items)
        TextView textViewItems;
        @BindView(R.id.layout_show_more)
        View layoutShowMore;

        public LocalPickupCustomerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
