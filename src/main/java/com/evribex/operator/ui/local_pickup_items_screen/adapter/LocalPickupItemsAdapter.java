/*
 * Shows a paged list of mail items for local pickup and tracks which ones the operator has
 * selected. Pages are appended with addToList and removed with clear. Each row shows the barcode,
 * the sender, the assigned date split into date and time, and a thumbnail fetched with the stored
 * access token. Items in a pending-shipment status show an icon instead of a checkbox, and
 * selectAll and deselectAll leave them unchanged. selectionCount is kept by hand next to each
 * item's selected flag and capped by pickableItemsCount, and each change goes out through
 * onItemSelected.
 */
package com.evribex.operator.ui.local_pickup_items_screen.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.evribex.operator.BuildConfig;
import com.evribex.operator.R;
import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.model.Item;
import com.evribex.operator.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LocalPickupItemsAdapter extends RecyclerView.Adapter<LocalPickupItemsAdapter.LocalPickupItemViewHolder> {
    /**
     * Holds every loaded page in order, and getCurrentList returns this same list object.
     */
    ArrayList<Item> items = new ArrayList<>();
    boolean selectionMode = false;
    /**
     * Upper bound for selectionCount. It stays 0 until setPicksItemsCount is called, and at 0
     * every check is refused.
     */
    int pickableItemsCount;
    /**
     * Counted by hand, not derived from items: checks and unchecks step it by one, selectAll sets
     * it to pickableItemsCount and deselectAll sets it to 0.
     */
    public int selectionCount = 0;
    /**
     * Stays true after selectAll until deselectAll or clear, so that addToList knows to preselect
     * later pages.
     */
    boolean selectAllSelected = false;

    public LocalPickupItemsAdapter(Function1<Integer, Unit> onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    public void setPicksItemsCount(int pickableItemsCount) {
        this.pickableItemsCount = pickableItemsCount;
    }

    @NonNull
    @Override
    public LocalPickupItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LocalPickupItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_local_pickup_item, parent, false));
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        // Every row must be rebound to show or hide its checkbox, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull LocalPickupItemViewHolder holder, int position) {

        Item item = items.get(position);
        holder.textViewMailId.setText(item.getBarcode());
        holder.textViewSender.setText(item.getItemMail().getSenderName());
        // formatDate returns "MM/dd/yyyy,hh:mm aa", so splitting on the comma gives the date and
        // the time. On a parse failure a raw value "x" comes back as "x, ", which still splits
        // into "x" and " ", so arr[1] exists.
        String date = formatDate(item.getAssignedAt());
        String[] arr = date.split(",");
        holder.textViewDate.setText(arr[0]);
        holder.textViewTime.setText(arr[1]);
        loadImageView(holder.imageViewMailItem, item);

        // Pending-shipment rows can't be selected in either mode: the checkbox is hidden and the
        // icon is shown instead.
        if (isPendingShipment(item)) {
            holder.checkBox.setVisibility(View.GONE);
            holder.imageViewPendingShipment.setVisibility(View.VISIBLE);

        } else {
            holder.imageViewPendingShipment.setVisibility(View.GONE);
            if (selectionMode) {
                holder.checkBox.setVisibility(View.VISIBLE);
                // The old listener is removed first so that setChecked does not fire the listener
                // a recycled row still carries from its previous item.
                holder.checkBox.setOnCheckedChangeListener(null);
                holder.checkBox.setChecked(item.isSelected());
                holder.checkBox.setOnCheckedChangeListener((compoundButton, checked) -> {

                    // A check beyond pickableItemsCount, or an uncheck at 0, leaves both the item
                    // and the count unchanged; a refused check rebinds the row so its box shows
                    // unchecked again.
                    if (checked && selectionCount != pickableItemsCount) {
                        // Example: with pickableItemsCount 3 and two boxes checked, a third check
                        // raises the count to 3 and reports 3, and a fourth check is refused.
                        selectionCount++;
                        item.setSelected(true);
                        onItemSelected.invoke(selectionCount);
                    } else if (checked) {
                        // The holder's current adapter position is read at click time, because the
                        // position captured when the row was bound may no longer match.
                        notifyItemChanged(holder.getAdapterPosition());
                    }
                    if (!checked && selectionCount != 0) {
                        selectionCount--;
                        item.setSelected(false);
                        onItemSelected.invoke(selectionCount);
                    }

                });
            } else {
                holder.checkBox.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Drops the loaded pages and the select-all flag, but leaves selectionCount as it was and does
     * not notify the view.
     */
    public void clear() {
        selectAllSelected = false;
        items.clear();
    }

    /**
     * Only the incoming items are marked, so earlier pages keep whatever state the user gave them.
     * selectionCount is not changed here.
     */
    public void addToList(List<Item> items) {
        this.items.addAll(items);
        for (Item item : items) {
            // While select-all is on, newly loaded pages arrive selected too, except
            // pending-shipment items.
            if (selectAllSelected && !isPendingShipment(item)) {
                item.setSelected(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * select picks selectAll or deselectAll. On deselect, a true selectionMode (the reset when
     * selection is cancelled) skips the onItemSelected callback.
     */
    public void handleSelectAll(boolean select, boolean selectionMode) {
        if (select) selectAll(); else deselectAll(selectionMode);
    }

    /**
     * Pending-shipment items keep their selected flag. The count goes to 0 no matter how many
     * items were selected.
     */
    public void deselectAll(boolean calledByResetSelection) {

        selectAllSelected = false;
        for (Item item : items) {
            if (!isPendingShipment(item)) {
                item.setSelected(false);
            }
        }
        selectionCount = 0;
        if (!calledByResetSelection) {
            onItemSelected.invoke(selectionCount);
        }

        notifyDataSetChanged();
    }

    public void selectAll() {

        selectAllSelected = true;
        for (Item item : items) {
            if (!isPendingShipment(item)) {
                item.setSelected(true);
            }
        }
        // The count is set to the cap rather than counted from items, so it equals
        // pickableItemsCount even when not every page is loaded.
        selectionCount = pickableItemsCount;
        onItemSelected.invoke(selectionCount);
        notifyDataSetChanged();
    }


    /**
     * True for the four status ids listed. These items are skipped by selectAll, deselectAll and
     * addToList's preselection, and they get no checkbox.
     */
    private boolean isPendingShipment(Item item) {
        if (item.getItemMail().getStatus().getId() == 17 || item.getItemMail().getStatus().getId() == 19 || item.getItemMail().getStatus().getId() == 43 || item.getItemMail().getStatus().getId() == 45)
            return true;
        else return false;
    }

    public boolean isSelectAllSelected() {
        return selectAllSelected;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void resetSelection() {
        // Passes true so the reset does not report the new count through onItemSelected.
        deselectAll(true);
    }

    public int getSelectionCount() {
        return selectionCount;
    }

    public ArrayList<Item> getCurrentList() {
        return items;
    }

    /**
     * Receives the new selectionCount after each checkbox change, selectAll or deselectAll, except
     * a deselect that comes from a reset.
     */
    final Function1<Integer, Unit> onItemSelected;

    private void loadImageView(ImageView img, Item item) {

        // The URL is built from the API base, the item id and the alias of the first page of the
        // first content entry, so an item with no contents or pages throws on the get(0) calls.
        String url = BuildConfig.API_BASE_URL + "items/";
        url += item.getItemId() + "/" + "images/" + item.getItemMail().getItemMailContents().get(0).getItemMailContentPages().get(0).getAlias();

        SharedPrefManager mSharedPrefManager = SharedPrefManager.instance;

        String myAccessToken = mSharedPrefManager.getString("access_token_key");

        // The stored access token is sent unchanged in the Authorization header of each image
        // request.
        LazyHeaders headers = new LazyHeaders.Builder().addHeader("Authorization", myAccessToken).build();

        GlideUrl itemUrl = new GlideUrl(url, headers);

        // The same placeholder is shown while loading and when loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.placeholder_inbox)
                .error(R.drawable.placeholder_inbox);

        Glide.with(img.getContext()).setDefaultRequestOptions(options).load(itemUrl).into(img);
        // A tap shows whatever the view currently displays, read as a bitmap at click time.
        img.setOnClickListener(v -> {
            Bitmap bitmap = ((BitmapDrawable) img.getDrawable()).getBitmap();
            Utils.showImageDialog(img.getContext(), bitmap);
        });

    }

    /**
     * Parses a UTC "yyyy-MM-dd HH:mm:ss" value and formats it in the device's default zone,
     * putting a comma between date and time for onBindViewHolder to split on.
     */
    private String formatDate(String mailDate) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date myDate = null;
        try {
            myDate = simpleDateFormat.parse(mailDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return mailDate + ", ";
        }
        simpleDateFormat.setTimeZone(TimeZone.getDefault());

        SimpleDateFormat simpleDateFormatForDisplaying = new SimpleDateFormat("MM/dd/yyyy,hh:mm aa", Locale.ENGLISH);
        return simpleDateFormatForDisplaying.format(myDate);
    }

    public class LocalPickupItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view_mail_item)
        ImageView imageViewMailItem;
        @BindView(R.id.text_view_mail_id)
        TextView textViewMailId;
        @BindView(R.id.text_view_sender)
        TextView textViewSender;
        @BindView(R.id.text_view_date)
        TextView textViewDate;
        @BindView(R.id.text_view_time)
        TextView textViewTime;
        @BindView(R.id.check_box)
        CheckBox checkBox;
        @BindView(R.id.image_view_pending_shipment)
        ImageView imageViewPendingShipment;

        public LocalPickupItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
