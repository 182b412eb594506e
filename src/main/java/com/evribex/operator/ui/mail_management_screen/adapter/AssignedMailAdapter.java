/*
 * Shows each Item as a row with customer name, sender, status, received date, barcode and a
 * mail-type label. The hosting screen fills the list through addToList and clear, both of which
 * redraw the whole list. editItem swaps single rows, matching them by item id. Binding reads the
 * nested user, mail and status objects of each Item directly, so each Item is expected to carry
 * all of them.
 */
package com.evribex.operator.ui.mail_management_screen.adapter;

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
import com.evribex.operator.model.Item;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * List of assigned mail. A tap on a row's show-more hands its item to onItemClicked.
 */
public class AssignedMailAdapter extends RecyclerView.Adapter<AssignedMailAdapter.AssignedMailViewHolder>{

    /**
     * Backing list for the rows: position n shows requests.get(n). getItemCount, the binder and
     * the editing methods all read it.
     */
    ArrayList<Item> requests = new ArrayList<>();

    private final Context context;
    private final Function1<Item, Unit> onItemClicked;

    public AssignedMailAdapter(Context context, Function1<Item, Unit> onItemClicked){
        this.context = context;
        this.onItemClicked = onItemClicked;
    }

    @NonNull
    @Override
    public AssignedMailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_assigned_mail, parent, false);
        return new AssignedMailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AssignedMailViewHolder holder, int position) {
        // The click listener captures request, so rebinding this holder replaces the listener with
        // one for the new item.
        Item request = requests.get(position);
        holder.textViewCustomerName.setText(request.getUser().getFullName());
        holder.textViewSenderName.setText(request.getItemMail().getSenderName());
        holder.textViewStatus.setText(request.getItemMail().getStatus().getStatusName());
        holder.textViewDate.setText(formatDate(request.getReceivedDate()));
        holder.textViewMailId.setText(request.getBarcode());
        // getMailType returns a string resource id, and setText(int) resolves it to text.
        holder.textViewMailType.setText(getMailType(request));
        holder.layoutShowMore.setOnClickListener(v->{
            onItemClicked.invoke(request);
        });
    }

    /**
     * Type 1 splits on the weighted-envelope flag into large or plain envelope. Types 2, 3 and 4
     * map to package, magazine and postcard. Any other type id falls back to the plain envelope
     * label.
     */
    private int getMailType(Item request) {
        switch (request.getItemTypeId()) {
            case 1:
                if (request.getItemMail().isWeightedEnvelope())
                    return R.string.large_envelope;
                return R.string.envelope;
            case 2:
                return R.string.mail_type_package;
            case 3:
                return R.string.magazine;
            case 4:
                return R.string.postcard;
            default:
                return R.string.envelope;
        }
    }

    private String formatDate(String dateString) {
        // Reads the stored timestamp as UTC in yyyy-MM-dd HH:mm:ss form and writes only the day as
        // MM/dd/yyyy in the device's zone. A UTC time just after midnight therefore shows as the
        // previous day on a device behind UTC.
        SimpleDateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        inputFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = inputFormatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A string that fails to parse only logs the stack trace and leaves date null, so the row
        // gets an empty date instead of an error.
        if (date == null) {
            return "";
        }
        SimpleDateFormat outputFormatter = new SimpleDateFormat("MM/dd/yyyy");
        outputFormatter.setTimeZone(TimeZone.getDefault());
        String outputDateStr = outputFormatter.format(date);
        return outputDateStr;
    }

    @Override
    public int getItemCount() {
        return requests.size();
    }

    /**
     * Appends to the current items. Call clear first to replace them.
     */
    public void addToList(List<Item> requests) {
        this.requests.addAll(requests);
        notifyDataSetChanged();
    }

    public void clear() {
        this.requests.clear();
        notifyDataSetChanged();
    }

    public void editItem(Item item) {
        // Every item whose id matches is replaced and redrawn. If nothing matches, nothing
        // changes. set does not change the list's size, so the for-each loop carries on after a
        // replacement.
        for (Item i : requests) {
            if (i.getItemId() == item.getItemId()) {
                // indexOf finds the first element equal to i, which is i's own slot unless an
                // earlier element counts as equal under equals.
                int index = requests.indexOf(i);
                requests.set(index, item);
                notifyItemChanged(index);
            }
        }
    }

    public class AssignedMailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_customer_name)
        TextView textViewCustomerName;

        @BindView(R.id.text_view_sender_name)
        TextView textViewSenderName;

        @BindView(R.id.text_view_status)
        TextView textViewStatus;

        @BindView(R.id.text_view_date)
        TextView textViewDate;

        @BindView(R.id.text_view_mail_id)
        TextView textViewMailId;

        @BindView(R.id.text_view_mail_type)
        TextView textViewMailType;

        @BindView(R.id.layout_show_more)
        View layoutShowMore;

        public AssignedMailViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView. This must run before onBindViewHolder
            // touches any of those fields.
            ButterKnife.bind(this, itemView);
        }


    }
}
