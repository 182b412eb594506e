/*
 * Shows past shipments in a RecyclerView, one row per ShipmentDetails, and hands row actions back
 * to three callbacks given at construction. Callers append rows with addToList and empty the list
 * with clear, and each of these redraws the whole list. onBindViewHolder reads the shipment at the
 * row's position and formats its owner, city and state, method, total cost, local ship date,
 * tracking number and item count. Download and print icons appear only when isAutomaticShipment is
 * set and the shipment has labels. Tapping the details area passes the owner name and the
 * shipment's mail operations to itemClicked.
 */
package com.evribex.operator.ui.mail_management_screen.adapter;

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
import com.evribex.operator.model.MailOperationShipments;
import com.evribex.operator.model.ShipmentDestination;
import com.evribex.operator.model.ShipmentDetails;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * List of past shipments. The callers decide how to open details, and download or print labels.
 */
public class PastShipmentAdapter extends RecyclerView.Adapter<PastShipmentAdapter.PastShipmentViewHolder> {

    /**
     * Backing list, appended to by addToList. Row positions index straight into it.
     */
    ArrayList<ShipmentDetails> shipments = new ArrayList<>();
    /**
     * Read at bind time, so a change affects rows bound afterwards, not rows already on screen.
     */
    public boolean isAutomaticShipment = false;

    public PastShipmentAdapter(Function2<String, ArrayList<MailOperationShipments>, Unit> itemClicked, Function2<Integer, String, Unit> downloadImageClicked, Function2<Integer, String, Unit> printImageClicked) {
        this.itemClicked = itemClicked;
        this.downloadImageClicked = downloadImageClicked;
        this.printImageClicked = printImageClicked;
    }

    @NonNull
    @Override
    public PastShipmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PastShipmentViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.list_item_past_shipment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PastShipmentViewHolder holder, int position) {


        ShipmentDetails shipmentDetails = shipments.get(position);

        holder.textViewCustomerName.setText(shipmentDetails.getOwner().getFullName());
        holder.textViewShippingAddress.setText(getShippingAddress(shipmentDetails.getShipmentDestination()));
        holder.textViewShippingMethod.setText(shipmentDetails.getShipmentMethod().getTitle());
        // Shown cost is actual cost plus handling fees, with two decimals; for example 12.5 + 1.25
        // prints 13.75. String.format uses the default locale, so the decimal mark follows it.
        holder.textViewCost.setText(String.format("%.2f", shipmentDetails.getActualCost() + shipmentDetails.getHandlingFees()));
        holder.textViewShipDate.setText(formatDate(shipmentDetails.getShipmentDeliveryDate()));
        holder.textViewTrackingNumber.setText(shipmentDetails.getTrackingNumber());
        holder.textViewItemsCount.setText(getShipmentsCountString(shipmentDetails.getMailOperationShipments().size()));
        // Label actions are offered only for automatic shipments that have at least one label.
        if (isAutomaticShipment && shipmentDetails.getLabels().size() > 0) {
            holder.imageViewDownload.setVisibility(View.VISIBLE);
            holder.imageViewPrint.setVisibility(View.VISIBLE);
            // Download gets the shipment id and a name built from the owner and the tracking
            // number, for example owner A with tracking 123 gives "A - 123". Print gets the owner
            // name alone.
            holder.imageViewDownload.setOnClickListener(view ->
                    downloadImageClicked.invoke(shipmentDetails.getId(), shipmentDetails.getOwner().getFullName() + " - " + shipmentDetails.getTrackingNumber()));
            holder.imageViewPrint.setOnClickListener(view -> printImageClicked.invoke(shipmentDetails.getId(), shipmentDetails.getOwner().getFullName()));
        } else {
            // Holders are recycled, so the icons must be hidden explicitly here. Without this, a
            // row that once showed icons would keep showing them.
            holder.imageViewDownload.setVisibility(View.GONE);
            holder.imageViewPrint.setVisibility(View.GONE);
        }

        // The lambda captures this row's shipmentDetails, so the callback gets that shipment's
        // owner and mail operations.
        holder.layoutShowDetails.setOnClickListener(v -> itemClicked.invoke(shipmentDetails.getOwner().getFullName(), shipmentDetails.getMailOperationShipments()));

    }

    /**
     * Reads a "yyyy-MM-dd HH:mm:ss" timestamp as UTC and writes it as MM/dd/yyyy in the device
     * time zone, so the shown day can differ from the UTC day. For example, 02:00 UTC viewed in a
     * zone five hours behind falls on the previous day.
     */
    protected String formatDate(String date) {
        SimpleDateFormat readDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        readDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date convertedDate = null;
        try {
            convertedDate = readDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the row shows an empty date and the bind carries on.
            return "";
        }
        SimpleDateFormat writeDateFormat = new SimpleDateFormat("MM/dd/yyyy");
        writeDateFormat.setTimeZone(TimeZone.getDefault());
        return writeDateFormat.format(convertedDate);
    }

    public class PastShipmentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_customer_name)
        TextView textViewCustomerName;
        @BindView(R.id.text_view_shipping_address)
        TextView textViewShippingAddress;
        @BindView(R.id.text_view_shipping_method)
        TextView textViewShippingMethod;
        @BindView(R.id.text_view_cost)
        TextView textViewCost;
        @BindView(R.id.text_view_ship_date)
        TextView textViewShipDate;
        @BindView(R.id.text_view_tracking_number)
        TextView textViewTrackingNumber;
        @BindView(R.id.text_view_items_count)
        TextView textViewItemsCount;
        @BindView(R.id.image_view_print)
        ImageView imageViewPrint;
        @BindView(R.id.image_view_download)
        ImageView imageViewDownload;
        @BindView(R.id.layout_show_details)
        View layoutShowDetails;

        public PastShipmentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Pluralises the count label: 1 gives "1 Item", while 0 or 3 give "0 Items" and "3 Items".
     */
    protected String getShipmentsCountString(int count) {
        String title = count + " ";
        if (count == 1)
            title += "Item";
        else
            title += "Items";

        return title;
    }

    /**
     * Joins city and state, skipping any null or empty part. City C and state S give "C, S", only
     * S gives "S", and neither gives an empty string.
     */
    protected String getShippingAddress(ShipmentDestination shipmentDestination) {
        String address = "";
        if (shipmentDestination.getCity() != null && !shipmentDestination.getCity().isEmpty())
            address += shipmentDestination.getCity();
        if (shipmentDestination.getState() != null && !shipmentDestination.getState().isEmpty()) {
            // The comma goes in only when a city already comes before the state.
            if (!address.isEmpty())
                address += ", ";
            address += shipmentDestination.getState();
        }

        return address;
    }

    @Override
    public int getItemCount() {
        return shipments.size();
    }

    /**
     * Appends to the current rows instead of replacing them. Call clear first to start over.
     */
    public void addToList(List<ShipmentDetails> shipments) {
        this.shipments.addAll(shipments);

        notifyDataSetChanged();
    }

    public void clear() {
        shipments.clear();

        notifyDataSetChanged();
    }

    /*
     * Action when a shipment item clicked.
     */
    final Function2<String, ArrayList<MailOperationShipments>, Unit> itemClicked;

    /*
     * Perform download label.
     */
    final Function2<Integer, String, Unit> downloadImageClicked;

    /*
     * Perform print label.
     */
    final Function2<Integer, String, Unit> printImageClicked;
}
