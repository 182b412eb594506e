/*
 * Lists the shipments handed over in the launching Intent, titled with the customer's name and
 * with an up arrow that acts as back. For each shipment it builds an image URL from the mail id
 * and the alias of the first page of the first mail content. The URLs stay in the same order as
 * the shipments, so an adapter index opens the matching image in the slider. The screen uses no
 * presenter or injection, and its view callbacks do nothing.
 */
package com.evribex.operator.view.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evribex.operator.R;
import com.evribex.operator.model.response.MailOperationShipments;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.util.Constants;
import com.evribex.operator.view.adapter.PastShipmentDetailsAdapter;

import java.util.ArrayList;

public class PastShipmentDetailsActivity extends BaseActivity {

    @BindView(R.id.recycler_view_shipments)
    RecyclerView recyclerViewShipments;

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_past_shipment_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra keys must match the ones the launching screen puts into the Intent.
        initToolbar(getIntent().getStringExtra("customer name"));
        initView(getIntent().getParcelableArrayListExtra("mail operation shipments"));
    }

    private void initToolbar(String customerName) {
        toolbar.setTitle(customerName);
        // The toolbar becomes the action bar so the up arrow can show; tapping it runs
        // onBackPressed.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void initView(ArrayList<MailOperationShipments> shipmentList) {
        // Parallel to shipmentList: index i holds the image URL of shipment i.
        ArrayList<String> urlList = new ArrayList<>();
        for (MailOperationShipments shipment : shipmentList) {
            // Only the first content and its first page are used; get(0) throws if a shipment has
            // no contents or no pages.
            String url = "https://images.example/api/v2/items/" + shipment.getMailOperation().getMailId()
                    + "/images/"
                    + shipment.getMailOperation().getItem()
                    .getItemMail()
                    .getItemMailContents()
                    .get(0)
                    .getItemMailContentPages()
                    .get(0)
                    .getAlias();

            urlList.add(url);
        }

        PastShipmentDetailsAdapter adapter = new PastShipmentDetailsAdapter(shipmentList) {
            @Override
            protected void openImageSlider(int index) {
                // The adapter's index is passed unchanged to the slider, which relies on urlList
                // keeping shipment order.
                Navigator.openImageslider((Activity) PastShipmentDetailsActivity.this.getContext(), urlList, index, false, "open_captured_image_action", true);
            }
        };
        recyclerViewShipments.setAdapter(adapter);
    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        // This screen has no navigation option, no component and nothing to inject, so these
        // return null or do nothing.
        return null;
    }

    @Override
    protected Object initComponent() {
        return null;
    }

    @Override
    protected void inject() {
    }

    @Override
    public void showErrorMessageDialog(String msg) {
    }

    @Override
    public void showProgressDialog() {
    }

    @Override
    public void hideProgressDialog() {
    }

    @Override
    public Context getContext() {
        return this;
    }
}
