/*
 * Shows past shipments in the list inherited from AssignedMailFragment, driven by
 * PastShipmentPresenterImpl, and lets the user download or print a shipment label. The adapter's
 * label buttons store the shipment id in selectedShipmentId and ask the presenter for storage
 * permission. onPermissionGranted then asks the presenter to fetch the label for that stored id,
 * and the label comes back through downloadLabel or printLabel. A download opens a create-document
 * picker whose result arrives in onActivityResult with request code 30. There, the presenter's
 * held response body is written to the chosen location.
 */
package com.evribex.operator.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.print.PrintHelper;

import butterknife.ButterKnife;

import com.evribex.operator.R;
import com.evribex.operator.model.interactor.MailManagementInteractorImpl;
import com.evribex.operator.model.response.MailOperationShipments;
import com.evribex.operator.model.response.ShipmentDetails;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.presenter.PastShipmentPresenterImpl;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.adapter.PastShipmentAdapter;

import java.util.ArrayList;

import okhttp3.ResponseBody;

public class PastShipmentFragment extends AssignedMailFragment {

    protected PastShipmentAdapter pastShipmentAdapter;
    /**
     * Links a permission request to the shipment it was for, since onPermissionGranted receives no
     * id; stays null until a label button is used.
     */
    Integer selectedShipmentId;

    public static PastShipmentFragment newInstance() {

        Bundle args = new Bundle();

        PastShipmentFragment fragment = new PastShipmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_assigned_mail, container, false);
        ButterKnife.bind(this, view);

        // The presenter must exist before presenter.onCreate and initAdapter, because the adapter
        // constructor reads presenter.isAutomaticShipment().
        presenter = new PastShipmentPresenterImpl(new MailManagementInteractorImpl());

        initDates();
        presenter.onCreate(this);
        initRecyclerView();
        initAdapter();
        initSearchBar();
        searchBar.setHint("Mailbox, Name or Tracking Number");

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        // Only the create-document request started in downloadLabel uses code 30; a null result
        // intent skips the write and shows no message.
        if (requestCode == 30)
            if (resultData != null)
                if (Utils.downloadFileUsingResponseBody(getContext(), presenter.getResponseBody(), resultData.getData())) {
                    displayToastMessage("Label was downloaded successfully");
                } else {
                    displayToastMessage("Label download failed");

                }

    }

    @Override
    protected void initAdapter() {
        pastShipmentAdapter = new PastShipmentAdapter(presenter.isAutomaticShipment()) {

            @Override
            protected void printLabel(Integer sHipmentId, String fileName) {
                selectedShipmentId = sHipmentId;
                // Print and download both go through the same permission request; only the action
                // string differs.
                presenter.requestStoragePermission(fileName, "print_image_action");
            }

            @Override
            protected void downloadLabel(Integer shipmentId, String fileName) {
                selectedShipmentId = shipmentId;
                presenter.requestStoragePermission(fileName, "download_image_action");
            }

            @Override
            public void loadNextPage() {
                // Requests a page only when none is loading and the presenter reports a valid next
                // page, so repeated end-of-list callbacks do not start duplicate loads.
                if (!presenter.isLoadNextPage()
                        && presenter.getValidNextPage()) {
                    presenter.loadNextPage();
                }
            }

            @Override
            protected void onItemClicked(String trackingNumber, ArrayList<MailOperationShipments> mailOperationShipments) {
                Navigator.openPastShipmentDetails((Activity) getContext(), trackingNumber, mailOperationShipments);
            }
        };
        recyclerViewAssignedMails.setAdapter(pastShipmentAdapter);
    }

    @Override
    public void onPermissionGranted(String action, String fileName) {
        // The action argument is not read here; the same label request runs for both actions,
        // using the id stored by the last label button press.
        presenter.downloadShipmentLabel(selectedShipmentId, fileName);
    }

    @Override
    public void addShipments(ArrayList<ShipmentDetails> shipmentDetails) {
        pastShipmentAdapter.addShipments(shipmentDetails);

        // The check looks only at this batch, not at how many items the adapter already holds.
        if (shipmentDetails.size() > 0) {
            hideNoResultsMatching();
        } else
            showNoResultsMatching();
    }

    @Override
    public void clearItems() {
        pastShipmentAdapter.clearItems();
    }

    @Override
    public void downloadLabel(String fileType, String fileName) {
        Intent saveFileIntent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        saveFileIntent.addCategory(Intent.CATEGORY_OPENABLE);
        saveFileIntent.setType(fileType);
        // The title is the text between the first pair of double quotes with everything from its
        // first dot removed, e.g. attachment; filename="label_12.pdf" splits to label_12.pdf and
        // then label_12; a fileName with no quote throws ArrayIndexOutOfBoundsException.
        saveFileIntent.putExtra(Intent.EXTRA_TITLE, fileName.split("\"")[1].split("\\.")[0]);
        startActivityForResult(saveFileIntent, 30);
    }

    @Override
    public void printLabel(ResponseBody responseBody, String fileName, String fileType) {
        String title = fileName.split("\"")[1].split("\\.")[0];
        // A fileType containing pdf is printed as a document; any other type is decoded and
        // printed as an image.
        if (fileType.contains("pdf"))
            Utils.printFileUsingResponseBody(getContext(), responseBody, title);
        else {
            // decodeStream returns null when the bytes are not a decodable image.
            Bitmap bitmap = BitmapFactory.decodeStream(responseBody.byteStream());
            PrintHelper printHelper = new PrintHelper(getContext());
            // SCALE_MODE_FIT scales the whole image onto the page without cropping.
            printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
            printHelper.printBitmap("print", bitmap);
        }
    }

}
