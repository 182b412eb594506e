/*
 * Lets the user review scanned pages stored under the "mails" key in SharedPrefManager in a
 * three-column grid, add pages through the camera, open a page in an image slider, and then
 * process or cancel. The anonymous adapter subclass created in onCreate carries most of the
 * behaviour: image taps, the add action with its limit check, and enabling Process once images
 * load. A RESULT_OK coming back for request code 500 or 302 reloads the grid from the same stored
 * list. Process returns RESULT_OK to the caller.
 */
package com.evribex.operator.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evribex.operator.R;
import com.evribex.operator.inject.component.CustomersComponent;
import com.evribex.operator.inject.component.DaggerCustomersComponent;
import com.evribex.operator.inject.module.CustomersModule;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.response.mail.Mail;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.presenter.ConsentFormConfirmationPresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.view.ConsentFormConfirmationView;
import com.evribex.operator.view.adapter.ConsentFormConfirmationAdapter;

import java.util.ArrayList;

public class ConsentFormConfirmationActivity extends BaseActivity<ConsentFormConfirmationPresenter, ConsentFormConfirmationView, CustomersComponent> implements ConsentFormConfirmationView {
    @BindView(R.id.recycler_view_images)
    RecyclerView recyclerViewImages;
    @BindView(R.id.text_view_process)
    Button textViewProcess;
    /**
     * Assigned in onCreate as an anonymous subclass; that subclass's own callbacks read it back
     * through this field.
     */
    ConsentFormConfirmationAdapter adapter;

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_consent_form_confirmation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setting custom toolbar
        toolbar.setTitle("USPS Form 1583");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });

        adapter = new ConsentFormConfirmationAdapter() {
            @Override
            protected void onImageClicked(int position) {

                // Paths are rebuilt from storage on every tap rather than taken from the adapter.
                // Entries whose front image path equals "dummy_data" are skipped, and each kept
                // path is prefixed with the app's files directory. The tapped position is passed
                // to the slider unchanged.
                ArrayList<Mail> mailArrayList = SharedPrefManager.getInstance(getContext()).getScannedMails("mails");
                ArrayList<String> imagePaths = new ArrayList<>();
                for (int i = 0; i < mailArrayList.size(); i++) {
                    if (!mailArrayList.get(i).getFrontImagePath().equals("dummy_data")) imagePaths.add(getContext().getFilesDir() + "/" + mailArrayList.get(i).getFrontImagePath());
                }
                Navigator.openImageslider((Activity) getContext(), imagePaths, position, true, "edit_complete_request_scan_image_action",
                        false);
            }

            @Override
            public void onAddImageClicked() {

                // The limit dialog appears only when the adapter reports exactly 21 items. Any
                // other count opens the camera, passing 20 and the "consent_form_confirmation"
                // tag.
                if(adapter.getItemCount() == 21) {
                    showErrorDialogWithTitle(getContext().getString(R.string.more_than_20_pages_error_msg),"Limit reached");
                } else {
                    Navigator.openCameraForScan((Activity) getContext(), "SCAN_REQUEST", 20,
                            "consent_form_confirmation");
                }
            }

            @Override
            public void onImagesLoaded() {
                // Process stays disabled only while the adapter reports exactly one item. Any
                // other count enables it, including zero or 21.
                textViewProcess.setEnabled(adapter.getItemCount() != 1);
            }
        };
        // Three columns, scrolling vertically, in normal rather than reversed order.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerViewImages.setLayoutManager(gridLayoutManager);
        recyclerViewImages.setAdapter(adapter);
        // setImages is followed by notifyDataSetChanged so that the grid redraws with the stored
        // list.
        adapter.setImages(SharedPrefManager.getInstance(this).getScannedMails("mails"));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or any result other than OK, leaves the grid as it is. On a
        // match the list is reread from storage; the returned data intent is never read.
        if (resultCode == Activity.RESULT_OK && (requestCode == 500 || requestCode == 302)) {
            adapter.setImages(SharedPrefManager.getInstance(this).getScannedMails("mails"));
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.text_view_cancel)
    public void onCancelClicked() {
        onBackPressed();
    }

    @OnClick(R.id.text_view_process)
    public void onProcessClicked() {
        // The result is set before onBackPressed finishes the activity, so the caller sees
        // RESULT_OK. Cancel never sets a result, so the caller gets Android's default
        // RESULT_CANCELED.
        setResult(Activity.RESULT_OK);
        onBackPressed();
    }


    @Override
    public void showErrorMessageDialog(String errorMessage) {

    }

    @Override
    public void showProgressDialog() {


    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    protected CustomersComponent initComponent() {
        return DaggerCustomersComponent.builder().applicationComponent(getApplicationComponent()).customersModule(new CustomersModule()).build();
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        return null;
    }

    @Override
    public Context getContext() {
        return this;
    }


}
