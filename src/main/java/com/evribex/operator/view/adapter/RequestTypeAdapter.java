/*
 * Turns customer requests into cards in a RecyclerView. Each card shows the sender name, a mail id
 * or total count, the mailbox number, the date, an optional area id, a lock icon, and a thumbnail
 * loaded by Glide. The constructor reads the stored access token once and wraps it in an
 * Authorization header used for every thumbnail request. A token stored later is therefore not
 * seen by this adapter instance. Card taps go to OnItemClickedCallback and thumbnail taps go to
 * CheckboxClickCallback, both by adapter position.
 */
package com.evribex.operator.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.evribex.operator.R;
import com.evribex.operator.model.CustomerRequestModel;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.observable.CheckboxClickCallback;
import com.evribex.operator.observable.OnItemClickedCallback;

import java.util.ArrayList;

public class RequestTypeAdapter extends RecyclerView.Adapter<RequestTypeAdapter.RequestViewHolder> {

    /**
     * Shared with the caller: the constructor keeps the passed list, and addItems refills that
     * same instance.
     */
    protected ArrayList<CustomerRequestModel> items;
    protected OnItemClickedCallback callback;
    protected RequestOptions requestOptions;
    protected Context context;
    protected CheckboxClickCallback imageClickedCallback;
    /**
     * Built once from the stored access token; every thumbnail GlideUrl sends it as the
     * Authorization header.
     */
    protected Headers mHeaders;

    public RequestTypeAdapter(Context context, ArrayList<CustomerRequestModel> items, OnItemClickedCallback callback, CheckboxClickCallback imageClickedCallback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
        this.imageClickedCallback = imageClickedCallback;
        String accessToken = SharedPrefManager.getInstance(this.context).getString("access_token_key");
        this.mHeaders = new LazyHeaders.Builder().addHeader("Authorization", accessToken).build();
        this.requestOptions = new RequestOptions();
        // The returned options are reassigned so that both the placeholder and the error drawable
        // end up in requestOptions.
        this.requestOptions = requestOptions.placeholder(R.drawable.placeholder_thumbnails);
        this.requestOptions = requestOptions.error(R.drawable.placeholder_thumbnails);
    }
   

    public void addItems(ArrayList<CustomerRequestModel> items) {
        // The existing list is refilled in place instead of swapped, so a reference taken from
        // getItems sees the new rows; notifyDataSetChanged then redraws every row.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public ArrayList<CustomerRequestModel> getItems() {
        return items;
    }

    @Override
    public RequestViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new RequestViewHolder(
                LayoutInflater
                        .from(viewGroup.getContext())
                        .inflate(R.layout.list_item_request_card, viewGroup, false)
        );
    }

    @Override
    public void onBindViewHolder(RequestViewHolder holder, int i) {
        CustomerRequestModel model = items.get(i);
        String name;
        // If name is empty, set default Sender not detected.
        if (model.getName() != null && !model.getName().equals("")) {
            name = model.getName();
        } else {
            // Both null and empty names fall back to this label, e.g. a name of "" shows "Sender
            // Not Detected".
            name = "Sender Not Detected";
        }
        holder.customerName.setText(name);

        // A total count of -1 means a single mail, shown by its barcode under MAIL ID; any other
        // value, e.g. 4, shows TOTAL with 4.
        if(model.getTotalCount() != -1) {
            holder.mailIdLabel.setText("TOTAL");
            holder.mailId.setText(String.valueOf(model.getTotalCount()));
        } else {
            holder.mailIdLabel.setText("MAIL ID");
            holder.mailId.setText(String.valueOf(model.getBarcode()));
        }
        // The mailbox number gets a '#' prefix, so 215 appears as #215.
        holder.mailboxNumber.setText(String.format("#%s", model.getCustomMailboxNumber()));
        holder.date.setText(model.getCreatedAt());
        // If area id exists, display it.
        if (model.getAreaId() != null && !model.getAreaId().equals("")) {
            holder.areaId.setText(model.getAreaId());
            holder.areaId.setVisibility(View.VISIBLE);
            holder.areaIdLabel.setVisibility(View.VISIBLE);
        } else {
            // Hiding is needed because a recycled card may still show a previous item's area id
            // and label.
            holder.areaId.setVisibility(View.GONE);
            holder.areaIdLabel.setVisibility(View.GONE);
        }

        // If the mail item is locked, display the lock.
        if (model.isLocked()) {
            holder.lockIcon.setVisibility(View.VISIBLE);
        } else {
            holder.lockIcon.setVisibility(View.GONE);
        }
        // Tags carry the bound position: the thumbnail listener reads it from the tag keyed by the
        // thumbnail's id, and the card listener reads the card view's plain tag.
        holder.itemView.setTag(i);
        holder.imageThumb.setTag(R.id.image_view_mail_thumbnail, i);
        // In this page, the checkbox is irrelevant, therefore we set it to gone.
        holder.checkBox.setVisibility(View.GONE);
        // Listeners are set again on every bind, replacing those left from the previous item on a
        // recycled holder.
        holder.imageThumb.setOnClickListener(view -> imageClickedCallback.onImageItemClicked((Integer) view.getTag(R.id.image_view_mail_thumbnail)));
        holder.cardView.setOnClickListener(view -> callback.onItemClicked(((Integer) view.getTag())));
        // The thumbnail address is built from the model's mail id and front image location.
        String url = "https://images-api.example/api/v2/items/" + model.getMailId() + "/images/" + model.getFrontImageLocation();
        final GlideUrl glideUrl = new GlideUrl(url, mHeaders);
        // Glide shows the placeholder while loading and on failure; loading into the same
        // ImageView replaces any request still pending from the row's previous item.
        Glide
                .with(context).setDefaultRequestOptions(requestOptions).load(glideUrl).error(R.drawable.placeholder_thumbnails).into(holder.imageThumb);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    public class RequestViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_view_list_item)
        CardView cardView;
        @BindView(R.id.checkbox_selected)
        CheckBox checkBox;
        @BindView(R.id.image_view_mail_thumbnail)
        ImageView imageThumb;
        @BindView(R.id.text_view_customer_name)
        TextView customerName;
        @BindView(R.id.text_view_mail_id_value)
        TextView mailId;
        @BindView(R.id.text_view_mailbox_number)
        TextView mailboxNumber;
        @BindView(R.id.text_view_date)
        TextView date;
        @BindView(R.id.text_view_area_id)
        TextView areaId;
        @BindView(R.id.text_view_area_id_label)
        TextView areaIdLabel;
        @BindView(R.id.text_view_mail_id_label)
        TextView mailIdLabel;
        @BindView(R.id.image_view_ic_lock)
        ImageView lockIcon;

        public RequestViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
