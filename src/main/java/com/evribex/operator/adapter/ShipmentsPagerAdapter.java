/*
 * Shows one shipment's images as swipeable pages, one page per entry in the model's image list,
 * and loads each image from the API with Glide using the stored access token. The constructor
 * reads the image paths, barcodes and mail ids from the model once, and each page reads them by
 * its position. The callback holds the checkbox state: each page asks it for its checked state and
 * reports every change back to it. Tapping an image opens it in a dialog, except for a repeat tap
 * on the same page.
 */
package com.evribex.operator.adapter;

import com.evribex.operator.BuildConfig;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class ShipmentsPagerAdapter extends PagerAdapter {

    private Context context;
    private ShipmentRecycleModel modelList;

    private ArrayList<String> imagePaths;
    private ArrayList<Boolean> isSelected;
    private ArrayList<String> barcodes;
    private ArrayList<String> mailIds;
    private CheckboxClickCallback callback;
    /**
     * Time and page position of the last image tap; only isDoubleClick reads and updates them.
     */
    private long lastClickTime = 0;
    private int lastButtonClicked = 0;

    /**
     * Returns true for a tap on the same page within 2000 ms of the previous tap. Both fields are
     * updated on every call, so the window restarts with each tap. Example: taps on one page 1500
     * ms apart and then 1500 ms later give false, true, true, because each gap is under 2000 ms. A
     * tap on another page in between would reset the check and give false.
     */
    private boolean isDoubleClick(int buttonId) {
        // Protect the case when the user clicks the same button double click fast:
        long clickTime = System.currentTimeMillis();
        if (buttonId == lastButtonClicked && (clickTime - lastClickTime) < 2000) {
            lastClickTime = clickTime;
            lastButtonClicked = buttonId;
            return true;
        } else {
            lastButtonClicked = buttonId;
            lastClickTime = clickTime;
            return false;
        }
    }

    /**
     * The model's lists are read once here, and getCount and every page use what these getters
     * returned.
     */
    public ShipmentsPagerAdapter(Context context, ShipmentRecycleModel shipmentRecycleModel, CheckboxClickCallback callback) {
        this.context = context;
        this.modelList = shipmentRecycleModel;

        imagePaths = modelList.getImages();
        isSelected = modelList.getSelectedImages();
        barcodes = modelList.getBarcodes();
        mailIds = modelList.getMailId();
        this.callback = callback;
    }

    @Override
    public int getCount() {
        // The page count follows the image list, so the barcode and mail id lists must hold at
        // least as many entries, or instantiateItem fails with an index error.
        return imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is keyed by its own root view, which is what instantiateItem returns.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.list_item_shipment_image, container, false);
        final int imagePosition = position;
        final ImageView imageView = viewGroup.findViewById(R.id.image_view_mail);
        final CheckBox checkBox = viewGroup.findViewById(R.id.check_box_shipment);
        final TextView textViewBarcode = viewGroup.findViewById(R.id.text_view_barcode_value);
        final TextView textViewCounter = viewGroup.findViewById(R.id.text_view_shipments_counter);
        // The counter shows the one-based position against the mail id count, so position 0 with 5
        // ids gives "1 of 5".
        String siliCount =
                        String.format("%s of %s",
                                imagePosition + 1,
                                mailIds.size());
        textViewCounter.setText(siliCount);
        textViewBarcode.setText(barcodes.get(imagePosition));
        // The stored token is sent as the Authorization header value exactly as read, with no
        // prefix added.
        String accessToken = SharedPrefManager.instance.getString("access_token_key");
        LazyHeaders headers = new LazyHeaders.Builder()
                .addHeader("Authorization", accessToken)
                .build();
        // The request path is the API base URL, then items/, the page's mail id, /images/ and the
        // page's image path, all picked by the same position.
        GlideUrl glideUrl = new GlideUrl(BuildConfig.API_BASE_URL +
                "items/" + mailIds.get(imagePosition) + "/images/" + imagePaths.get(imagePosition), headers);

        Glide.with(context)
                .load(glideUrl).placeholder(R.drawable.placeholder_inbox)
                .into(imageView);

        // Opens the bitmap currently shown in a dialog; a repeat tap on the same page inside the
        // double-click window is ignored.
        imageView.setOnClickListener(view -> {
            if (!isDoubleClick(position)) {
                BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
                Bitmap bitmap = drawable.getBitmap();
                Utils.showImageDialog(context, bitmap);
            }
        });

        // The checked state is not stored here; every change, whether from the user or from code,
        // is forwarded to the callback with the page position.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                callback.onImageCheckboxClicked(position, isChecked);
            }
        });
        checkBox.setVisibility(View.VISIBLE);

        // Keeps the barcode and counter drawn above the image inside the inflated layout.
        textViewBarcode.bringToFront();
        textViewCounter.bringToFront();
        container.addView(viewGroup);

        // The listener is already attached, so restoring a checked state here also reports it
        // through onImageCheckboxClicked, because setChecked fires the listener when the state
        // changes.
        boolean isChecked = callback.isImageChecked(position);

        checkBox.setChecked(isChecked);

        return viewGroup;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page's root view, the same object instantiateItem returned for this
        // position.
        container.removeView((View) object);
    }

}
