/*
 * Pages through the mail images of one consolidated shipment in a ViewPager. Each page shows an
 * image, the shipment's main barcode, a position counter and a selection checkbox. Image paths,
 * selection flags, barcodes and mail ids all come from one ShipmentRecycleModel and are read by
 * page position, so those lists must line up. When the consolidation cover is shown, every page
 * displays a fixed cover picture instead of fetching from the server. Checkbox changes go to the
 * CheckboxClickCallback, and setModel swaps in new data and rebuilds all pages.
 */
package com.evribex.operator.adapter;

import com.evribex.operator.BuildConfig;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.evribex.operator.R;
import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.model.ShipmentRecycleModel;
import com.evribex.operator.observable.CheckboxClickCallback;
import com.evribex.operator.util.Utils;

import java.util.ArrayList;

public class ConsolidatedShipmentPagerAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<String> imagePaths;
    private ArrayList<Boolean> isSelected;
    private ArrayList<String> barcodes;
    private ArrayList<String> mailIds;
    private ShipmentRecycleModel modelList;
    private CheckboxClickCallback callback;
    /**
     * Shared by all pages so that isDoubleClick can suppress repeated image taps.
     */
    private long lastClickTime = 0;
    private int lastButtonClicked = 0;

    public boolean isConsolidationCoverDisplayed;
    ViewGroup container;
    public boolean isSelectable;

    public ConsolidatedShipmentPagerAdapter(Context context, ShipmentRecycleModel modelList, CheckboxClickCallback callback, boolean isConsolidationCoverDisplayed) {
        this.context = context;
        this.modelList = modelList;

        this.imagePaths = this.modelList.getImages();
        this.isSelected = this.modelList.getSelectedImages();
        this.barcodes = this.modelList.getBarcodes();
        this.mailIds = this.modelList.getMailId();

        this.callback = callback;

        this.isConsolidationCoverDisplayed = isConsolidationCoverDisplayed;
        isSelectable = true;
    }

    public ConsolidatedShipmentPagerAdapter(Context context, ShipmentRecycleModel modelList, CheckboxClickCallback callback, boolean isConsolidationCoverDisplayed, boolean isSelectable) {
        this.context = context;
        this.modelList = modelList;

        this.imagePaths = this.modelList.getImages();
        this.isSelected = this.modelList.getSelectedImages();
        this.barcodes = this.modelList.getBarcodes();
        this.mailIds = this.modelList.getMailId();

        this.callback = callback;

        this.isConsolidationCoverDisplayed = isConsolidationCoverDisplayed;
        this.isSelectable = isSelectable;
    }

    /**
     * Returns true when the same page is tapped again within 2000 ms of the previous tap. For
     * example, taps on page 2 at 1000 and 2500 ms give false and then true. Both fields update on
     * every call, so a steady stream of taps under two seconds apart stays suppressed.
     */
    private boolean isDoubleClick(int buttonClickedId){
        long clickTime = System.currentTimeMillis();
        if(buttonClickedId == lastButtonClicked && ((clickTime - lastClickTime) < 2000)) {
            lastClickTime = clickTime;
            lastButtonClicked = buttonClickedId;
            return true;
        }else {
            lastButtonClicked = buttonClickedId;
            lastClickTime = clickTime;
            return false;
        }
    }

    @Override
    public int getCount() {
        // The page count follows imagePaths, so mailIds and isSelected need at least as many
        // entries.
        return imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        this.container = container;
        View view = LayoutInflater.from(this.context).inflate(R.layout.list_item_consolidated_shipment_image, this.container, false);
        ImageView mailImageView = (ImageView) view.findViewById(R.id.image_view_mail);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.check_box_shipment);
        TextView textViewBarcodeValue = view.findViewById(R.id.text_view_barcode_value);
        TextView textViewShipmentsCounter = view.findViewById(R.id.text_view_shipments_counter);
        if(!isConsolidationCoverDisplayed) {
            // Images need the stored access token, sent as the Authorization header on a URL built
            // from the API base URL, the mail id and the image path.
            String token = SharedPrefManager.instance.getString("access_token_key");
            GlideUrl glideUrl = new GlideUrl(BuildConfig.API_BASE_URL + "items/" + mailIds.get(position) + "/images/" + imagePaths.get(position), new LazyHeaders.Builder()
                    .addHeader("Authorization", token)
                    .build());
            Glide.with(context).load(glideUrl).placeholder(R.drawable.placeholder_inbox).into(mailImageView);
            checkBox.setVisibility(View.VISIBLE);
            textViewShipmentsCounter.setVisibility(View.VISIBLE);
            // Counts from one, so page 0 with three mail ids reads 1 of 3.
            textViewShipmentsCounter.setText(String.format("%s of %s", position+1, mailIds.size()));

        }else {
            checkBox.setVisibility(View.INVISIBLE);
            textViewShipmentsCounter.setVisibility(View.INVISIBLE);
            mailImageView.setImageResource(R.drawable.consolidated_mail_image);
        }
        textViewBarcodeValue.setText(modelList.getMainBarcode());
        mailImageView.setOnClickListener( v -> {
            // Opens a dialog with the bitmap currently shown, or with the cover resource, unless
            // isDoubleClick flags a repeat tap on this page.
            if(!isDoubleClick(position)){
                if(!isConsolidationCoverDisplayed)
                    Utils.showImageDialog(context,((BitmapDrawable) mailImageView.getDrawable()).getBitmap());
                else
                    Utils.showImageDialog(context,R.drawable.consolidated_mail_image);
            }

        });

        if(!isSelectable){
            checkBox.setVisibility(View.INVISIBLE);
        }else {
            // The checked state is set before the listener is attached, so restoring it does not
            // report a change to the callback.
            checkBox.setChecked(isSelected.get(position));
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> callback.onImageCheckboxClicked(position, isChecked));
        }
        this.container.addView(view);

        return view;
    }

    /**
     * Refreshes the cached lists from the new model. The notify, together with POSITION_NONE
     * below, makes the pager rebuild every page.
     */
    public void setModel( ShipmentRecycleModel modelList){
        this.modelList = modelList;
        this.imagePaths = this.modelList.getImages();
        this.isSelected = this.modelList.getSelectedImages();
        this.barcodes = this.modelList.getBarcodes();
        this.mailIds = this.modelList.getMailId();
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object)   {
        // Reporting every page as gone forces the ViewPager to destroy and recreate all pages on
        // each data change.
        return POSITION_NONE;
    }
}
