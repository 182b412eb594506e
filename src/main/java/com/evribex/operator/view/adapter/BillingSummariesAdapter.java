/*
 * Lists billing statements as label and amount pairs. The label comes from a fixed table keyed by
 * service id. Any id outside that table falls back to text built from the statement's plan names
 * and its billing service's name. Items only accumulate through addItems; nothing here removes
 * them.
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
import com.evribex.operator.model.BillingExtraData;
import com.evribex.operator.model.response.BillingService;
import com.evribex.operator.model.BillingStatement;

import java.util.ArrayList;

public class BillingSummariesAdapter extends RecyclerView.Adapter<BillingSummariesAdapter.BillingSummariesViewHolder> {

    ArrayList<BillingStatement> billingSummaries = new ArrayList<>();

    public BillingSummariesAdapter() {
    }

    /**
     * Appends without notifying the adapter. It should run before the adapter is attached, or the
     * caller must issue a notify afterwards.
     */
    public void addItems(ArrayList<BillingStatement> billingSummaries) {
        this.billingSummaries.addAll(billingSummaries);
    }

    @NonNull
    @Override
    public BillingSummariesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_key_value, parent, false);
        return new BillingSummariesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BillingSummariesViewHolder holder, int position) {
        BillingStatement billingStatement = billingSummaries.get(position);
        // The amount is appended as its plain string form after a dollar sign, with no rounding or
        // locale formatting: an amount of 12.5 shows as $12.5.
        holder.textViewAmount.setText("$" + billingStatement.getAmount());
        holder.textViewSummary.setText(getSummary(billingStatement));
    }

    private String getSummary(BillingStatement billingStatement) {
        // Several ids share a label: 20, 32 and 33 read Shipment; 24 and 25 read Open and Scan;
        // 165 and 205 read Credit; 19 and 34 both read Handling Fees.
        switch (billingStatement.getServiceId()) {
            case 15:
                return "Additional Received";
            case 16:
                return "Mail Recycle";
            case 17:
                return "Mail Storage";
            case 18:
                return "Package Storage";
            case 19:
                return "Handling Fees";
            case 20:
            case 32:
            case 33:
                return "Shipment";
            case 24:
            case 25:
                return "Open and Scan";
            case 34:
                return "Handling Fees";
            case 39:
                return "Shipping Fees";
            case 109:
                return "Additional Users";
            case 205:
            case 165:
                return "Credit";
            case 606:
                return "Local Pickup Item(s)";
            case 607:
                return "Local Pickup Package";
            case 303:
                return "Notarize";
            default:
                return getSummary(billingStatement.getBillingExtraData(), billingStatement.getBillingService());
        }
    }

    /**
     * Adds each non-null plan name followed by a space, then the service name. Plan names A and B
     * with service S give "A B S"; with no plan names the result is just S.
     */
    private String getSummary(ArrayList<BillingExtraData> extraData, BillingService billingService) {
        StringBuilder stringBuilder = new StringBuilder();
        for (BillingExtraData data : extraData) {
            if (data.getPlanName() != null) {
                stringBuilder.append(data.getPlanName()).append(" ");
            }
        }
        stringBuilder.append(billingService.getName());
        return stringBuilder.toString();
    }

    @Override
    public int getItemCount() {
        return billingSummaries.size();
    }

    public class BillingSummariesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_key)
        TextView textViewSummary;

        @BindView(R.id.text_view_value)
        TextView textViewAmount;

        public BillingSummariesViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
