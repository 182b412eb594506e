/*
 * Abstract RecyclerView adapter that shows customer profiles as cards, each with a name, a mailbox
 * number, a month/day/year date and a request count. It works on the list passed to the
 * constructor. addItems replaces that list's contents, and removeItem and updateCustomer find an
 * entry by account id. Binding the last row calls the subclass's loadNextPage. A click on a card
 * passes the position stored in the view's tag to the callback.
 */
package com.evribex.operator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evribex.operator.R;
import com.evribex.operator.model.CustomerProfile;
import com.evribex.operator.observable.OnItemClickedCallback;

import java.util.ArrayList;

public abstract class CustomerPendingRequestsAdapter extends RecyclerView.Adapter<CustomerPendingRequestsAdapter.CustomerViewHolder> {

    private ArrayList<CustomerProfile> items;
    private Context context;
    private OnItemClickedCallback callback;

    public CustomerPendingRequestsAdapter(Context context, ArrayList<CustomerProfile> items, OnItemClickedCallback callback){
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    /**
     * Replaces the whole content instead of appending to it, then redraws every row.
     */
    public void addItems(ArrayList<CustomerProfile> customers){
        items.clear();
        items.addAll(customers);
        notifyDataSetChanged();
    }

    @Override
    public CustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create view holder associate with the list item
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_customer_card, parent, false);
        return new CustomerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomerViewHolder holder, int position) {
        if(items == null) return;

        // Reads the first ten characters as a four-digit year, then the month at positions 5–6 and
        // the day at 8–9, with one separator character between them. A creation date shorter than
        // ten characters throws StringIndexOutOfBoundsException.
        String rawDate = items.get(position).getCreationDate().substring(0, 10);
        String year = rawDate.substring(0, 4);
        String month = rawDate.substring(5, 7);
        String day = rawDate.substring(8, 10);

        holder.customerName.setText(items.get(position).getFullName());
        holder.customerMailbox.setText(String.format("#%s", items.get(position).getMailboxNumber()));
        holder.latestDate.setText(String.format("%s/%s/%s", month, day, year));
        // Only counts above 1 get the plural, so 0 and 1 both read "Request".
        if( items.get(position).getOperationsCount() > 1)
            holder.requestsCount.setText(String.format("%s Requests", items.get(position).getOperationsCount()));
        else
            holder.requestsCount.setText(String.format("%s Request", items.get(position).getOperationsCount()));


        // set the default position in order to open the details by the click
        holder.itemView.setTag(position);

        // Runs each time the last row is bound, including rebinds of the same row, so loadNextPage
        // can be called more than once for one page.
        if(position == getItemCount() - 1){//Last Item
            loadNextPage();
        }
    }

    public abstract void loadNextPage();

    @Override
    public int getItemCount() {
        // A null list counts as empty, which matches the early return in onBindViewHolder.
        return items == null? 0 : items.size();
    }

    /**
     * Removes only the first profile with that id. The full refresh that follows also rebinds
     * later rows, whose positions and tags shift down by one.
     */
    public void removeItem(int accountId) {
        for(int i=0; i<items.size(); i++){
            if(items.get(i).getAccountId() == accountId){
                items.remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }
    /**
     * Copies only the operations count from the given profile. Other fields of the stored entry
     * stay as they were, and only the first match changes.
     */
    public void updateCustomer(CustomerProfile customer) {
        for(int i=0; i<items.size(); i++){
            if(items.get(i).getAccountId() == customer.getAccountId() ){
                items.get(i).setOperationsCount(customer.getOperationsCount());
                notifyItemChanged(i);
                break;
            }
        }
    }

    public class CustomerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_customer_name) TextView customerName;
        @BindView(R.id.text_view_customer_mailbox) TextView customerMailbox;
        @BindView(R.id.text_view_last_date) TextView latestDate;
        @BindView(R.id.text_view_requests_count) TextView requestsCount;

        public CustomerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The tag holds the position set when the row was last bound, and the cast unboxes it
            // to an int.
            view.setOnClickListener( view1 -> callback.onItemClicked((int)view1.getTag()));

        }



    }

}
