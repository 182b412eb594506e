/*
 * Lists a mail's history entries, one row per operation, and asks for the next page whenever the
 * last row is bound. Each row's title and operator text depend on the entry's status id. Listed
 * ids map to fixed titles and other ids fall back to the status name, and only a set of ids can
 * show an operator name. Dates arrive as UTC text and are shown in the device's zone.
 */
package com.evribex.operator.ui.mail_management_screen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evribex.operator.R;
import com.evribex.operator.model.MailHistory;
import com.evribex.operator.model.MailHistoryStatus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MailHistoryAdapter extends RecyclerView.Adapter<MailHistoryAdapter.MailHistoryViewHolder> {

    ArrayList<MailHistory> operations = new ArrayList<>();
    /**
     * Called each time the final row is bound, which can happen more than once for the same page
     * if that row is rebound.
     */
    private final Function0<Unit> loadNextPage;

    public MailHistoryAdapter(Function0<Unit> loadNextPage) {
        this.loadNextPage = loadNextPage;
    }

    public void clear() {
        operations.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the rows already shown, so replacing the list needs clear first.
     */
    public void addToList(List<MailHistory> operations) {
        this.operations.addAll(operations);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MailHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MailHistoryViewHolder(getMailViewLayout(parent));
    }

    private View getMailViewLayout(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_mail_history, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull MailHistoryViewHolder holder, int position) {

        MailHistory mailOperation = operations.get(position);

        handleOperationName(holder, mailOperation.getStatus());
        holder.textViewOperationDate.setText(formatDate(mailOperation.getCreatedAt()));
        handleProcessedBy(holder, mailOperation);

        // With 20 rows, binding position 19 requests the next page. An empty list never binds a
        // row, so it never asks.
        if (position == getItemCount() - 1) {
            loadNextPage.invoke();
        }

    }

    /**
     * Only the listed status ids show the operator's full name, and they fall back to "---" when
     * no operator is attached. Every other id shows "---".
     */
    private void handleProcessedBy(@NonNull MailHistoryViewHolder holder, MailHistory mailOperation) {
        int statusId = mailOperation.getStatus().getId();
        String operator;
        switch (statusId) {
            case 4:
            case 8:
            case 12:
            case 16:
            case 56:
            case 60:
            case 63:
            case 20:
            case 21:
            case 25:
            case 26:
            case 46:
            case 47:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
                if (mailOperation.getMailOperation().getOperator() != null) {
                    operator = mailOperation.getMailOperation().getOperator().getFullName();
                } else {
                    operator = "---";
                }
                holder.textViewProcessedBy.setText(operator);

                break;
            default:
                operator = "---";
                holder.textViewProcessedBy.setText(operator);
                break;
        }
    }


    /**
     * Maps status ids to fixed titles: 25, 47 and 36 to 42 all read "Item Picked Up", 4 and 8 both
     * read "Item Scanned", and any unlisted id shows the status's own name.
     */
    private void handleOperationName(@NonNull MailHistoryViewHolder holder, MailHistoryStatus status) {
        String operation;
        int statusId = status.getId();

        switch (statusId) {
            case 4:
            case 8:
                operation = "Item " + "Scanned";
                break;
            case 12:
                operation = "Item " + "Recycled";
                break;
            case 16:
                operation = "Item " + "Shredded";
                break;
            case 56:
                operation = "Item " + "Uploaded";
                break;
            case 60:
                operation = "Item " + "Assigned";
                break;
            case 63:
                operation = "Item " + "Returned To Post Office";
                break;
            case 70:
                operation = "Item " + "Rescanned";
                break;
            case 20:
                operation = "Item " + "Shipped";
                break;
            case 21:
                operation = "Item " + "Returned";
                break;
            case 25:
                operation = "Item " + "Picked Up";
                break;
            case 26:
                operation = "Item " + "Transferred";
                break;
            case 46:
                operation = "Package Shipped";
                break;
            case 47:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
                operation = "Item " + "Picked Up";
                break;
            default:
                operation = status.getStatusName();
                break;
        }
        holder.textViewOperation.setText(operation);
    }

    /**
     * This method formats the UTC mail date to the local format
     * "MM/dd/yyyy hh:mm aa"
     **/
    private String formatDate(String mailDate) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date myDate = null;
        try {
            // Text that doesn't match the input pattern is shown unchanged.
            myDate = simpleDateFormat.parse(mailDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return mailDate;
        }
        simpleDateFormat.setTimeZone(TimeZone.getDefault());

        // This formatter uses the device's default zone, which turns the parsed UTC instant into
        // local time.
        SimpleDateFormat simpleDateFormatForDisplaying = new SimpleDateFormat("MM/dd/yyyy hh:mm aa", Locale.ENGLISH);
        return simpleDateFormatForDisplaying.format(myDate);
    }

    @Override
    public int getItemCount() {
        return operations.size();
    }

    /**
     * Holds the row's three text views, filled by ButterKnife.bind from the inflated row.
     */
    static class MailHistoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_operation)
        TextView textViewOperation;
        @BindView(R.id.text_view_operation_date)
        TextView textViewOperationDate;
        @BindView(R.id.text_view_processed_by)
        TextView textViewProcessedBy;

        public MailHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
