/*
 * Shows one row of activity counts per person, and the tab name fixed at construction decides
 * which columns appear and which sort key fills the collapsed header. The caller fills the list
 * through clear and addToList, and sets operatorsSortBy or customersSortBy before rows bind. Each
 * bind picks the column set, passes the row and its key to handleSortBy, then fills every count
 * and restores the expanded state kept on the report. A tap runs triggerVisibility, which flips
 * both the views and that stored flag.
 */
package com.evribex.operator.ui.operations_screen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evribex.operator.R;
import com.evribex.operator.model.OperationsReport;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for per-person operation reports. Each instance serves one tab, fixed by tabName.
 */
public class OperationsAdapter extends RecyclerView.Adapter<OperationsAdapter.OperationsViewHolder> {


    /**
     * Positions in this list are the adapter positions; clear swaps in a new list rather than
     * emptying this one.
     */
    ArrayList<OperationsReport> operations = new ArrayList<>();

    /**
     * Compared with "OPERATORS" on every bind, and any other value, including a differently cased
     * one, gets the customer columns.
     */
    String tabName;
    /**
     * Sort key for the operators tab, read on every bind, so a new value shows only on rows that
     * bind after it is set.
     */
    public String operatorsSortBy;
    /**
     * Sort key for every other tab, used the same way.
     */
    public String customersSortBy;

    public OperationsAdapter(String tabName) {
        this.tabName = tabName;
    }

    /**
     * Replaces the list and redraws every row. The stored sort keys stay until the caller sets
     * them again.
     */
    public void clear() {
        operations = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Appends a page. Every row uses this tab's sort key on its next bind, not only the new rows.
     */
    public void addToList(List<OperationsReport> report) {
        operations.addAll(report);
        // The range starts at the first appended row: 20 existing rows plus 10 new gives a start
        // of 20 and a count of 10.
        notifyItemRangeInserted((operations.size() - report.size()), report.size());
    }

    @NonNull
    @Override
    public OperationsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OperationsViewHolder(getViewLayout(parent));
    }

    /**
     * Passing false for attachToRoot leaves attaching to RecyclerView, while parent still supplies
     * the layout params.
     */
    private View getViewLayout(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_operations, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull OperationsViewHolder holder, int position) {
        // Both branches set all nine column views, so what a row shows does not depend on the
        // defaults in the layout file.
        OperationsReport report = operations.get(position);
        // Operators get the upload and delete columns with return hidden, and every other tab
        // shows return and hides those two.
        if (tabName.equals("OPERATORS")) {
            holder.textViewUpload.setVisibility(View.VISIBLE);
            holder.textViewUploadCount.setVisibility(View.VISIBLE);
            holder.lineUpload.setVisibility(View.VISIBLE);
            holder.textViewDelete.setVisibility(View.VISIBLE);
            holder.textViewDeleteCount.setVisibility(View.VISIBLE);
            holder.lineDelete.setVisibility(View.VISIBLE);
            holder.textViewReturn.setVisibility(View.GONE);
            holder.textViewReturnCount.setVisibility(View.GONE);
            holder.lineReturn.setVisibility(View.GONE);
            handleSortBy(holder, report, operatorsSortBy);
        } else {
            holder.textViewUpload.setVisibility(View.GONE);
            holder.textViewUploadCount.setVisibility(View.GONE);
            holder.lineUpload.setVisibility(View.GONE);
            holder.textViewDelete.setVisibility(View.GONE);
            holder.textViewDeleteCount.setVisibility(View.GONE);
            holder.lineDelete.setVisibility(View.GONE);
            holder.textViewReturn.setVisibility(View.VISIBLE);
            holder.textViewReturnCount.setVisibility(View.VISIBLE);
            holder.lineReturn.setVisibility(View.VISIBLE);
            handleSortBy(holder, report, customersSortBy);


        }
        // Counts are written even for columns hidden above, since text and visibility are set
        // independently of each other.
        holder.textViewName.setText(String.format("%s %s", report.getFirstName(),
                report.getLastName()));
        holder.textViewUploadCount.setText(report.getUploadCount());
        holder.textViewAssignCount.setText(report.getAssignCount());
        holder.textViewReturnCount.setText(report.getReturnCount());
        holder.textViewScanCount.setText(report.getScanCount());
        holder.textViewShipmentCount.setText(report.getShipCountString());
        holder.textViewRecycleCount.setText(report.getRecycleCount());
        holder.textViewPickupCount.setText(report.getPickupCount());
        holder.textViewDeleteCount.setText(report.getDeleteCount());
        holder.textViewRescanCount.setText(report.getRescanCount());
        holder.textViewShredCount.setText(report.getShredCount());
        holder.textViewConsolidationCount.setText(report.getConsolidationCount());
        holder.textViewTotalCount.setText(report.getTotalCount());
        // The expanded flag lives on the report, not the holder, so a recycled holder shows the
        // state of the row it now binds: expanded shows the details and hides the sort header, and
        // collapsed does the reverse.
        holder.layoutDescription.setVisibility(report.isExpanded() ? View.VISIBLE : View.GONE);
        holder.textViewSortByHeaderCount.setVisibility(report.isExpanded() ? View.GONE : View.VISIBLE);
        holder.textViewSortByHeader.setVisibility(report.isExpanded() ? View.GONE : View.VISIBLE);
        // The listener is replaced on every bind, so it refers to the report this holder currently
        // shows.
        holder.layout.setOnClickListener(v -> triggerVisibility(holder, report));
    }

    /**
     * Shows the chosen key as the header label and its count beside it, so a collapsed row still
     * shows one figure. For sortBy "Scan" the header reads Scan and the count comes from
     * getScanCount(). A key with no matching case, such as "scan", leaves the count empty while
     * the label still shows the key.
     */
    private void handleSortBy(@NonNull OperationsViewHolder holder, OperationsReport report, String sortBy) {
        holder.textViewSortByHeader.setText(sortBy);
        String count;
        switch (sortBy) {
            case "Total":
                count = report.getTotalCount();
                break;
            case "Scan":
                count = report.getScanCount();
                break;
            case "Shipment":
                count = report.getShipCountString();
                break;
            case "Assign":
                count = report.getAssignCount();
                break;
            case "Return":
                count = report.getReturnCount();
                break;
            case "Recycle":
                count = report.getRecycleCount();
                break;
            case "Pickup":
                count = report.getPickupCount();
                break;
            case "Delete":
                count = report.getDeleteCount();
                break;
            case "Rescan":
                count = report.getRescanCount();
                break;
            case "Shred":
                count = report.getShredCount();
                break;
            case "Consolidation":
                count = report.getConsolidationCount();
                break;
            case "Upload":
                count = report.getUploadCount();
                break;
            default:
                count = "";
                break;
        }
        holder.textViewSortByHeaderCount.setText(count);
    }

    /**
     * Order matters here: the header views take their visibility from the description's state
     * before it flips. Tapping a collapsed row (description GONE) hides the header and opens the
     * details, and tapping an expanded one shows the header and closes them. The report flag is
     * flipped as well so the next bind keeps the choice, and the arrow follows the new state,
     * pointing up when open.
     */
    private void triggerVisibility(OperationsViewHolder holder, OperationsReport report) {
        View view = holder.layoutDescription;
        holder.textViewSortByHeaderCount.setVisibility(view.getVisibility() == View.GONE ? View.GONE : View.VISIBLE);
        holder.textViewSortByHeader.setVisibility(view.getVisibility() == View.GONE ? View.GONE : View.VISIBLE);
        view.setVisibility(view.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        report.setExpanded(!report.isExpanded());
        holder.imageViewArrow.setImageDrawable(view.getContext().getDrawable(view.getVisibility() == View.VISIBLE ? R.drawable.ic_dimens_up : R.drawable.ic_dimens_down));
    }

    @Override
    public int getItemCount() {
        return operations.size();
    }

    /**
     * Holds the row's views, which ButterKnife binds from the ids in list_item_operations; the
     * upload and delete views are the operator-only columns and the return views are the
     * customer-only one.
     */
    class OperationsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout)
        View layout;

        @BindView(R.id.text_view_upload)
        TextView textViewUpload;
        @BindView(R.id.text_view_upload_count)
        TextView textViewUploadCount;
        @BindView(R.id.line_upload)
        View lineUpload;

        @BindView(R.id.text_view_delete)
        TextView textViewDelete;
        @BindView(R.id.text_view_delete_count)
        TextView textViewDeleteCount;
        @BindView(R.id.line_delete)
        View lineDelete;

        @BindView(R.id.text_view_return)
        TextView textViewReturn;
        @BindView(R.id.text_view_return_count)
        TextView textViewReturnCount;
        @BindView(R.id.line_return)
        View lineReturn;

        @BindView(R.id.text_view_name)
        TextView textViewName;
        @BindView(R.id.text_view_assign_count)
        TextView textViewAssignCount;
        @BindView(R.id.text_view_scan_count)
        TextView textViewScanCount;
        @BindView(R.id.text_view_shipment_count)
        TextView textViewShipmentCount;
        @BindView(R.id.text_view_recycle_count)
        TextView textViewRecycleCount;
        @BindView(R.id.text_view_shred_count)
        TextView textViewShredCount;
        @BindView(R.id.text_view_pickup_count)
        TextView textViewPickupCount;
        @BindView(R.id.text_view_total_count)
        TextView textViewTotalCount;
        @BindView(R.id.layout_description)
        View layoutDescription;
        @BindView(R.id.image_view_arrow)
        ImageView imageViewArrow;
        @BindView(R.id.text_view_sort_by_header_count)
        TextView textViewSortByHeaderCount;
        @BindView(R.id.text_view_sort_by_header)
        TextView textViewSortByHeader;
        @BindView(R.id.text_view_rescan_count)
        TextView textViewRescanCount;
        @BindView(R.id.text_view_consolidation_count)
        TextView textViewConsolidationCount;

        public OperationsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
