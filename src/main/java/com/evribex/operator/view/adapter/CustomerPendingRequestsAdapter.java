/*
 * Shows customers with pending requests as cards and drives paging and clicks. Binding fills the
 * name, mailbox number, a reformatted creation date and a request count, and stores the row
 * position as the card's tag. It calls the abstract loadNextPage whenever the last row is bound. A
 * card tap reads the tag back and passes the position to the OnItemClickedCallback. removeItem and
 * updateCustomer find a customer by account id and notify the RecyclerView.
 */
package com.evribex.operator.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evribex.operator.R;
import com.evribex.operator.model.response.CustomerProfile;
import com.evribex.operator.observable.OnItemClickedCallback;

import java.util.ArrayList;

/**
 * Shows customers that have pending requests with their requests count
 */
public abstract class CustomerPendingRequestsAdapter extends RecyclerView.Adapter<CustomerPendingRequestsAdapter.CustomerViewHolder> {

    /**
     * The list passed to the constructor is used and mutated in place, so the caller sees the
     * changes made by addItems and removeItem.
     */
    private ArrayList<CustomerProfile> items;
    private OnItemClickedCallback callback;
    private Context context;

    public CustomerPendingRequestsAdapter(Context c, ArrayList<CustomerProfile> items, OnItemClickedCallback callback) {
        this.context = c;
        this.items = items;
        this.callback = callback;
    }

    /**
     * Replaces the whole contents rather than appending, then redraws all rows.
     */
    public void addItems(ArrayList<CustomerProfile> newItems) {

        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();

    }

    @Override
    public CustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_customer_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerViewHolder holder, int position) {

        if (items == null)
            return;

        // Expects the creation date to begin with yyyy-MM-dd; the first ten characters are cut
        // into year, month and day and shown as MM/dd/yyyy. A string shorter than ten characters
        // throws.
        String date = items.get(position).getCreationDate().substring(0, 10);
        String year = date.substring(0, 4);
        String month = date.substring(5, 7);
        String day = date.substring(8, 10);

        //getting strings from the recycler view arraylist and displaying them on the textviews of the respective cards.
        holder.customerName.setText(items.get(position).getFullName());
        holder.customerMailbox.setText(String.format("#%s", items.get(position).getMailboxNumber()));
        holder.latestDate.setText(String.format("%s/%s/%s", month, day, year));

        // The label is singular unless the count is above 1, so a count of 0 or 1 reads "Request".
        if (items.get(position).getOperationsCount() > 1)
            holder.requestsCount.setText(String.format("%s Requests", items.get(position).getOperationsCount()));
        else
            holder.requestsCount.setText(String.format("%s Request", items.get(position).getOperationsCount()));

        // Load more items when last item loaded
        holder.itemView.setTag(position);
        // Fires on every bind of the last row, including rebinds, so loadNextPage may be called
        // more than once for the same page.
        if (position == getItemCount() - 1) {
            loadNextPage();
        }

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Only the first customer whose account id matches is removed; with no match the list is
     * unchanged.
     */
    public void removeItem(int customerOperatorId) {

        for (int i = 0; i < items.size(); i++) {

            if (items.get(i).getAccountId() == customerOperatorId) {
                items.remove(i);
                notifyDataSetChanged();
                break;
            }

        }

    }

    /**
     * Copies only the operations count from the given profile onto the matching entry and redraws
     * that single row.
     */
    public void updateCustomer(CustomerProfile customerProfile) {

        for (int i = 0; i < items.size(); i++) {

            if (items.get(i).getAccountId() == customerProfile.getAccountId()) {
                items.get(i).setOperationsCount(customerProfile.getOperationsCount());
                notifyItemChanged(i);
                break;
            }

        }

    }

    public abstract void loadNextPage();

    public class CustomerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_customer_name)
        TextView customerName;
        @BindView(R.id.text_view_customer_mailbox)
        TextView customerMailbox;
        @BindView(R.id.text_view_last_date)
        TextView latestDate;
        @BindView(R.id.text_view_requests_count)
        TextView requestsCount;

        public CustomerViewHolder(View itemView) {

            super(itemView);

            ButterKnife.bind(this, itemView);

            // The tag is set in onBindViewHolder, so it holds the position from the latest bind.
            itemView.setOnClickListener(view -> callback.onItemClicked((int) view.getTag()));
        }
    }


}
