/*
 * Shows one image per mail operation of a past shipment. Each image is the first page of the first
 * mail content, loaded from the API with Glide and sent with the stored access token as the
 * Authorization header. The caller's list is swapped in through addToList, and tapping a row
 * reports its position to openImageSlider. Rows whose mail has no contents, or whose first content
 * has no pages, show a placeholder and have no click handler.
 */
package com.evribex.operator.ui.past_shipment_detail_screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.evribex.operator.BuildConfig;
import com.evribex.operator.R;
import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.model.MailOperationShipments;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PastShipmentDetailsAdapter extends RecyclerView.Adapter<PastShipmentDetailsAdapter.PastShipmentDetailsViewHolder> {

    /**
     * Replaced as a whole by addToList. getItemCount and binding read whichever list is current.
     */
    ArrayList<MailOperationShipments> mailOperationShipments = new ArrayList<>();

    public PastShipmentDetailsAdapter(Function1<Integer, Unit> openImageSlider) {
        this.openImageSlider = openImageSlider;
    }

    public void addToList(ArrayList<MailOperationShipments> mailOperationShipments) {
        // Keeps the caller's own list and makes no notify call, so rows already shown are not
        // redrawn by this alone.
        this.mailOperationShipments = mailOperationShipments;
    }

    @NonNull
    @Override
    public PastShipmentDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PastShipmentDetailsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_past_shipment_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PastShipmentDetailsViewHolder holder, int position) {

        Context context = holder.imageViewShipment.getContext();
        MailOperationShipments shipment = mailOperationShipments.get(position);

        // without content pages there is no image to load, so only the placeholder is shown
        if (shipment.getMailOperation().getItem().getItemMail().getItemMailContents().isEmpty()
                || shipment.getMailOperation().getItem().getItemMail().getItemMailContents().get(0).getItemMailContentPages().isEmpty()) {
            // Clearing cancels any Glide load still pending on this recycled view, so an earlier
            // row's image cannot land on top of the placeholder. The listener is removed so the
            // placeholder cannot be tapped.
            Glide.with(context).clear(holder.imageViewShipment);
            holder.imageViewShipment.setImageResource(R.drawable.placeholder_inbox);
            holder.imageViewShipment.setOnClickListener(null);
            return;
        }

        // create url
        String url = BuildConfig.API_BASE_URL + "items/" + shipment.getMailOperation().getMailId() + "/images/" + shipment.getMailOperation().getItem().getItemMail().getItemMailContents().get(0).getItemMailContentPages().get(0).getAlias();

        // The token is read on every bind and sent as the header value exactly as stored, with
        // nothing added to it.
        String accessToken = SharedPrefManager.instance.getString("access_token_key");

        // add the access token header to the image request
        LazyHeaders lazyHeaders = new LazyHeaders.Builder()
                .addHeader("Authorization", accessToken)
                .build();

        GlideUrl glideUrl = new GlideUrl(url, lazyHeaders);

        Glide.with(context)
                .load(glideUrl)
                .placeholder(R.drawable.placeholder_inbox)
                .into(holder.imageViewShipment);

        // The slider receives the position captured when this row was bound.
        holder.imageViewShipment.setOnClickListener(view -> openImageSlider.invoke(position));
    }

    @Override
    public int getItemCount() {
        return mailOperationShipments.size();
    }

    public class PastShipmentDetailsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view_shipment)
        ImageView imageViewShipment;

        public PastShipmentDetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /*
    * Open image slider view.
    */
    final Function1<Integer, Unit> openImageSlider;
}
