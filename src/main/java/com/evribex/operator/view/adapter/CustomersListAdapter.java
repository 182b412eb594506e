/*
 * Shows a list of customers for one store, and each row can expand a nested list of that
 * customer's users. A customer whose current plan has a different store id is shown as
 * transferred, with its users, expand control and details link hidden. Expansion state lives on
 * each Customer, and the adapter keeps expandedCount and a global expandMode in step.
 * setExpandMode and addItems apply the mode to this store's customers, while a row click adjusts
 * the count, may flip the mode and then tells the subclass through onExpandModeChanged. The
 * subclass also handles user uploads and detail clicks.
 */
package com.evribex.operator.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evribex.operator.R;
import com.evribex.operator.model.response.Customer;
import com.evribex.operator.model.response.DataUser;
import com.evribex.operator.observable.AliasCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class CustomersListAdapter extends RecyclerView.Adapter<CustomersListAdapter.CustomerViewHolder> {

    /**
     * addItems appends to these rows and clearItems swaps in a new empty list. Neither notifies
     * the RecyclerView, so the caller must.
     */
    ArrayList<Customer> customers = new ArrayList<>();
    /**
     * addItems and setExpandMode apply this mode to this store's customers. Row clicks flip it
     * when every row becomes expanded or none remain.
     */
    boolean expandMode = false;
    /**
     * Number of rows marked expanded, kept in step by addItems, setExpandMode and row clicks;
     * clearItems resets it to 0.
     */
    int expandedCount = 0;
    /**
     * Customers whose plan's instore id differs from this value are shown as transferred.
     */
    int storeId;
    Context context;

    public CustomersListAdapter(int storeId, Context context) {
        this.storeId = storeId;
        this.context = context;
    }

    /**
     * Only this store's customers take the current mode and add to expandedCount; others keep
     * their own expanded flag. Example: in expand mode, adding three customers, one of them from
     * another store, raises expandedCount by 2.
     */
    public void addItems(ArrayList<Customer> customers) {
        this.customers.addAll(customers);
        for (Customer customer : customers) {
            if (customer.getCurrentPlan().getInstoreId() == storeId) {
                customer.setExpanded(expandMode);
                if (expandMode) {
                    expandedCount++;
                }
            }
        }
    }

    /**
     * expandMode is kept, so items added later still take the previous mode.
     */
    public void clearItems() {
        this.customers = new ArrayList<>();
        expandedCount = 0;
    }

    /**
     * Recounting from zero makes expandedCount equal the number of this store's customers when
     * turning on, and 0 when turning off; every row is then redrawn. onExpandModeChanged is not
     * called from here.
     */
    public void setExpandMode(boolean expandMode) {
        this.expandMode = expandMode;
        expandedCount = 0;
        for (Customer customer : customers) {
            if (customer.getCurrentPlan().getInstoreId() == storeId) {
                customer.setExpanded(expandMode);
                if (expandMode) {
                    expandedCount++;
                }
            }
        }
        notifyDataSetChanged();
    }

    public int getExpandedCount() {
        return expandedCount;
    }

    @Override
    public CustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row gets isUser true and no alias callback.
        return new CustomerViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_customer_list, parent, false),
                true, null);
    }

    @Override
    public void onBindViewHolder(CustomerViewHolder holder, int position) {
        Customer customer = customers.get(position);
        holder.textViewMailboxNumber.setText(customer.getMainUser().getMailboxNumber());
        holder.textViewCustomerName.setText(getCustomerName(customer.getMainUser()));
        if (customer.getActivationDate() == null) {
            holder.textViewAccountDate.setVisibility(View.GONE);
        } else {
            holder.textViewAccountDate.setVisibility(View.VISIBLE);
            holder.textViewAccountDate.setText(formatDate(customer.getActivationDate()));
        }
        holder.textViewPlan.setText(customer.getCurrentPlan().getName());
        if (customer.getBusinessName() == null || customer.getBusinessName().isEmpty()) {
            holder.textViewBusinessName.setVisibility(View.GONE);
        } else {
            holder.textViewBusinessName.setVisibility(View.VISIBLE);
            holder.textViewBusinessName.setText(customer.getBusinessName());
        }
        // The user count is both the plural quantity and the number formatted into the string, so
        // 1 user and 3 users pick different forms.
        holder.textViewAdditionalUsers.setText(context.getResources().getQuantityString(R.plurals.additional_users, customer.getUsers().size(), customer.getUsers().size()));

        int uspsStatus = customer.getMainUser().getConsentFormStatus();
        handleConsentForm(holder, uspsStatus);

        // handleAccountStatus must run before the checks below, which find transferred rows by
        // comparing the status text it wrote with the transferred string.
        int status = customer.getAccountStatus();
        handleAccountStatus(holder, status, customer.getCurrentPlan().getInstoreId());

        // The users adapter is made once per Customer and kept on it, so it outlives rebinding and
        // view recycling; the status text passed in is the one shown at that first bind. Its item
        // clicks do nothing, and upload clicks go to onUserUploadClicked.
        if (customer.getUsersListAdapter() == null) {
            customer.setUsersListAdapter(new UsersListAdapter(context, true, holder.textViewAccountStatus.getText().toString(), null) {
                @Override
                public void onUploadClicked(int userId, String name, String status) {
                    CustomersListAdapter.this.onUserUploadClicked(userId, name, status);
                }

                @Override
                public void onItemClick(int userId, String object) {

                }
            });
        }

        if (holder.textViewAccountStatus.getText().toString().equals(context.getString(R.string.transferred))) {
            holder.recyclerViewUsers.setVisibility(View.GONE);
            holder.layoutAdditionalUsers.setVisibility(View.GONE);
        } else {
            holder.layoutAdditionalUsers.setVisibility(View.VISIBLE);
            holder.recyclerViewUsers.setVisibility(View.VISIBLE);
            holder.recyclerViewUsers.setAdapter(customer.getUsersListAdapter());
            // An expanded customer loads its users into the nested adapter and shows the list; a
            // collapsed one clears the nested adapter and hides it.
            if (customer.isExpanded()) {
                holder.imageViewAdditionalUserIcon.setImageDrawable(context.getDrawable(R.drawable.ic_arrow_up));
                customer.getUsersListAdapter().addItems(customer.getUsers());
                holder.recyclerViewUsers.setVisibility(View.VISIBLE);
            } else {
                holder.imageViewAdditionalUserIcon.setImageDrawable(context.getDrawable(R.drawable.ic_arrow_down));
                customer.getUsersListAdapter().clearItems();
                holder.recyclerViewUsers.setVisibility(View.GONE);
            }
            // The global mode turns off when the last expanded row collapses, and turns on when
            // the count reaches getItemCount(), which counts every row, transferred ones included.
            // Example: with three rows, two expanded and the mode off, expanding the third gives
            // 3, so the mode turns on and onExpandModeChanged runs. The row is then rebound at the
            // position it had when this listener was set.
            holder.layoutAdditionalUsers.setOnClickListener(view -> {
                customer.setExpanded(!customer.isExpanded());
                if (customer.isExpanded()) {
                    expandedCount++;
                } else {
                    expandedCount--;
                }
                if (expandedCount == 0 && expandMode) {
                    expandMode = false;
                    onExpandModeChanged();
                } else if (expandedCount == getItemCount() && !expandMode) {
                    expandMode = true;
                    onExpandModeChanged();
                }
                notifyItemChanged(position);
            });
        }
        if (holder.textViewAccountStatus.getText().toString().equals(context.getString(R.string.transferred))) {
            holder.textViewDetails.setVisibility(View.GONE);
        } else {
            holder.textViewDetails.setVisibility(View.VISIBLE);
        }
        // The customer is fixed at bind time, while the status text is read from the holder at
        // click time.
        holder.textViewDetails.setOnClickListener(view ->
                onItemClick(customer.getId(), customer.getMainUser().getFullName(), holder.textViewAccountStatus.getText().toString()));
    }

    /**
     * Joins first, middle and last name with single spaces, and uses the middle name only when it
     * is non-null and non-empty. Example: A, empty, C gives "A C", and A, B, C gives "A B C".
     */
    private String getCustomerName(DataUser dataUser) {
        String name = dataUser.getFirstName();
        if (dataUser.getMiddleName() != null && !dataUser.getMiddleName().isEmpty()) {
            name += " " + dataUser.getMiddleName();
        }
        name += " " + dataUser.getLastName();
        return name;
    }

    /**
     * Maps consent form statuses 0 to 3 to a label and icon. Any other value shows an empty label
     * and no icon, because drawableId stays 0.
     */
    private void handleConsentForm(CustomerViewHolder holder, int uspsStatus) {
        String text = "";
        int drawableId = 0;
        switch (uspsStatus) {
            case 0:
                text = "USPS Blank";
                drawableId = R.drawable.not_recieved;
                break;
            case 1:
                text = "USPS Received";
                drawableId = R.drawable.checkmark;
                break;
            case 2:
                text = "USPS Accepted";
                drawableId = R.drawable.checkmark;
                break;
            case 3:
                text = "USPS Declined";
                drawableId = R.drawable.not_recieved;
                break;
        }
        holder.textViewUspsReceived.setText(text);
        holder.imageViewUspsReceived.setImageDrawable(drawableId == 0 ? null : context.getResources().getDrawable(drawableId));
    }

    /**
     * A plan from another store overrides the status and shows transferred. Within this store, -1
     * to 3 map to inactive, closed, active, suspended and transfer pending, and any other value
     * leaves the label and icon as the view last showed them.
     */
    private void handleAccountStatus(CustomerViewHolder holder, int status, int instoreId) {
        if (instoreId != storeId) {
            holder.textViewAccountStatus.setText(R.string.transferred);
            holder.imageViewAccountStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.transferred));
        } else {
            switch (status) {
                case -1:
                    holder.textViewAccountStatus.setText(R.string.inactive);
                    holder.imageViewAccountStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.inactive));
                    break;
                case 0:
                    holder.textViewAccountStatus.setText(R.string.closed);
                    holder.imageViewAccountStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.closed));
                    break;
                case 1:
                    holder.textViewAccountStatus.setText(R.string.active);
                    holder.imageViewAccountStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.active));
                    break;
                case 2:
                    holder.textViewAccountStatus.setText(R.string.suspended);
                    holder.imageViewAccountStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.suspended));
                    break;
                case 3:
                    holder.textViewAccountStatus.setText(R.string.transfer_pending);
                    holder.imageViewAccountStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.transfer_pending));
                    break;
            }
        }
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss" as UTC and writes "MM/dd/yyyy" in the device zone, so near
     * midnight the day can differ from the UTC date. A parse failure is logged and gives an
     * empty string.
     */
    private String formatDate(String date) {
        Date rawDate;
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            rawDate = inputFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        inputFormat.setTimeZone(TimeZone.getDefault());
        SimpleDateFormat outpuFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        return outpuFormat.format(rawDate);
    }

    /**
     * Called only after a row click has flipped expandMode; setExpandMode does not call it.
     */
    protected abstract void onExpandModeChanged();

    /**
     * Receives the upload clicks from each customer's nested users adapter.
     */
    protected abstract void onUserUploadClicked(int userId, String name, String status);

    @Override
    public int getItemCount() {
        return customers.size();
    }

    /**
     * ButterKnife binds the row views in the constructor. Each field is null if the inflated
     * layout lacks its id.
     */
    public static class CustomerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view_account_status)
        ImageView imageViewAccountStatus;
        @BindView(R.id.text_view_mailbox_number)
        TextView textViewMailboxNumber;
        @BindView(R.id.text_view_customer_name)
        TextView textViewCustomerName;
        @BindView(R.id.text_view_account_date)
        TextView textViewAccountDate;
        @BindView(R.id.text_view_plan)
        TextView textViewPlan;
        @BindView(R.id.image_view_usps_received)
        ImageView imageViewUspsReceived;
        @BindView(R.id.text_view_usps_received)
        TextView textViewUspsReceived;
        @BindView(R.id.text_view_account_status)
        TextView textViewAccountStatus;
        @BindView(R.id.text_view_business_name)
        TextView textViewBusinessName;
        @BindView(R.id.text_view_additional_users)
        TextView textViewAdditionalUsers;
        @BindView(R.id.image_view_additional_users_icon)
        ImageView imageViewAdditionalUserIcon;
        @BindView(R.id.recycler_view_users)
        RecyclerView recyclerViewUsers;
        @BindView(R.id.recycler_view_aliases)
        RecyclerView recyclerViewAliases;
        /**
         * Not a bound view; it exists only when the layout has an aliases list.
         */
        AliasesAdapter aliasesAdapter;
        @BindView(R.id.layout_additional_users)
        View layoutAdditionalUsers;
        @BindView(R.id.layout)
        View layout;
        @BindView(R.id.text_view_upload)
        TextView textViewUpload;
        @BindView(R.id.text_view_usps)
        TextView textViewUsps;
        @BindView(R.id.text_view_details)
        TextView textViewDetails;
        @BindView(R.id.card_view)
        View cardView;
        @BindView(R.id.layout_title)
        View layoutTitle;
        @BindView(R.id.separator_bottom)
        View separatorBottom;
        @BindView(R.id.separator)
        View separator;

        /**
         * isUser and callback go only to the aliases adapter, which is made only when the aliases
         * list is present in the layout.
         */
        public CustomerViewHolder(View itemView, boolean isUser, AliasCallback callback) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            if (recyclerViewAliases != null) {
                aliasesAdapter = new AliasesAdapter(itemView.getContext(), isUser, callback);
                recyclerViewAliases.setAdapter(aliasesAdapter);
            }
        }
    }

    /**
     * Called from a row's details link with the customer id, the main user's full name and the
     * status text shown on the row.
     */
    public abstract void onItemClick(int customerId, String customerName, String membershipStatus);

}
