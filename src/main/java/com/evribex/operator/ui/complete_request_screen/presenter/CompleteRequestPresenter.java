/*
 * Abstract presenter for the complete-request screen, tying CompleteRequestView to
 * CompleteRequestInteractor through BasePresenter. It declares abstract operations for several
 * jobs: looking up and selecting shipments, keeping scanned and rescanned images, handling PDFs,
 * downloading labels, storage permission, and processing or cancelling a request. It also exposes
 * public mutable flags and an image counter that any caller holding the presenter can read or
 * change.
 */
package com.evribex.operator.ui.complete_request_screen.presenter;

import com.evribex.operator.base.BasePresenter;
import com.evribex.operator.data.interactor.CompleteRequestInteractor;
import com.evribex.operator.model.CustomerRequestModel;
import com.evribex.operator.model.PdfFile;
import com.evribex.operator.model.ShipmentRecycleModel;
import com.evribex.operator.ui.complete_request_screen.view.CompleteRequestView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

public abstract class CompleteRequestPresenter extends BasePresenter<CompleteRequestView, CompleteRequestInteractor> {


    /**
     * Every flag starts false and imagesLeft starts at 0; none are final, so their values depend
     * on who last wrote them.
     */
    public boolean isPermissionForPDF = false;
    public boolean isRescanRequest = false;
    public boolean isPdfSelected = false;
    public boolean isCameraOrGalleryClicked = false;
    public boolean isScreenOrientation = false;
    public int imagesLeft = 0;

    /**
     * The constructor is package-private, so only subclasses in this package can build one; the
     * interactor is passed straight to BasePresenter.
     */
    CompleteRequestPresenter(CompleteRequestInteractor interactor) {
        super(interactor);
    }

    public abstract void getShipmentDetails(String trackingNumber);

    public abstract void getMailItem(int itemAddress);

    public abstract void onImageClicked(int index, String imagePath, boolean fromPDF);

    public abstract void removeAllScannedItems();

    public abstract void triggerShipmentCheck(int shipmentAddress, boolean isChecked);

    public abstract void addTrackingNumberToShipment(String trackingNo);

    /**
     * Returns a boxed Boolean, so the result may be null, unlike the plain boolean that
     * triggerShipmentCheck accepts.
     */
    public abstract Boolean getShipmentCheck(int shipmentAddress);

    public abstract void handleStorageRequestPermissionResults(int[] results);

    public abstract void downloadLabel(String downloadUrl);

    public abstract void displayImage(CustomerRequestModel customerRequest);

    public abstract void onCancelClicked(CustomerRequestModel requestModel, String reason);

    public abstract void onBackPressed(CustomerRequestModel model);

    public abstract CustomerRequestModel getModel();

    public abstract void setModel(CustomerRequestModel model);

    public abstract ShipmentRecycleModel getShipmentModel();

    public abstract void setShipmentModel(ShipmentRecycleModel shipmentRecycleModel);

    public abstract void getPdfFile(ArrayList<PdfFile> pdfFiles);

    public abstract void onProcessClicked(CustomerRequestModel customerRequestModel, boolean isCommercialInvoiceRequest);

    public abstract void setScannedImages(ArrayList<String> mScannedImages);

    public abstract ArrayList<String> getScannedImages();

    public abstract void removeAllRescannedItems();

    /**
     * An OkHttp ResponseBody is a one-shot stream, so whoever reads the returned body should read
     * it only once.
     */
    public abstract ResponseBody getResponseBody();

    public abstract void requestStoragePermission();
}
