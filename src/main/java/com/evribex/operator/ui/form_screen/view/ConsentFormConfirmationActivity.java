/*
 * Shows the temporarily scanned page images in a three-column grid and lets the operator view,
 * add, delete, discard or accept them. The image list lives in SharedPrefManager and the files
 * live under temp_dir, so the adapter, the delete handler and the clear calls all work on that
 * shared state. The caller gets RESULT_OK with an empty intent when a page is to be added, and
 * plain RESULT_OK on process. Back and cancel wipe the temp images, while add and process leave
 * them in place.
 */
package com.evribex.operator.ui.form_screen.view;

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
import com.evribex.operator.adapter.TempImagesAdapter;
import com.evribex.operator.base.BaseActivity;
import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.inject.component.CustomersComponent;
import com.evribex.operator.inject.component.DaggerCustomersComponent;
import com.evribex.operator.inject.module.CustomersModule;
import com.evribex.operator.model.User;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.ui.form_screen.presenter.ConsentFormConfirmationPresenter;
import com.evribex.operator.ui.image_full_screen.ImagesFullScreenActivity;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.FileUtils;

import java.util.ArrayList;

public class ConsentFormConfirmationActivity extends BaseActivity<ConsentFormConfirmationPresenter, ConsentFormConfirmationView, CustomersComponent> implements ConsentFormConfirmationView {
    @BindView(R.id.recycler_view_images)
    RecyclerView recyclerViewImages;

    @BindView(R.id.text_view_process)
    Button textViewProcess;

    TempImagesAdapter adapter;

    private final boolean isSingleImageMode = false;
    private final boolean isUSPSMode = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        adapter = new TempImagesAdapter() {
            @Override
            protected void onImageClicked(int index) {
                // Opens the full-screen viewer at the tapped position among the temp images.
                Navigator.INSTANCE.openImageFullScreen(ConsentFormConfirmationActivity.this, new ImagesFullScreenActivity.ImageType.TempImages(index));
            }

            @Override
            public void onAddImageClicked() {
                // The cap is 20 pages: with 20 stored the limit dialog appears, with 19 the
                // activity finishes with RESULT_OK. finish() does not pass through onBackPressed,
                // so the stored images survive.
                if (SharedPrefManager.instance.getTempScannedImages().size() >= 20) {
                    showErrorDialogWithTitle(getContext().getString(R.string.more_than_20_pages_error_msg), getString(R.string.limited_reached));
                } else {
                    setResult(RESULT_OK, new Intent());
                    finish();
                }
            }

            @Override
            public void onDeleteImage(int index) {
                // Only the file under temp_dir is removed here, and the index must be in range for
                // the stored list or get throws.
                ArrayList<String> tempImages = SharedPrefManager.instance.getTempScannedImages();

                FileUtils.INSTANCE.deleteFile(
                        ConsentFormConfirmationActivity.this,
                        "temp_dir/" + tempImages.get(index)
                );
            }

            @Override
            public void onImagesLoaded() {
                // Processing is disabled only when the adapter holds exactly one item: a count of
                // 1 disables the button and a count of 3 enables it.
                textViewProcess.setEnabled(adapter.getItemCount() != 1);
            }
        };
        recyclerViewImages.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        recyclerViewImages.setAdapter(adapter);

        // Seeds the grid from the stored list; the same two flags are passed here and on every
        // reload after a result.
        adapter.setImages(SharedPrefManager.instance.getTempScannedImages(), true, false);
        adapter.notifyDataSetChanged();
    }

    private void setTitle() {
        // The saved user must exist and have a service site and store, because the chain is
        // dereferenced without checks. An isInternational value of 1 selects the ID verification
        // title, and any other value selects USPS Form 1583.
        final User user = SharedPrefManager.instance.getObject("user", User.class);

        if (user.getServiceSite().getStore().isInternational() == 1)
            toolbar.setTitle(getString(R.string.id_verification));
        else
            toolbar.setTitle(getString(R.string.usps_form_1583));
    }

    /**
     * Discards every temp image and then leaves the screen.
     */
    @OnClick(R.id.text_view_cancel)
    public void onCancelClicked() {
        FileUtils.INSTANCE.clearTempImages(this);
        onBackPressed();
    }

    @OnClick(R.id.text_view_process)
    public void onProcessClicked() {
        setResult(Activity.RESULT_OK);
        // Calls the superclass directly to skip this class's onBackPressed, which would delete the
        // temp images being accepted.
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 10 with RESULT_OK re-reads the stored list, so the grid shows its
        // current contents.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            adapter.setImages(SharedPrefManager.instance.getTempScannedImages(), true, false);
        }
    }


    @Override
    public void onBackPressed() {
        // Any exit through back, including the toolbar up arrow and cancel, removes the temp
        // images before finishing.
        FileUtils.INSTANCE.clearTempImages(this);
        super.onBackPressed();
    }

    @Override
    public void showProgressDialog() {
    }

    @Override
    public void hideProgressDialog() {
    }

    @Override
    protected CustomersComponent initComponent() {
        return DaggerCustomersComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .customersModule(new CustomersModule())
                .build();
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        return null;
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_consent_form_confirmation;
    }

    @Override
    public void showErrorMessageDialog(String errorMessage) {

    }
}
