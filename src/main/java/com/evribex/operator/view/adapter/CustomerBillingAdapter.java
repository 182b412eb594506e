/*
 * Lists a customer's billing statements in a RecyclerView, one list_item_customer_billing row per
 * statement. onBindViewHolder derives each shown value from the statement: a local date from its
 * UTC creation time, the last transaction id, an amount with a dollar sign, an Active or Closed
 * status, a label for the service id and the payment reference number. Tapping the row's
 * billing-information container hands the statement id to the abstract
 * onViewBillingInformationClicked. addItems and clearItems change the list without notifying the
 * RecyclerView.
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
import com.evribex.operator.model.BillingStatement;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Handle showing on recycler view
 * the billing details for a customer
 */
public abstract class CustomerBillingAdapter extends RecyclerView.Adapter<CustomerBillingAdapter.CustomerBillingViewHolder> {

    /**
     * Owned by the adapter; addItems copies elements in, so later changes to the caller's list are
     * not seen here.
     */
    ArrayList<BillingStatement> billingStatements = new ArrayList<>();

    public void addItems(ArrayList<BillingStatement> billingStatements) {
        this.billingStatements.addAll(billingStatements);
    }

    /**
     * Empties the same list in place.
     */
    public void clearItems() {
        billingStatements.clear();
    }

    @NonNull
    @Override
    public CustomerBillingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CustomerBillingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_customer_billing, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerBillingViewHolder holder, int position) {

        final BillingStatement billingStatement = billingStatements.get(position);

        holder.textViewDate.setText(formatDate(billingStatement.getCreatedAt()));
        holder.textViewInvoiceId.setText(String.valueOf(billingStatement.getLastAccountTransactionId()));

        // When the amount is null, the amount view's text is not touched during this bind.
        if (billingStatement.getAmount() != null)
            holder.textViewAmount.setText("$" + billingStatement.getAmount());

        // Status comes from the sign of the ending balance string, which must be non-empty. A
        // leading '-' shows Closed, as with "-12.00", and anything else shows Active.
        holder.textViewStatus.setText(billingStatement.getEndingBalance().charAt(0) == '-' ? "Closed" : "Active");
        holder.textViewDescription.setText(getDescription(billingStatement.getServiceId()));

        // A billing transaction must be present; only its payment method may be null, in which
        // case N/A is shown.
        if (billingStatement.getBillingTransaction().getPaymentMethod() != null)
            holder.textViewRefNum.setText(String.valueOf(billingStatement.getBillingTransaction().getPaymentMethod().getRefNum()));

        else
            holder.textViewRefNum.setText("N/A");

        // The listener captures the statement itself, not the position.
        holder.layoutViewBillingInformation.setOnClickListener(view -> onViewBillingInformationClicked(billingStatement.getId()));

    }

    /**
     * Parses date as yyyy-MM-dd HH:mm:ss in UTC and prints it as MM/dd/yyyy in the device's
     * default zone. Null or unparsable input gives N/A.
     */
    private String formatDate(String date) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        // Reading the value in UTC matters near midnight, since the same instant can fall on a
        // different day in the device's zone.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        if (date == null)
            return "N/A";

        Date myDate = null;
        try {
            myDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "N/A";
        }

        sdf.setTimeZone(TimeZone.getDefault());

        SimpleDateFormat newFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);

        return newFormat.format(myDate);
    }

    @Override
    public int getItemCount() {
        return billingStatements.size();
    }

    /**
     * Maps a fixed set of service ids to labels; for example, 39 gives "Forward Item", and any id
     * not listed falls to Monthly Subscription.
     */
    private String getDescription(int serviceId) {

        String desc;

        switch (serviceId) {

            case 33:
                desc = "Forward Package";
                break;
            case 39:
                desc = "Forward Item";
                break;
            case 205:
                desc = "Credit";
                break;
            case 606:
                desc = "Local Pickup Item(s)";
                break;
            case 607:
                desc = "Local Pickup Package";
                break;
            case 499:
                desc = "Refund";
                break;
            default:
                desc = "Monthly Subscription";

        }

        return desc;
    }

    public class CustomerBillingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_date)
        TextView textViewDate;
        @BindView(R.id.text_view_invoice_id)
        TextView textViewInvoiceId;
        @BindView(R.id.text_view_description)
        TextView textViewDescription;
        @BindView(R.id.text_view_amount)
        TextView textViewAmount;
        @BindView(R.id.text_view_status)
        TextView textViewStatus;
        @BindView(R.id.text_view_ref_num)
        TextView textViewRefNum;
        @BindView(R.id.layout_view_billing_information)
        View layoutViewBillingInformation;

        public CustomerBillingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called when the billing information of a statement is requested
     *
     * @param itemId billing statement id
     */
    public abstract void onViewBillingInformationClicked(int itemId);
}
