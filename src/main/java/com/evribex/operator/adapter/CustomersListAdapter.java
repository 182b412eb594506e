/*
 * Shows customers as expandable cards with mailbox number, name, activation date, plan, business
 * name, consent-form and account status, plus a nested list of additional users. Customers are
 * appended with addItems and drawn in onBindViewHolder. That method sets the account status text
 * first and later reads it back to decide whether the customer counts as transferred. Expand state
 * lives on each Customer, while the adapter keeps a global expandMode flag and an expandedCount
 * tally. setExpandMode, addItems and the per-row toggle all update the tally, and the toggle flips
 * expandMode and calls onExpandModeChanged when the tally reaches zero or the item count.
 * Subclasses supply the click, upload and mode-change hooks.
 */
package com.evribex.operator.adapter;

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
import com.evribex.operator.model.Customer;
import com.evribex.operator.model.DataUser;
import com.evribex.operator.observable.AliasCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class CustomersListAdapter extends RecyclerView.Adapter<CustomersListAdapter.CustomerViewHolder> {

    /**
     * Rows in display order; positions handed to onBindViewHolder index straight into this list.
     */
    ArrayList<Customer> customers = new ArrayList<>();
    Context context;
    /**
     * Store this adapter belongs to; customers whose plan's in-store id differs are shown as
     * transferred and are skipped by the bulk expand updates.
     */
    int storeId;
    /**
     * Global expand state; customers from this store that are added later take this value in
     * addItems.
     */
    boolean expandMode = false;
    /**
     * Number of customers marked expanded as tallied by this adapter; the row toggle compares it
     * against 0 and getItemCount.
     */
    int expandedCount = 0;

    public CustomersListAdapter(int storeId, Context context) {
        this.storeId = storeId;
        this.context = context;
    }

    /**
     * Appends rather than replaces, and raises no change notification itself. Only customers whose
     * plan belongs to storeId get their expanded flag set to expandMode, and they are counted only
     * when the mode is on; others keep whatever flag they carried. For example, with expandMode on
     * and a batch of three same-store customers and one from another store, expandedCount rises by
     * 3.
     */
    public void addItems(ArrayList<Customer> customers) {
        this.customers.addAll(customers);
        for (Customer customer : customers) {
            if (customer.getCurrentPlan().getInStoreId() == storeId) {
                customer.setExpanded(expandMode);
                if (expandMode) {
                    expandedCount++;
                }
            }
        }
    }

    /**
     * Swaps in a new empty list and zeroes the tally; expandMode itself is kept, so items added
     * later still follow it.
     */
    public void clearItems() {
        customers = new ArrayList<>();
        expandedCount = 0;
    }

    /**
     * Recounts from zero and sets the new flag on every same-store customer. With 5 customers, 3
     * of them from this store, setExpandMode(true) leaves expandedCount at 3 and
     * setExpandMode(false) leaves it at 0. All rows are then rebound.
     */
    public void setExpandMode(boolean mode) {
        expandMode = mode;
        expandedCount = 0;
        for (Customer customer : customers) {
            if (customer.getCurrentPlan().getInStoreId() == storeId) {
                customer.setExpanded(mode);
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
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_customer_list, parent, false);
        // Every row is built editable and without an alias callback.
        return new CustomerViewHolder(view, true, null);
    }

    @Override
    public void onBindViewHolder(CustomerViewHolder viewHolder, int position) {
        Customer customer = customers.get(position);
        // These views are used without null checks, so the row layout must contain them even
        // though the binding looks them up as optional.
        viewHolder.textViewMailboxNumber.setText(customer.getMainUser().getMailboxNumber());
        viewHolder.textViewCustomerName.setText(getCustomerName(customer.getMainUser()));
        // A null activation date hides the date view; any other value goes through formatDate,
        // which yields an empty string if the text does not parse.
        if (customer.getActivationDate() == null) {
            viewHolder.textViewAccountDate.setVisibility(View.GONE);
        }
        else {
            viewHolder.textViewAccountDate.setVisibility(View.VISIBLE);
            viewHolder.textViewAccountDate.setText(formatDate(customer.getActivationDate()));
        }
        viewHolder.textViewPlan.setText(customer.getCurrentPlan().getName());
        if (customer.getBusinessName() == null || customer.getBusinessName().isEmpty()) {
            viewHolder.textViewBusinessName.setVisibility(View.GONE);
        }
        else {
            viewHolder.textViewBusinessName.setVisibility(View.VISIBLE);
            viewHolder.textViewBusinessName.setText(customer.getBusinessName());
        }
       // The number of additional users both selects the plural form and is the number shown.
       viewHolder.textViewAdditionalUsers.setText(context.getResources()
                .getQuantityString(R.plurals.additional_users, customer.getUsers().size(), customer.getUsers().size()));
        handleConsentForm(viewHolder, customer.getMainUser().getConsentFormStatus());
        // Must run before the status text is read below, because the transferred checks and the
        // new users adapter use the text this call sets.
        handleAccountStatus(viewHolder, customer.getAccountStatus(), customer.getCurrentPlan().getInStoreId());
        // The users adapter is created once per customer and cached on it, so it keeps the status
        // text from the first bind while later binds reuse it. Upload clicks from it are forwarded
        // to onUserUploadClicked.
        if (customer.getUsersListAdapter() == null) {
            customer.setUsersListAdapter(new UsersListAdapter(context,
                    true, viewHolder.textViewAccountStatus.getText().toString(), null) {

                @Override
                public void onUploadClicked(int customerId, String accountStatus, String fullName) {
                    CustomersListAdapter.this.onUserUploadClicked(customerId, accountStatus, fullName);
                }

                @Override
                public void onItemClick(int userId, String userName) {

                }
            });
        }
        // Rows shown as transferred, which happens whenever the plan's store differs from storeId,
        // hide the users list and the expand header, and get no toggle listener in this bind.
        if (viewHolder.textViewAccountStatus.getText().toString()
                .equals(context.getString(R.string.transferred))) {
            viewHolder.recyclerViewUsers.setVisibility(View.GONE);
            viewHolder.layoutAdditionalUsers.setVisibility(View.GONE);
        }
        else {
            viewHolder.layoutAdditionalUsers.setVisibility(View.VISIBLE);
            viewHolder.recyclerViewUsers.setVisibility(View.VISIBLE);
            viewHolder.recyclerViewUsers.setAdapter(customer.getUsersListAdapter());
            // Expanded rows load the customer's users into the nested adapter and show an up
            // arrow; collapsed rows empty it and hide the list, so the nested list matches the
            // flag at bind time.
            if (customer.isExpanded()) {
                viewHolder.imageViewAdditionalUserIcon
                        .setImageDrawable(context.getDrawable(R.drawable.ic_arrow_up));
                customer.getUsersListAdapter().addItems(customer.getUsers());
                viewHolder.recyclerViewUsers.setVisibility(View.VISIBLE);
            }
            else {
                viewHolder.imageViewAdditionalUserIcon
                        .setImageDrawable(context.getDrawable(R.drawable.ic_arrow_down));
                customer.getUsersListAdapter().clearItems();
                viewHolder.recyclerViewUsers.setVisibility(View.GONE);
            }
            // Each toggle moves the tally by one and flips the global mode when it reaches an end.
            // With 4 rows, 3 expanded and the mode off, expanding the fourth makes the tally 4,
            // equal to getItemCount, so the mode turns on and onExpandModeChanged fires.
            // Collapsing down to 0 while the mode is on turns it off. The row at the bind-time
            // position is then rebound to redraw the arrow and list.
            viewHolder.layoutAdditionalUsers.setOnClickListener(view -> {
                customer.setExpanded(!customer.isExpanded());
                if (customer.isExpanded()) {
                    expandedCount++;
                }
                else {
                    expandedCount--;
                }
                if (expandedCount == 0 && expandMode) {
                    expandMode = false;
                    onExpandModeChanged();
                }
                else if (expandedCount == getItemCount() && !expandMode){
                    expandMode = true;
                    onExpandModeChanged();
                }
                notifyItemChanged(position);
            });
        }
        if (viewHolder.textViewAccountStatus.getText().toString()
                .equals(context.getString(R.string.transferred))) {
            viewHolder.textViewDetails.setVisibility(View.GONE);
        }
        else {
            viewHolder.textViewDetails.setVisibility(View.VISIBLE);
        }
        // The status text is read when the click happens, so the hook gets whatever the row shows
        // at that moment.
        viewHolder.textViewDetails.setOnClickListener(view -> CustomersListAdapter.this
                .onItemClick(customer.getId(), customer.getMainUser().getFullName(),
                        viewHolder.textViewAccountStatus.getText().toString()));
    }

    /**
     * Joins first, optional middle and last names with single spaces; first "Ann", an empty middle
     * and last "Lee" give "Ann Lee".
     */
    private String getCustomerName(DataUser user) {
        String fullName = "";
        fullName += user.getFirstName();
        if (user.getMiddleName() != null && !user.getMiddleName().isEmpty()) {
            fullName += " " + user.getMiddleName();
        }
        fullName += " " + user.getLastName();
        return fullName;
    }

    /**
     * Maps consent codes 0 to 3 to a label and an icon; any other code leaves the label empty and
     * the icon null, because the resource id stays 0.
     */
    private void handleConsentForm(CustomerViewHolder viewHolder, int consentFormStatus) {
        String consentFormStatusStr = "";
        int imageViewResource = 0;
        switch (consentFormStatus) {
            case 0:
                consentFormStatusStr = "USPS Blank";
                imageViewResource = R.drawable.not_recieved;
                break;
            case 1:
                consentFormStatusStr = "USPS Received";
                imageViewResource = R.drawable.checkmark;
                break;
            case 2:
                consentFormStatusStr = "USPS Accepted";
                imageViewResource = R.drawable.checkmark;
                break;
            case 3:
                consentFormStatusStr = "USPS Declined";
                imageViewResource = R.drawable.not_recieved;
                break;
        }
        viewHolder.textViewUspsReceived.setText(consentFormStatusStr);
        viewHolder.imageViewUspsReceived.setImageDrawable(imageViewResource == 0 ? null : context
                .getResources().getDrawable(imageViewResource));
    }

    /**
     * A customer whose plan store differs from storeId is shown as transferred whatever its status
     * code. For this store, -1 is inactive and 0 to 3 are closed, active, suspended and transfer
     * pending. Any other code sets nothing, so the views keep what they showed before.
     */
    private void handleAccountStatus(CustomerViewHolder viewHolder, int accountStatus, int inStoreId) {
        if (inStoreId == storeId) {
            if (accountStatus == -1) {
                viewHolder.textViewAccountStatus.setText(R.string.inactive);
                viewHolder.imageViewAccountStatus.setImageDrawable(context
                        .getResources().getDrawable(R.drawable.inactive));
            }
            else {
                switch (accountStatus) {
                    case 0:
                        viewHolder.textViewAccountStatus.setText(R.string.closed);
                        viewHolder.imageViewAccountStatus.setImageDrawable(context
                                .getResources().getDrawable(R.drawable.closed));
                        break;
                    case 1:
                        viewHolder.textViewAccountStatus.setText(R.string.active);
                        viewHolder.imageViewAccountStatus.setImageDrawable(context
                                .getResources().getDrawable(R.drawable.active));
                        break;
                    case 2:
                        viewHolder.textViewAccountStatus.setText(R.string.suspended);
                        viewHolder.imageViewAccountStatus.setImageDrawable(context
                                .getResources().getDrawable(R.drawable.suspended));
                        break;
                    case 3:
                        viewHolder.textViewAccountStatus.setText(R.string.transfer_pending);
                        viewHolder.imageViewAccountStatus.setImageDrawable(context
                                .getResources().getDrawable(R.drawable.transfer_pending));
                        break;
                }
            }
        }
        else {
            viewHolder.textViewAccountStatus.setText(R.string.transferred);
            viewHolder.imageViewAccountStatus.setImageDrawable(context
                    .getResources().getDrawable(R.drawable.transferred));
        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" as UTC and prints MM/dd/yyyy through sdfTo, which uses the
     * device's default zone. The shown day can therefore differ from the stored one: a time just
     * after midnight UTC shows the previous day in a zone behind UTC.
     */
    private String formatDate(String date) {
        SimpleDateFormat sdfFrom = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        sdfFrom.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date dateFrom = null;
        try {
            dateFrom = sdfFrom.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparsable date prints its stack trace and shows as blank instead of breaking the
            // bind.
            return "";
        }
        sdfFrom.setTimeZone(TimeZone.getDefault());
        SimpleDateFormat sdfTo = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        return sdfTo.format(dateFrom);
    }

    @Override
    public int getItemCount() {
        return customers.size();
    }

    /**
     * Called from the details link with the customer id, the main user's full name and the status
     * text shown.
     */
    public abstract void onItemClick(int customerId, String customerName, String accountStatus);

    /**
     * Receives upload clicks forwarded from a customer's nested users list.
     */
    protected abstract void onUserUploadClicked(int mailId, String accountStatus, String fullName);

    /**
     * Called after a row toggle has changed expandMode, before that row is rebound.
     */
    protected abstract void onExpandModeChanged();

    /**
     * Holds the row's views; ButterKnife.bind fills the fields through the matching binding class,
     * which leaves a field null when its id is missing from the layout.
     */
    public static class CustomerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_mailbox_number) TextView textViewMailboxNumber;
        @BindView(R.id.text_view_customer_name) TextView textViewCustomerName;
        @BindView(R.id.text_view_account_date) TextView textViewAccountDate;
        @BindView(R.id.text_view_plan) TextView textViewPlan;
        @BindView(R.id.image_view_usps_received) ImageView imageViewUspsReceived;
        @BindView(R.id.text_view_usps_received) TextView textViewUspsReceived;
        @BindView(R.id.layout_title) View layoutTitle;
        @BindView(R.id.image_view_account_status) ImageView imageViewAccountStatus;
        @BindView(R.id.text_view_account_status) TextView textViewAccountStatus;
        @BindView(R.id.text_view_business_name) TextView textViewBusinessName;
        @BindView(R.id.text_view_additional_users) TextView textViewAdditionalUsers;
        @BindView(R.id.image_view_additional_users_icon) ImageView imageViewAdditionalUserIcon;
        @BindView(R.id.recycler_view_users) RecyclerView recyclerViewUsers;
        @BindView(R.id.recycler_view_aliases) RecyclerView recyclerViewAliases;
        @BindView(R.id.layout_additional_users) View layoutAdditionalUsers;
        @BindView(com.google.android.material.R.id.layout) View layout;
        @BindView(R.id.text_view_upload) TextView textViewUpload;
        @BindView(R.id.text_view_details) TextView textViewDetails;
        @BindView(R.id.separator) View separator;
        @BindView(R.id.card_view) View cardView;
        @BindView(R.id.separator_bottom) View separatorBottom;
        @BindView(R.id.text_view_usps) TextView textViewUsps;

        /**
         * Set only when the layout has an aliases list.
         */
        AliasesAdapter aliasesAdapter;

        public CustomerViewHolder(View view, boolean isEditable, AliasCallback aliasCallback) {
            super(view);
            ButterKnife.bind(this, view);
            // Guarded because the alias list is optional in the layout; without it no aliases
            // adapter is created.
            if (recyclerViewAliases != null) {
                aliasesAdapter = new AliasesAdapter(view.getContext(), isEditable, aliasCallback);
                recyclerViewAliases.setAdapter(aliasesAdapter);
            }
        }
    }
}
