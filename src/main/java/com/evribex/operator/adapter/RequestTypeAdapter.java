/*
 * Binds a list of customer mail requests to card rows in a RecyclerView. The constructor reads the
 * access token and the signed-in user's service site from SharedPrefManager once. Every thumbnail
 * load reuses that Authorization header and the placeholder options, and the area id is shown only
 * when that service site enables it. Each bind fills one card from a CustomerRequestModel, stores
 * the position as a tag, and sends card taps to the item callback and thumbnail taps to the image
 * callback. The fields are protected so RecycleRequestAdapter can build on onBindViewHolder.
 */
package com.evribex.operator.adapter;

import com.evribex.operator.BuildConfig;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.evribex.operator.R;
import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.model.CustomerRequestModel;
import com.evribex.operator.model.ServiceSite;
import com.evribex.operator.model.User;
import com.evribex.operator.observable.CheckboxClickCallback;
import com.evribex.operator.observable.OnItemClickedCallback;
import com.evribex.operator.util.ImageRequestSpecs;
import com.evribex.operator.util.ImageUtils;

import java.util.ArrayList;

public class RequestTypeAdapter extends RecyclerView.Adapter<RequestTypeAdapter.RequestViewHolder> {
    protected ArrayList<CustomerRequestModel> items;
    protected OnItemClickedCallback callback;
    protected CheckboxClickCallback imageClickedCallback;
    protected Context context;
    protected RequestOptions requestOptions;
    protected Headers mHeaders;
    private ServiceSite serviceSite;

    public RequestTypeAdapter(Context context, ArrayList<CustomerRequestModel> items, OnItemClickedCallback callback,
                              CheckboxClickCallback imageOnCLickListener) {
        this.context = context;
        this.items = items;
        this.callback = callback;
        this.imageClickedCallback = imageOnCLickListener;

        String access_token = SharedPrefManager.instance.getString("access_token_key");

        // Built once here, so every thumbnail request carries the token that was stored when the
        // adapter was created.
        mHeaders = new LazyHeaders.Builder()
                .addHeader("Authorization", access_token)
                .build();

        requestOptions = new RequestOptions();
        requestOptions = requestOptions.placeholder(R.drawable.placeholder_thumbnails);
        requestOptions = requestOptions.error(R.drawable.placeholder_thumbnails);

        // A stored "user" object must exist. Its service site may be null, which the area id check
        // in onBindViewHolder allows for.
        serviceSite = SharedPrefManager.instance.getObject("user", User.class).getServiceSite();
    }

    /**
     * Replaces the contents of the same list object instead of swapping references, so the list
     * returned by getItems reflects the new data. notifyDataSetChanged then redraws every row.
     */
    public void addItems(ArrayList<CustomerRequestModel> customerRequestModels) {
        this.items.clear();
        this.items.addAll(customerRequestModels);
        notifyDataSetChanged();
    }

    public ArrayList<CustomerRequestModel> getItems() {
        return items;
    }

    @NonNull
    @Override
    public RequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent so it gets layout params, but not attached, because
        // RecyclerView attaches rows itself.
        return new RequestViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_request_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RequestViewHolder holder, int position) {
        CustomerRequestModel currentItem = items.get(position);

        // A null or empty name shows the fixed "Sender Not Detected" text.
        if (currentItem.getName() != null && !currentItem.getName().equals("")) {
            holder.customerName.setText(currentItem.getName());
        } else {
            holder.customerName.setText("Sender Not Detected");
        }

        // A total count of -1 marks a single item: the label reads MAIL ID and the barcode is
        // shown. Any other value, such as 5, shows TOTAL with 5.
        if (currentItem.getTotalCount() != -1) {
            holder.mailIdLabel.setText("TOTAL");
            holder.mailId.setText(String.valueOf(currentItem.getTotalCount()));
        } else {
            holder.mailIdLabel.setText("MAIL ID");
            holder.mailId.setText(String.valueOf(currentItem.getBarcode()));
        }

        // For example, mailbox number 42 is shown as #42.
        holder.mailboxNumber.setText(String.format("#%s", currentItem.getCustomMailboxNumber()));
        holder.date.setText(currentItem.getCreatedAt());

        // All three conditions must hold: a non-empty area id, a known service site, and its flag
        // equal to 1. Otherwise the label and the value are hidden together.
        if (currentItem.getAreaId() != null && !currentItem.getAreaId().equals("")
                && serviceSite != null
                && serviceSite.isAreaIdEnabled() == 1) {
            holder.areaId.setText(currentItem.getAreaId());
            holder.areaId.setVisibility(View.VISIBLE);
            holder.areaIdLabel.setVisibility(View.VISIBLE);
        } else {
            holder.areaId.setVisibility(View.GONE);
            holder.areaIdLabel.setVisibility(View.GONE);
        }

        // Visibility depends only on a rescan reason being present, while the text comes from the
        // two type ids. If getRescanType returns null for the pair, the value is shown blank.
        if (currentItem.getRescanReason() != null) {
            String rescanType = getRescanType(currentItem.getItemTypeId(), currentItem.getRescanTypeId());
            holder.rescanTypeValue.setText(rescanType);
            holder.rescanTypeLabel.setVisibility(View.VISIBLE);
            holder.rescanTypeValue.setVisibility(View.VISIBLE);
        } else {
            holder.rescanTypeLabel.setVisibility(View.GONE);
            holder.rescanTypeValue.setVisibility(View.GONE);
        }

        if (currentItem.isLocked()) {
            holder.lockIcon.setVisibility(View.VISIBLE);
        } else {
            holder.lockIcon.setVisibility(View.GONE);
        }

        // Positions are stored on every bind so that a recycled holder reports its current
        // position to the click lambdas. The thumbnail uses a keyed tag slot so it does not clash
        // with the plain tag.
        holder.itemView.setTag(position);
        holder.imageThumb.setTag(R.id.image_view_mail_thumbnail, position);
        // Hidden on every bind; RecycleRequestAdapter shows it again for selected items after
        // calling this method.
        holder.checkBox.setVisibility(View.GONE);

        holder.imageThumb.setOnClickListener((view) -> {
            int position1 = (int) view.getTag(R.id.image_view_mail_thumbnail);
            imageClickedCallback.onImageItemClicked(position1);
        });

        holder.cardView.setOnClickListener((view) -> {
            callback.onItemClicked((int) view.getTag());
        });

        // Consolidated items show a bundled image instead of the server thumbnail, and only they
        // show the consolidation label.
        if (currentItem.isConsolidated()) {
            Glide.with(context)
                    .load(R.drawable.consolidation_generic_image)
                    .into(holder.imageThumb);

            holder.consolidationTypeLabel.setVisibility(View.VISIBLE);
        } else {
            // The URL is the API base followed by items/<mailId>/images/<frontImageLocation>. For
            // example, mail id 10 with location front.jpg gives items/10/images/front.jpg after
            // the base.
            String url = BuildConfig.API_BASE_URL + "items/"
                    + currentItem.getMailId() + "/images/" + currentItem.getFrontImageLocation();

            ImageRequestSpecs imageRequestSpecs = new ImageRequestSpecs(
                    url, mHeaders, requestOptions);

            ImageUtils.INSTANCE.loadImageFromUrl(context, holder.imageThumb, imageRequestSpecs);

            holder.consolidationTypeLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Item type 1 gives envelope or content for rescan types 1 or 2, and type 2 gives package
     * label or content for the same rescan types. Type 3 gives magazine cover whatever the rescan
     * type is, and type 4 gives postcard front or back for rescan types 4 or 5. Any other pair,
     * such as (4, 1), falls through to null.
     */
    public String getRescanType(int itemTypeId, int rescanTypeId) {
        switch (itemTypeId) {
            case 1:
                if (rescanTypeId == 1) {
                    return context.getString(R.string.envelope);
                } else if (rescanTypeId == 2) {
                    return context.getString(R.string.content);
                }
                break;

            case 2:
                if (rescanTypeId == 1) {
                    return context.getString(R.string.package_label);
                } else if (rescanTypeId == 2) {
                    return context.getString(R.string.content);
                }
                break;

            case 3:
                return context.getString(R.string.magazine_cover);

            case 4:
                if (rescanTypeId == 4) {
                    return context.getString(R.string.postcard_front);
                } else if (rescanTypeId == 5) {
                    return context.getString(R.string.postcard_back);
                }
                break;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (items == null) {
            return 0;
        }

        return items.size();
    }

    /**
     * Fields are package-visible so that the binding class in this package can assign them;
     * ButterKnife.bind fills them when the holder is constructed.
     */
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
        @BindView(R.id.text_view_rescan_type_label)
        TextView rescanTypeLabel;
        @BindView(R.id.text_view_rescan_type_value)
        TextView rescanTypeValue;
        @BindView(R.id.text_view_mail_id_label)
        TextView mailIdLabel;
        @BindView(R.id.text_view_consolidation_type_label)
        TextView consolidationTypeLabel;
        @BindView(R.id.image_view_ic_lock)
        ImageView lockIcon;

        public RequestViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
