/*
 * Pages through a shipment's scanned mail images, one page per index, taking image names, barcodes
 * and mail ids from the ShipmentModel as index-aligned lists. Each page downloads its image with
 * the stored access token as the Authorization header, and shows the barcode and an "n of total"
 * counter. A tap on the image opens the loaded bitmap in a dialog, unless the same page was tapped
 * within two seconds. Checkbox state is read from and reported to the CheckboxClickCallback, so
 * selection lives with the caller rather than in the page views.
 */
package com.evribex.operator.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.evribex.operator.R;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.response.ShipmentModel;
import com.evribex.operator.observable.CheckboxClickCallback;
import com.evribex.operator.util.Utils;

import java.util.ArrayList;

public class ShipmentsPagerAdapter extends PagerAdapter {
    private ShipmentModel modelList;
    private Context context;
    private ArrayList<String> imagePaths;
    private ArrayList<String> barcodes;
    private ArrayList<String> mailIds;
    private ArrayList<Boolean> isSelected;
    private CheckboxClickCallback callback;
    /**
     * Time in milliseconds of the previous image tap and the page it came from; both start at 0,
     * so the first tap on page 0 is compared against time 0 and never counts as a repeat.
     */
    private long lastClickTime = 0;
    private int lastButtonClicked;

    public ShipmentsPagerAdapter(Context context,
                                 ShipmentModel modelList,
                                 CheckboxClickCallback callback) {
        this.context = context;
        this.modelList = modelList;
        // The lists are expected to share indexes: position i picks one item's image name, barcode
        // and mail id, while getCount uses the image list's size.
        imagePaths = this.modelList.getImages();
        isSelected = this.modelList.getSelectedImages();
        barcodes = this.modelList.getBarcodes();
        mailIds = this.modelList.getMailId();
        this.callback = callback;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ViewGroup layout = (ViewGroup) LayoutInflater.from(context)
                .inflate(R.layout.list_item_shipment_image, container, false);
        ImageView imageViewMail = layout.findViewById(R.id.image_view_mail);
        CheckBox checkBoxShipment = layout.findViewById(R.id.check_box_shipment);
        TextView textViewBarcodeValue = layout.findViewById(R.id.text_view_barcode_value);
        TextView textViewShipmentsCounter = layout.findViewById(R.id.text_view_shipments_counter);
        // Positions are zero-based, so page 0 reads "1 of N", where N is the size of the mail id
        // list.
        textViewShipmentsCounter.setText(String.format("%s of %s", (position + 1), mailIds.size()));
        textViewBarcodeValue.setText(barcodes.get(position));
        checkBoxShipment.setVisibility(View.VISIBLE);

        SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance(context);
        // The token is read again each time a page is created, so a token replaced in shared
        // preferences applies to pages built afterwards.
        String token = sharedPrefManager.getString("access_token_key");
        LazyHeaders myheader = new LazyHeaders.Builder()
                .addHeader("Authorization", token)
                .build();
        // The image address joins the item's mail id and its image name taken at the same
        // position.
        GlideUrl glideUrl = new GlideUrl("https://api.scan-service.example/api/v2/items/" + mailIds.get(position) + "/images/" + imagePaths.get(position), myheader);
        // The placeholder drawable stays in the view while the download is in progress.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(glideUrl)
                .placeholder(R.drawable.placeholder_inbox);

        requestBuilder.into(imageViewMail);
        imageViewMail.setOnClickListener(v -> {
            // Tapping the same page twice within 2000 ms opens the dialog only for the first tap.
            if (!isDoubleClick(position)) {
                BitmapDrawable drawable = (BitmapDrawable) imageViewMail.getDrawable();
                Bitmap bitmap = drawable.getBitmap();
                Utils.showImageDialog(context, bitmap);
            }
        });
        // The listener is attached before the stored state is applied below, so that setChecked
        // call also reaches onImageCheckboxClicked whenever it actually changes the box.
        checkBoxShipment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                callback.onImageCheckboxClicked(position, isChecked);
            }
        });
        // Raises the barcode and counter within their parent's drawing order so the loaded picture
        // does not cover them.
        textViewBarcodeValue.bringToFront();
        textViewShipmentsCounter.bringToFront();

        container.addView(layout);
        checkBoxShipment.setChecked(callback.isImageChecked(position));
        return layout;
    }

    /**
     * Returns true when this tap is on the same page as the previous one and less than 2000 ms
     * after it. For example, taps on page 3 at 10000 and 11500 ms are 1500 ms apart, so the second
     * is a repeat; a tap on page 4 in between would reset the page and make the next one count
     * again. Time and page are recorded either way, so a steady stream of quick taps stays
     * suppressed.
     */
    private boolean isDoubleClick(int buttonIndex) {
        long currentClickTime = System.currentTimeMillis();
        long clickTime = currentClickTime - lastClickTime;
        if (buttonIndex == lastButtonClicked && clickTime < 2000) {
            lastClickTime = currentClickTime;
            lastButtonClicked = buttonIndex;
            return true;
        }
        lastButtonClicked = buttonIndex;
        lastClickTime = currentClickTime;
        return false;
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are identified by their own root view, which is what instantiateItem returns.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
