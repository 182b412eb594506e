/*
 * Drives the screen where an operator completes or cancels one customer request of type Recycle,
 * Shred, Scan, Rescan or Shipment, chosen by the view's request type string. Each action first
 * locks the item on the server through lockMail or lockShipment. The lock response handlers then
 * send the matching operation, or, when the lock is refused, ask for the item's state and decide
 * whether another operator holds it or it is no longer available. Back navigation runs the reverse
 * path: unlock, then report the item id and lock status to the view in an intent. These
 * asynchronous steps share state in fields (per-type item ids, the cancel and notification flags,
 * the shipment model), so the fields are set before each lock is requested. After a token refresh,
 * onSuccessRefreshToken issues the call named by the action string again.
 */
package com.evribex.operator.ui.complete_request_screen.presenter;

import com.evribex.operator.BuildConfig;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evribex.operator.R;
import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.data.interactor.CompleteRequestInteractor;
import com.evribex.operator.model.CustomerRequestModel;
import com.evribex.operator.model.Label;
import com.evribex.operator.model.LockedMail;
import com.evribex.operator.model.LockedShipment;
import com.evribex.operator.model.PdfFile;
import com.evribex.operator.model.ScanRecycleData;
import com.evribex.operator.model.ShipmentDetails;
import com.evribex.operator.model.ShipmentItem;
import com.evribex.operator.model.ShipmentRecycleModel;
import com.evribex.operator.model.Validation;
import com.evribex.operator.model.consolidation.ItemX;
import com.evribex.operator.model.response.BasePaginationResponse;
import com.evribex.operator.model.response.BaseResponse;
import com.evribex.operator.model.response.CompleteShipmentResponse;
import com.evribex.operator.observable.NotifyPresenterCallback;
import com.evribex.operator.ui.complete_request_screen.view.CompleteRequestView;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.FileUtils;
import com.evribex.operator.util.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class CompleteRequestPresenterImpl extends CompleteRequestPresenter {

    /*
     * Current request item model
     * */
    private CustomerRequestModel model;

    /**
     * File names of captured scan images, relative to the app files directory's temp_dir folder.
     * The list can hold a "dummy_data" entry, which getUploadedScannedPaths drops before upload.
     */
    private ArrayList<String> scannedImages = new ArrayList<>();
    /**
     * When non-null, even if empty, the scan and rescan uploads send these PDFs and ignore
     * scannedImages; only a null value lets the images be sent.
     */
    private ArrayList<PdfFile> pdfFilesList;

    /**
     * Shipment data shown on the layout: per-item selection flags, the entered shipping cost and
     * the tracking number. It is set by setShipmentModel or rebuilt by formShipmentModel, and the
     * shipment branch of onProcessClicked reads it, so it must exist before a shipment is
     * processed.
     */
    private ShipmentRecycleModel shipmentRecycleModel;

    /*
     * Stores id of a current request
     * */
    private int recycleItemId;
    /**
     * There is one id field per request type. Every lock, unlock, send and state check for that
     * type reads the same field, so the value written when an action starts is the one the
     * asynchronous handlers use later.
     */
    private int shredItemId;
    private int rescanItemId;
    private int shipmentItemId;
    private int scanItemId;

    /*
     * Used with launching from notification action
     * */
    private boolean fromNotification = false;

    /*
     * Booleans to track current action
     * */
    private boolean isCancelRequest = false;
    /**
     * True for a shipment sent without a manually entered cost. In that case the cost checks are
     * skipped, the tracking number is cleared, and a successful ship call returns straight to the
     * request list.
     */
    private boolean automaticShipment;

    /*
     * Fields for cancel request message
     * */
    private String cancellationReason = " ";

    /*
     * Holds response body that is used later in saving printing label
     * */
    private ResponseBody responseBody;

    public CompleteRequestPresenterImpl(CompleteRequestInteractor interactor) {
        super(interactor);
    }

    /**
     * Resets the cancel flag so that the shared lock handlers send the completing operation rather
     * than the cancel one. Every type locks first; the real operation is sent only from the lock
     * response handler.
     */
    @Override
    public void onProcessClicked(CustomerRequestModel model, boolean automaticShipment) {
        isCancelRequest = false;
        this.automaticShipment = automaticShipment;

        // Only the five listed strings do anything; any other request type falls through the
        // switch with no effect.
        String requestType = getView().getRequestType();
        switch (requestType) {
            case "Recycle":
                recycleItemId = model.getMailOperationId();
                startItemRecycle(recycleItemId);
                break;
            case "Shred":
                shredItemId = model.getMailOperationId();
                startItemShred(shredItemId);
                break;
            case "Scan":
            case "Rescan":
                // Scan and Rescan need at least one image or one PDF. The check runs before
                // locking, so nothing is locked when it fails.
                if (scannedImages.isEmpty() && (pdfFilesList == null || pdfFilesList.isEmpty())) {
                    getView().displayToastMessage("You must send at least 1 scanned image");
                    return;
                }

                if (requestType.equals("Rescan")) {
                    rescanItemId = model.getMailOperationId();
                    lockItemRescan(rescanItemId);
                } else {
                    scanItemId = model.getMailOperationId();
                    lockItemScan(scanItemId);
                }
                break;
            case "Shipment":
                shipmentItemId = model.getMailOperationId();

                // Starts true and is cleared by any failed check. It gates the whole shipment
                // submit, covering both item selection and cost.
                boolean isImagesFormatValid = true;

                // Every flag in selectedImages must have been set through triggerShipmentCheck.
                // The first unset one shows a toast and ends the loop, but the cost check below
                // still runs, so two toasts can appear.
                for (int i = 0; i < shipmentRecycleModel.getSelectedImages().size(); i++) {
                    if (!shipmentRecycleModel.getSelectedImages().get(i)) {
                        isImagesFormatValid = false;
                        getView().displayToastMessage("You must select all items");
                        break;
                    }
                }

                // The cost is read as raw text from the layout field, so it may still carry a
                // leading dollar sign.
                String actualShippingCost = getView().getTextFromLayout(R.id.edit_view_actual_shipping_cost_data);

                // Manual shipments require a cost; automatic ones skip every cost check.
                if (!automaticShipment && actualShippingCost.isEmpty()) {
                    getView().displayToastMessage(getContext().getString(R.string.material_cost_is_required));
                    isImagesFormatValid = false;
                } else if (!automaticShipment) {
                    // Strips one leading dollar sign and rounds to two decimals. For example,
                    // "$12.5" becomes "12.5" and then "12.50". The US locale keeps a dot as the
                    // separator, so Double.parseDouble can read the value back below.
                    if (actualShippingCost.charAt(0) == '$') {
                        actualShippingCost = actualShippingCost.substring(1);
                    }
                    actualShippingCost = String.format(Locale.US, "%.2f", Double.valueOf(actualShippingCost));

                    // The accepted range is 0 to 1000 inclusive after rounding: "1000.00" passes
                    // and "1000.01" fails with the toast.
                    if (Double.parseDouble(actualShippingCost) < 0 || Double.parseDouble(actualShippingCost) > 1000) {
                        isImagesFormatValid = false;
                        getView().displayToastMessage("Shipping Cost should not exceed $1000");
                    }
                }

                // Only a fully valid form stores the cost (manual) or clears the tracking number
                // (automatic) and then locks. handleLockShipmentResponse later sends the ship call
                // with the stored cost.
                if (isImagesFormatValid) {
                    if (!automaticShipment) {
                        shipmentRecycleModel.setActualShippingCost(actualShippingCost);
                    } else {
                        shipmentRecycleModel.setTrackingNumber(null);
                    }
                    getView().showProgressDialog();
                    // Double-brace initialisation creates an anonymous ArrayList subclass whose
                    // initializer adds the single shipment id, so the lock call receives a
                    // one-element list.
                    lockShipment(new ArrayList<Integer>() {{
                        add(shipmentItemId);
                    }});
                }
                break;
        }
    }

    @Override
    public void onCancelClicked(CustomerRequestModel model, String cancellationMessage) {
        // Sets the cancel flag and reason before locking, so the lock response handlers send the
        // cancel call with this reason. Recycle and Shred reach the default branch and do nothing.
        isCancelRequest = true;

        cancellationReason = cancellationMessage;
        switch (getView().getRequestType()) {
            case "Scan":
                scanItemId = model.getMailOperationId();
                lockItemScan(scanItemId);
                break;
            case "Rescan":
                rescanItemId = model.getMailOperationId();
                lockItemRescan(rescanItemId);
                break;
            case "Shipment":
                shipmentItemId = model.getMailOperationId();
                lockShipment(new ArrayList<Integer>() {{
                    add(shipmentItemId);
                }});
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed(CustomerRequestModel model) {
        // The progress dialog is shown in both branches, including the immediate finish when model
        // is null.
        getView().showProgressDialog();

        // With a model, the item is unlocked and the unlock response handlers send the result
        // intent. Shipments use unlockShipment; the other types use unlockMail.
        if (model != null) {
            ArrayList<Integer> mailOperationIds = new ArrayList<>();
            mailOperationIds.add(model.getMailOperationId());

            if (getView().getRequestType().equals("Recycle")) {
                recycleItemId = model.getMailOperationId();
                unlockMail(mailOperationIds);
            } else if (getView().getRequestType().equals("Shred")) {
                shredItemId = model.getMailOperationId();
                unlockMail(mailOperationIds);
            } else if (getView().getRequestType().equals("Scan")) {
                scanItemId = model.getMailOperationId();
                unlockMail(mailOperationIds);
            } else if (getView().getRequestType().equals("Shipment")) {
                shipmentItemId = model.getMailOperationId();
                unlockShipment(mailOperationIds);
            } else if (getView().getRequestType().equals("Rescan")) {
                rescanItemId = model.getMailOperationId();
                unlockMail(mailOperationIds);
            }
        } else {
            getView().finishActivity();
        }
    }

    @Override
    public void displayImage(CustomerRequestModel itemModel) {
        // The URL is the API base plus items/{mailId}/images/{frontImageLocation}. The stored
        // access token is sent as the Authorization header value exactly as it is stored.
        String imageUrl = BuildConfig.API_BASE_URL + "items/" + itemModel.getMailId() + "/images/" + itemModel.getFrontImageLocation();

        String fullToken = SharedPrefManager.instance.getString("access_token_key");

        LazyHeaders headers = new LazyHeaders.Builder()
                .addHeader("Authorization", fullToken)
                .build();

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.placeholder_inbox)
                .error(R.drawable.placeholder_inbox);

        GlideUrl glideUrl = new GlideUrl(imageUrl, headers);

        // Glide loads and decodes the bitmap asynchronously and calls onResourceReady once it is
        // ready. The dialog opens only then, with the flags used for a remote image: not scanned,
        // position 0, no back button.
        Glide.with(getContext())
                .asBitmap()
                .load(glideUrl)
                .placeholder(R.drawable.placeholder_inbox)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (resource != null) {
                            getView().showImageDialog(resource, false, 0, false);
                        }
                    }
                });
    }

    @Override
    public void onImageClicked(int position, String imagePath, boolean withBackButton) {
        // Scanned images live under filesDir/temp_dir. decodeFile returns null when the file is
        // missing or cannot be decoded, and that null is passed to the dialog as it is.
        Bitmap imageBitmap = BitmapFactory.decodeFile(getContext().getFilesDir() + "/temp_dir/" + imagePath);
        getView().showImageDialog(imageBitmap, true, position, withBackButton);
    }

    @Override
    public ArrayList<String> getScannedImages() {
        return scannedImages;
    }

    @Override
    public void setScannedImages(ArrayList<String> scannedImages) {
        // The reference is kept as given, so later changes made by the caller through the same
        // list show up here.
        this.scannedImages = scannedImages;
    }

    @Override
    public void getPdfFile(ArrayList<PdfFile> pdfFile) {
        // Any non-null value, even an empty list, makes prepareScanRequest and
        // prepareRescanRequest send PDFs instead of the scanned images.
        pdfFilesList = pdfFile;
    }

    @Override
    protected void handleLockShipmentResponse(Response<BasePaginationResponse<LockedShipment>> response, String action) {
        // The base handling runs first. The branches below are checked in order: the cancel flag
        // wins, then the notification flow, then a non-empty locked list, which means the lock was
        // granted. An empty list falls back to loading shipment details under the same action.
        super.handleLockShipmentResponse(response, action);
        if (response.body() != null) {
            if (isCancelRequest) {
                sendCancelShipRequest(String.valueOf(shipmentItemId));
            } else if (fromNotification) {
                // The notification flow has no model yet, and getShipmentDetails reads its id from
                // model, so a model holding only the shipment id is created first.
                model = new CustomerRequestModel(shipmentItemId);
                getShipmentDetails(action);
            } else if (response.body().getDataList().size() > 0) {
                sendShipRequest(String.valueOf(shipmentItemId), shipmentRecycleModel.getActualShippingCost());
            } else {
                getShipmentDetails(action);
            }
        }
    }

    @Override
    protected void handleUnlockResponse(Response<BasePaginationResponse<LockedMail>> response, String action) {
        super.handleUnlockResponse(response, action);

        if (response.body() != null) {
            // An empty list means nothing was unlocked, so the item's state is queried under
            // back_button_action, which handleGetItemResponse has a case for. A non-empty list
            // means the unlock succeeded, and the view gets the id with is_locked false.
            if (response.body().getDataList().size() == 0) {
                if (getView().getRequestType().equals("Recycle")) {
                    checkState(recycleItemId, "back_button_action");
                } else if (getView().getRequestType().equals("Shred")) {
                    checkState(shredItemId, "back_button_action");
                } else if (getView().getRequestType().equals("Scan")) {
                    checkState(scanItemId, "back_button_action");
                } else if (getView().getRequestType().equals("Rescan")) {
                    checkState(rescanItemId, "back_button_action");
                }
            } else {
                if (getView().getRequestType().equals("Scan")) {
                    sendOnBackIntent(scanItemId, false);
                } else if (getView().getRequestType().equals("Recycle")) {
                    sendOnBackIntent(recycleItemId, false);
                } else if (getView().getRequestType().equals("Shred")) {
                    sendOnBackIntent(shredItemId, false);
                } else {
                    sendOnBackIntent(rescanItemId, false);
                }
            }
        }
    }

    @Override
    public void handleUnlockShipmentResponse(Response<BasePaginationResponse<LockedShipment>> response, String action) {
        super.handleUnlockShipmentResponse(response, action);
        if (response.body() != null) {
            // The same pattern applies to shipments: an empty list triggers a state check under
            // back_button_action, which handleGetShipmentResponse has a case for; otherwise the
            // view gets an unlocked back intent.
            if (response.body().getDataList().size() == 0) {
                checkShipmentState(shipmentItemId, "back_button_action");
            } else {
                sendOnBackIntent(shipmentItemId, false);
            }
        }
    }

    /**
     * The intent carries mail_id_key and is_locked. is_locked is true only where the state
     * handlers found the item held by another operator.
     */
    private void sendOnBackIntent(int itemId, boolean isLocked) {
        Intent intent = new Intent();
        intent.putExtra("mail_id_key", itemId);
        intent.putExtra("is_locked", isLocked);
        getView().sendOnBackPressedIntent(intent);
    }

    /**
     * Maps the request type to its id field. Shipment and any unlisted type fall to the default
     * and get recycleItemId.
     */
    private int getCurrentItemId() {
        switch (getView().getRequestType()) {
            case "Scan":
                return scanItemId;
            case "Shred":
                return shredItemId;
            case "Rescan":
                return rescanItemId;
            default:
                return recycleItemId;
        }
    }

    /**
     * The four lock helpers differ only in the id they add. Each shows the progress dialog and
     * locks one mail operation, and handleLockResponse picks the follow-up from the request type.
     */
    private void startItemRecycle(int recycleItemId) {
        getView().showProgressDialog();
        lockMail(new ArrayList<Integer>() {{
            add(recycleItemId);
        }});
    }

    private void startItemShred(int shredItemId) {
        getView().showProgressDialog();
        lockMail(new ArrayList<Integer>() {{
            add(shredItemId);
        }});
    }

    private void lockItemScan(int itemId) {
        getView().showProgressDialog();

        lockMail(new ArrayList<Integer>() {{
            add(itemId);
        }});
    }

    private void lockItemRescan(int itemId) {
        getView().showProgressDialog();

        lockMail(new ArrayList<Integer>() {{
            add(itemId);
        }});
    }

    @Override
    protected void handleLockResponse(Response<BasePaginationResponse<LockedMail>> response, String action) {
        // A non-empty list means the lock was granted. In the notification flow, the locked item
        // only fills the screen: the model is built and the view is marked unlocked, but no
        // operation is sent. Otherwise the operation for the request type goes out, or its cancel
        // when the cancel flag is set.
        super.handleLockResponse(response, action);
        if (response.body() != null) {
            String requestType = getView().getRequestType();

            if (!response.body().getDataList().isEmpty()) {
                if (fromNotification) {
                    // Cleared before the model is built so that later lock responses follow the
                    // normal path.
                    fromNotification = false;
                    formScanRecycleModel(response.body().getDataList().get(0));

                    getView().setLocked(false);
                    getView().handleModel();
                } else {
                    switch (requestType) {
                        case "Recycle":
                            sendRecycleRequest();
                            break;
                        case "Shred":
                            sendShredRequest();
                            break;
                        case "Scan":
                            if (isCancelRequest) {
                                sendCancelScanRequest();
                            } else {
                                prepareScanRequest();
                            }
                            break;
                        case "Rescan":
                            if (isCancelRequest) {
                                sendCancelRescanRequest();
                            } else {
                                prepareRescanRequest();
                            }
                            break;
                    }
                }
            } else {
                // An empty list means the lock was refused. The state check under the type's
                // action lets handleGetItemResponse tell apart another operator's lock, a lock
                // already held here, and a request that is no longer open.
                switch (requestType) {
                    case "Recycle":
                        checkState(recycleItemId, "recycle_action");
                        break;
                    case "Shred":
                        checkState(shredItemId, "shred_action");
                        break;
                    case "Scan":
                        checkState(scanItemId, "scan_action");
                        break;
                    case "Rescan":
                        checkState(rescanItemId, "rescan_action");
                        break;
                }
            }
        }
    }

    /**
     * Every part uses the form name "images[]". PDFs win whenever pdfFilesList is non-null.
     * Otherwise each path from getUploadedScannedPaths is resolved against filesDir; for example,
     * "temp_dir/a.jpg" becomes filesDir + "/temp_dir/a.jpg".
     */
    private void prepareScanRequest() {
        List<MultipartBody.Part> filesToUpload = new ArrayList<>();

        if (pdfFilesList != null) {
            for (PdfFile model : pdfFilesList) {
                filesToUpload.add(FileUtils.INSTANCE.getMultipartBodyFromPdfFile("images[]", model.getPdfFile()));
            }
        } else {
            ArrayList<String> pathsList = getUploadedScannedPaths();

            for (int i = 0; i < pathsList.size(); i++) {
                filesToUpload.add(Utils.convertFileToMultiPartBody(getContext(), getContext().getFilesDir() + "/" + pathsList.get(i), "images[]"));
            }
        }
        sendScanRequest(filesToUpload);
    }

    private void prepareRescanRequest() {
        String imageFront = "";
        String imageBack = "";
        // Reads this.model, so setModel or formScanRecycleModel must have run. The rescan type id
        // picks up to two multipart field names: imageFront for the first and imageBack for the
        // second, if the type has one.
        int rescanTypeId = model.getRescanTypeId();

        List<MultipartBody.Part> filesToUpload = new ArrayList<>();

        switch (rescanTypeId) {
            case 1:
                imageFront = "cover_image";
                break;
            case 2:
                imageFront = "content_images[]";
                break;
            case 3:
                imageFront = "cover_image";
                imageBack = "content_images[]";
                break;
            case 4:
                imageFront = "front_image";
                break;
            case 5:
                imageFront = "back_image";
                break;
            case 6:
                imageFront = "front_image";
                imageBack = "back_image";
                break;
        }

        if (pdfFilesList != null) {
            // PDFs all go under the first field name; for example, type 3 sends each PDF as
            // cover_image.
            for (PdfFile model : pdfFilesList) {
                filesToUpload.add(FileUtils.INSTANCE.getMultipartBodyFromPdfFile(imageFront, model.getPdfFile()));
            }
        } else {
            ArrayList<String> pathsList = getUploadedScannedPaths();
            // Images use the second field name when the type has one and otherwise the first. Type
            // 3 sends every image as content_images[], type 6 as back_image, and type 4 as
            // front_image.
            imageBack = imageBack.isEmpty() ? imageFront : imageBack;
            for (int i = 0; i < pathsList.size(); i++) {
                filesToUpload.add(Utils.convertFileToMultiPartBody(getContext(), getContext().getFilesDir() + "/" + pathsList.get(i), imageBack));
            }
        }

        sendRescanRequest(filesToUpload);
    }

    private ArrayList<String> getUploadedScannedPaths() {
        // Works on a copy so the caller's list keeps its placeholder. remove(Object) drops only
        // the first "dummy_data" entry. For example, ["dummy_data", "a.jpg"] becomes
        // ["temp_dir/a.jpg"].
        ArrayList<String> scannedImages = new ArrayList<>(this.scannedImages);
        scannedImages.remove("dummy_data");

        for (int i = 0; i < scannedImages.size(); i++) {
            scannedImages.set(i, "temp_dir/" + scannedImages.get(i));
        }

        return scannedImages;
    }

    private void sendRecycleRequest() {
        // Every send helper follows one pattern: the interactor call is subscribed on the io
        // scheduler, its result is delivered on the main thread, and the disposable goes to
        // addSubscription. Thrown errors go to handleError(Throwable).
        addSubscription(getInteractor().recycleOperation(recycleItemId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    handleRecycleResponse(response, "recycle_action");
                }, throwable -> {
                    handleError(throwable);
                }));
    }

    private void sendShredRequest() {
        addSubscription(getInteractor().shredOperation(shredItemId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    // Shred results go through the recycle handler too. Only the action string
                    // differs, which decides the error handling and the retry in
                    // onSuccessRefreshToken.
                    handleRecycleResponse(response, "shred_action");
                }, throwable -> {
                    handleError(throwable);
                }));
    }

    private void sendScanRequest(List<MultipartBody.Part> filesToUpload) {
        addSubscription(getInteractor().scanOperation(scanItemId, filesToUpload)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleScanResponse, throwable -> {
                    handleError(throwable);
                }));
    }

    private void sendCancelScanRequest() {
        addSubscription(getInteractor().cancelScanOperation(scanItemId, cancellationReason)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleCancelScanResponse, throwable -> {
                    handleError(throwable);
                }));
    }

    private void sendRescanRequest(List<MultipartBody.Part> filesToUpload) {
        addSubscription(getInteractor().rescanOperation(rescanItemId, filesToUpload)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleRescanResponse, throwable -> {
                    handleError(throwable);
                }));
    }

    private void sendCancelRescanRequest() {
        addSubscription(getInteractor().cancelRescanOperation(rescanItemId, cancellationReason)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleCancelRescanResponse, throwable -> {
                    handleError(throwable);
                }));
    }

    private void sendShipRequest(String shipmentId, String actualPrice) {
        // actualPrice is the two-decimal string stored by onProcessClicked. For automatic
        // shipments it is whatever value the shipment model already holds.
        addSubscription(getInteractor().shipOperation(shipmentId, actualPrice)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleShipResponse, throwable -> {
                    handleError(throwable);
                }));
    }

    private void sendCancelShipRequest(String mailOperationId) {
        addSubscription(getInteractor().cancelShipmentOperation(mailOperationId, cancellationReason)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleCancelShipResponse, throwable -> {
                    handleError(throwable);
                }));
    }

    private void handleShipResponse(Response<CompleteShipmentResponse> response) {
        if (response.body() != null) {
            // Success is a body whose boxed status equals 1; equals avoids unboxing a null status.
            // Automatic shipments go straight back to the request list, and manual ones report
            // success to the view. Any other result goes to handleError under ship_request, where
            // onSpecificErrorCode checks known codes.
            if (response.body().getStatus() != null && response.body().getStatus().equals(1)) {
                if (getView().getRequestType().equals("Shipment")) {
                    if (automaticShipment) {
                        getView().returnToRequests(shipmentItemId);
                    } else {
                        getView().onShippingRequestSuccess(shipmentItemId);
                    }
                }
            } else {
                handleError(response, this, "ship_request");
            }
        } else {
            handleError(response, this, "ship_request");
        }
    }

    private void handleCancelShipResponse(Response<CompleteShipmentResponse> response) {
        if (response.body() != null) {
            // A status of 1 returns to the list. Anything else is reported under
            // cancel_ship_request, which onSuccessRefreshToken can use to send the cancel again.
            if (response.body().getStatus() != null && response.body().getStatus().equals(1)) {
                getView().returnToRequests(shipmentItemId);
            } else {
                handleError(response, this, "cancel_ship_request");
            }
        } else {
            handleError(response, this, "cancel_ship_request");
        }
    }

    @Override
    public void addTrackingNumberToShipment(String trackingNumber) {
        // The number is stored on the model before the call, so the add_tracking_number_request
        // case of onSuccessRefreshToken can resend it from there.
        shipmentRecycleModel.setTrackingNumber(trackingNumber);

        addSubscription(getInteractor().addTrackingNumberToShipment(String.valueOf(shipmentItemId), trackingNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleAddTrackingNumberResponse, throwable -> {
                    handleError(throwable);
                }));
    }

    @Override
    public void getMailItem(int mailId) {
        // Entry point from a notification. The flag tells the lock and state handlers to fill the
        // screen from the server response instead of completing anything. Shipments lock through
        // lockShipment; the other types store the id in their field and lock through lockMail.
        fromNotification = true;

        if (getView().getRequestType().equals("Shipment")) {
            shipmentItemId = mailId;
            lockShipment(new ArrayList<Integer>() {{
                add(mailId);
            }});
        } else {
            if (getView().getRequestType().equals("Scan")) {
                scanItemId = mailId;
            } else if (getView().getRequestType().equals("Recycle")) {
                recycleItemId = mailId;
            } else if (getView().getRequestType().equals("Shred")) {
                shredItemId = mailId;
            } else if (getView().getRequestType().equals("Rescan")) {
                rescanItemId = mailId;
            }

            lockMail(new ArrayList<Integer>() {{
                add(mailId);
            }});
        }
    }

    private void handleAddTrackingNumberResponse(Response<BaseResponse<ShipmentDetails>> response) {
        if (response.body() != null) {
            // On success the shipment screen returns to the list. On failure it still returns,
            // because the handleError override below does that for this action.
            if (response.body().getStatus() == 1) {
                if (getView().getRequestType().equals("Shipment")) {
                    getView().returnToRequests(shipmentItemId);
                }
            } else {
                handleError(response, this, "add_tracking_number_request");
            }
        } else {
            handleError(response, this, "add_tracking_number_request");
        }
    }

    @Override
    protected void handleError(Response<?> response, NotifyPresenterCallback view, String action) {
        // The base handling runs first. For add_tracking_number_request the screen then returns to
        // the request list whatever the error was.
        super.handleError(response, view, action);

        if (action.equals("add_tracking_number_request")) {
            getView().returnToRequests(shipmentItemId);
        }
    }

    private void handleRecycleResponse(Response<BasePaginationResponse<ScanRecycleData>> response, String action) {
        if (response.body() != null) {
            // Shared by recycle and shred. Success means a non-empty data list. A body with an
            // empty list changes nothing, and only a missing body goes to handleError.
            if (response.body().getDataList().size() > 0) {
                getView().hideProgressDialog();
                if (getView().getRequestType().equals("Recycle")) {
                    getView().returnToRequests(recycleItemId);
                } else if (getView().getRequestType().equals("Scan")) {
                    getView().returnToRequests(scanItemId);
                } else if (getView().getRequestType().equals("Shred")) {
                    getView().returnToRequests(shredItemId);
                } else if (getView().getRequestType().equals("Rescan")) {
                    getView().returnToRequests(rescanItemId);
                }
            }
        } else {
            handleError(response, this, action);
        }
    }

    private void handleScanResponse(Response<BaseResponse<ScanRecycleData>> response) {
        if (response.body() != null) {
            // Success is a non-null data object. The temp images are cleared before leaving so
            // that the next scan starts empty.
            if (response.body().getData() != null) {
                getView().hideProgressDialog();
                removeAllScannedItems();
                getView().returnToRequests(scanItemId);
            }
        } else {
            handleError(response, this, "scan_action");
        }
    }

    private void handleCancelScanResponse(Response<CompleteShipmentResponse> response) {
        if (response.body() != null) {
            // Cancelling a scan also clears the captured temp images, after a status of 1.
            if (response.body().getStatus() != null && response.body().getStatus().equals(1)) {
                getView().hideProgressDialog();
                removeAllScannedItems();
                getView().returnToRequests(scanItemId);
            } else {
                handleError(response, this, "cancel_scan_action");
            }
        } else {
            handleError(response, this, "cancel_scan_action");
        }
    }

    private void handleRescanResponse(Response<BaseResponse<ScanRecycleData>> response) {
        if (response.body() != null) {
            // A rescan success clears both the scanned and the rescanned items before returning.
            if (response.body().getData() != null) {
                getView().hideProgressDialog();
                removeAllScannedItems();
                removeAllRescannedItems();
                getView().returnToRequests(rescanItemId);
            }
        } else {
            handleError(response, this, "rescan_action");
        }
    }

    private void handleCancelRescanResponse(Response<CompleteShipmentResponse> response) {
        if (response.body() != null) {
            if (response.body().getStatus() != null && response.body().getStatus().equals(1)) {
                getView().hideProgressDialog();
                removeAllScannedItems();
                removeAllRescannedItems();
                getView().returnToRequests(rescanItemId);
            } else {
                handleError(response, this, "cancel_rescan_action");
            }
        } else {
            handleError(response, this, "cancel_rescan_action");
        }
    }

    @Override
    public void removeAllRescannedItems() {
    }

    @Override
    public void removeAllScannedItems() {
        // Clears the temp images through FileUtils. It is called after a scan or rescan succeeds
        // or is cancelled, and when the item turns out to be locked by another operator.
        FileUtils.INSTANCE.clearTempImages(getContext());
    }

    @Override
    public void setModel(CustomerRequestModel model) {
        this.model = model;
    }

    @Override
    public void getShipmentDetails(String action) {
        // Uses the id of model, not shipmentItemId, so a model must be set first.
        // handleGetShipmentResponse switches on the same action strings that are passed here.
        checkShipmentState(this.model.getMailOperationId(), action);
    }

    @Override
    public void triggerShipmentCheck(int position, boolean isChecked) {
        // position indexes selectedImages, which formShipmentModel fills with one flag per item. A
        // position outside that range throws.
        shipmentRecycleModel.getSelectedImages().set(position, isChecked);
    }

    @Override
    public Boolean getShipmentCheck(int position) {
        return shipmentRecycleModel.getSelectedImages().get(position);
    }

    @Override
    public CustomerRequestModel getModel() {
        return model;
    }

    @Override
    public void setShipmentModel(ShipmentRecycleModel shipmentRecycleModel) {
        this.shipmentRecycleModel = shipmentRecycleModel;
    }

    @Override
    public void requestStoragePermission() {
        // On API 23 and later, storage access is a runtime grant requested through the context,
        // which the cast requires to be an Activity. Older versions go straight to
        // onPermissionGranted, as does an already granted permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Utils.hasPermissions(getContext(), Constants.STORAGE_PERMISSIONS)) {
                ActivityCompat.requestPermissions((Activity) getContext(), Constants.STORAGE_PERMISSIONS, 1005);
            } else {
                getView().onPermissionGranted();
            }
        } else {
            getView().onPermissionGranted();
        }
    }

    @Override
    public void handleStorageRequestPermissionResults(int[] grantResults) {
        // handleRequestPermissionResult decides from the grant results; a refusal shows a dialog
        // instead of continuing.
        if (handleRequestPermissionResult(grantResults)) {
            getView().onPermissionGranted();
        } else {
            getView().showErrorMessageDialog(getContext().getString(R.string.you_should_allow_storage_permission));
        }
    }

    @Override
    public ShipmentRecycleModel getShipmentModel() {
        return shipmentRecycleModel;
    }

    @Override
    public void handleGetShipmentResponse(Response<BaseResponse<ShipmentDetails>> response, String action) {
        // Every case reads the first shipment entry, so the response must list at least one.
        // back_button_action decides what the back intent reports, for_shipment_model_action only
        // rebuilds the shipment model, and lock_shipment_action either sends the pending ship or
        // cancel call or explains why it cannot.
        super.handleGetShipmentResponse(response, action);
        if (response.body() != null) {
            switch (action) {
                case "back_button_action":
                    if (response.body().getData().getMailOperationShipments().get(0).getMailOperation().getMailOperationLockId() != null) {
                        // Here isLocked means the lock belongs to this operator. It is checked by
                        // parsing the stored operator_id as an Integer and comparing it with the
                        // lock owner's id. The intent therefore gets the negation: true when
                        // someone else holds the lock or its owner cannot be read.
                        boolean isLocked = response.body().getData().getMailOperationShipments().get(0).getMailOperation().getMailOperationLock() != null && response.body().getData().getMailOperationShipments().get(0).getMailOperation().getMailOperationLock().getLockedBy() != null
                                && response.body().getData().getMailOperationShipments().get(0).getMailOperation().getMailOperationLock().getLockedBy().getId() != null
                                && Integer.valueOf(SharedPrefManager.instance.getString("operator_id")).equals(response.body().getData().getMailOperationShipments().get(0).getMailOperation().getMailOperationLock().getLockedBy().getId());

                        sendOnBackIntent(shipmentItemId, !isLocked);
                    } else {
                        // Without a lock, an unset completedBy means the shipment is still open,
                        // so back reports it as unlocked. Once completedBy is set, the request is
                        // reported as gone.
                        if (response.body().getData().getMailOperationShipments().get(0).getMailOperation().getCompletedBy() == null) {
                            sendOnBackIntent(shipmentItemId, false);
                        } else {
                            getView().displayToastMessage("Request is not available anymore");
                            getView().returnToRequests(shipmentItemId);
                        }
                    }
                    break;
                case "for_shipment_model_action":
                    formShipmentModel(response);
                    break;
                case "lock_shipment_action":
                    // A notification launch has no layout yet, so the shipment model is built and
                    // the fields are filled before the lock check.
                    if (fromNotification) {
                        formShipmentModel(response);

                        getView().fillLayoutFields();
                    }

                    if (response.body().getData().getMailOperationShipments().get(0).getMailOperation().getMailOperationLockId() != null) {
                        if (response.body().getData().getMailOperationShipments().get(0).getMailOperation().getMailOperationLock() != null && response.body().getData().getMailOperationShipments().get(0).getMailOperation().getMailOperationLock().getLockedBy() != null
                                && response.body().getData().getMailOperationShipments().get(0).getMailOperation().getMailOperationLock().getLockedBy().getId() != null
                                && Integer.valueOf(SharedPrefManager.instance.getString("operator_id")).equals(response.body().getData().getMailOperationShipments().get(0).getMailOperation().getMailOperationLock().getLockedBy().getId())) {

                            // With this operator's lock, the cancel is sent if one was requested.
                            // Otherwise the ship call goes out only outside the notification flow,
                            // which stops once the screen is filled.
                            if (isCancelRequest) {
                                sendCancelShipRequest(String.valueOf(shipmentItemId));
                                return;
                            } else {
                                if (!fromNotification) {
                                    sendShipRequest(String.valueOf(shipmentItemId), shipmentRecycleModel.getActualShippingCost());
                                }
                            }
                        } else {
                            getView().displayToastMessage("Item has been locked by another operator");
                            getView().showLockLayout();
                            getView().hideProgressDialog();
                        }
                    } else {
                        // With no lock at all, only the listed status ids end the screen with the
                        // not-available message; any other status leaves it unchanged.
                        int status = response.body().getData().getMailOperationShipments().get(0).getMailOperation().getLastStatusId();
                        if (status == 18 || status == 41 || status == 20 || status == 44 || status == 47 || status == 46) {
                            getView().displayToastMessage("Request is not available anymore");
                            getView().returnToRequests(shipmentItemId);
                        }
                    }
                    // Reset after the lock response has been handled, so later responses act
                    // normally.
                    fromNotification = false;
                    break;
            }
        }
    }

    /*
     * This one is for creating model from notification
     * to launch appropriate layout
     * */
    private void formScanRecycleModel(LockedMail response) {
        // The data is read from the first content of the mail. The front image is the alias of
        // page 0, and the back image is the alias of page 1 when a second page exists, otherwise
        // empty.
        int itemId = response.getRequestItem().getItemId();
        CustomerRequestModel model;
        String date = getAdjustedDate(response.getRequestedDate());
        String assignedDate = getAdjustedDate(response.getRequestItem().getAssignedDate());
        String name = response.getRequestItem().getItemMail().getSenderName();
        String frontImageLocation = response.getRequestItem().getItemMail().getItemMailContents().get(0).getItemMailContentPages().get(0).getAlias();
        String backImageLocation = response.getRequestItem().getItemMail().getItemMailContents().get(0).getItemMailContentPages().size() > 1 ? response.getRequestItem().getItemMail().getItemMailContents().get(0).getItemMailContentPages().get(1).getAlias() : "";
        String barcode = response.getRequestItem().getBarcode();
        String areaId = response.getAccount().getAccountArea() != null ? response.getAccount().getAccountArea().getAreaId() : "";
        int mailId = response.getId();

        String customMailboxNumber = response.getRequestItem().getUserItem().getUser().getCustomMailboxNumber();

        // isLocked is true when a lock id exists and the lock's owner is missing or differs from
        // the stored operator_id, compared as text. For example, owner id 7 and operator_id "7"
        // compare equal, so the item is not locked.
        boolean isLocked = response.getMailOperationLockId() != null && (response.getMailOperationLock() == null || response.getMailOperationLock().getLockedBy() == null ||
                response.getMailOperationLock().getLockedBy().getId() == null || !String.valueOf(response.getMailOperationLock().getLockedBy().getId()).equals(SharedPrefManager.instance.getString("operator_id")));
        String accountId = response.getAccountId();

        // Items without a rescan entry keep a null comment and type id 0, which matches no case in
        // prepareRescanRequest.
        String rescanComment = null;
        int rescanTypeId = 0;
        if (response.getMailOperationRescan() != null) {
            rescanComment = response.getMailOperationRescan().getComment();
            rescanTypeId = response.getMailOperationRescan().getRescanTypeId();
        }

        model = new CustomerRequestModel(date, assignedDate, name, frontImageLocation, barcode, areaId, mailId, backImageLocation, itemId,
                customMailboxNumber, isLocked, accountId, rescanComment, rescanTypeId, 0, false, null);

        // Stored here and pushed to the view, so prepareRescanRequest and the view work from the
        // same model.
        this.model = model;

        getView().setModel(model);
    }

    private String getAdjustedDate(String createdAt) {
        // Parses "yyyy-MM-dd HH:mm:ss" as UTC and prints it as "MM/dd/yyyy" through a new
        // formatter that uses the default time zone, so the printed day can differ from the UTC
        // day. If parsing fails, the date is cut at fixed positions (year 0-3, month 5-6, day 8-9)
        // and joined as month-day-year with dashes. A string shorter than ten characters makes
        // substring throw.
        SimpleDateFormat formatterOriginal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        formatterOriginal.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            Date date = formatterOriginal.parse(createdAt);

            formatterOriginal.setTimeZone(TimeZone.getDefault());

            SimpleDateFormat formatterNew = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
            return formatterNew.format(date);
        } catch (ParseException e) {
            String year = createdAt.substring(0, 4);
            String month = createdAt.substring(5, 7);
            String day = createdAt.substring(8, 10);

            return month + "-" + day + "-" + year;
        }
    }

    private void formShipmentModel(Response<BaseResponse<ShipmentDetails>> response) {
        // Item aliases, barcodes and ids come from the model's consolidation when there is one,
        // and otherwise from the response's shipments. Addresses, costs, labels and sizes always
        // come from the response. Every item starts unselected, so onProcessClicked requires each
        // one to be ticked.
        getView().showProgressDialog();

        ArrayList<String> itemMailContentPageAliases = new ArrayList<>();
        ArrayList<String> barcodes = new ArrayList<>();
        ArrayList<String> itemIds = new ArrayList<>();
        ArrayList<Boolean> selectedImages = new ArrayList<>();
        if (model.getConsolidation() != null) {
            for (int i = 0; i < model.getConsolidation().getMailOperationConsolidations().size(); i++) {
                selectedImages.add(false);

                ItemX item = model.getConsolidation().getMailOperationConsolidations().get(i).getMailOperation().getItem();

                // Consolidated items take the alias of page 0 of their first content, while
                // shipment items below read a single content page.
                itemMailContentPageAliases.add(item.getItemMail().getItemMailContents().get(0).getItemMailContentPages().get(0).getAlias());
                barcodes.add(item.getBarcode());
                itemIds.add(String.valueOf(item.getId()));
            }

        } else {
            for (int i = 0; i < response.body().getData().getMailOperationShipments().size(); i++) {
                selectedImages.add(false);

                itemMailContentPageAliases.add(response.body().getData().getMailOperationShipments().get(i).getMailOperation().getItem().getItemMail().getItemMailContent().getItemMailContentPage().getAlias());
                barcodes.add(response.body().getData().getMailOperationShipments().get(i).getMailOperation().getItem().getBarcode());
                itemIds.add(String.valueOf(response.body().getData().getMailOperationShipments().get(i).getMailOperation().getItem().getId()));
            }
        }

        String address = response.body().getData().getShipmentDestination().getAddress1();
        String address2 = response.body().getData().getShipmentDestination().getAddress2();

        if (address2 != null && !address2.equals("")) {
            address += ", " + address2;
        }

        // The destination line is address1, then address2 after a comma when present, then " PMB "
        // and the mailbox number. For example, "A1", "A2" and "M" give "A1, A2 PMB M".
        String destinationAddress = address + " PMB " + model.getCustomMailboxNumber();


        String city = response.body().getData().getShipmentDestination().getCity();
        String state = response.body().getData().getShipmentDestination().getState();
        String zipCode = response.body().getData().getShipmentDestination().getZipCode();

        // The destination city joins the state and zip with spaces ("C S Z"), while the service
        // city below puts a comma before the state ("C, S Z").
        if (state != null && !state.equals("")) {
            city += " " + state;
        }

        if (zipCode != null && !zipCode.equals("")) {
            city += " " + zipCode;
        }

        String country = response.body().getData().getShipmentDestination().getCountry().getCountryName();
        String shipmentMethod = response.body().getData().getShipmentMethod().getTitle();
        String fullName = response.body().getData().getShipmentDestination().getFirstName();
        String phone = response.body().getData().getShipmentDestination().getTelephone() != null ? response.body().getData().getShipmentDestination().getTelephone() : "";
        String customerName = model.getName();

        String serviceAddress = response.body().getData().getServiceSite().getAddress1();
        String serviceAddress2 = response.body().getData().getServiceSite().getAddress2();

        if (serviceAddress2 != null && !serviceAddress2.equals("")) {
            serviceAddress += ", " + serviceAddress2;
        }

        String serviceSiteAddress = serviceAddress + " PMB " + model.getCustomMailboxNumber();

        String serviceCity = response.body().getData().getServiceSite().getCity();
        String serviceState = response.body().getData().getServiceSite().getState();
        String serviceZipCode = response.body().getData().getServiceSite().getZipCode();

        if (serviceState != null && !serviceState.equals("")) {
            serviceCity += ", " + serviceState;
        }

        if (serviceZipCode != null && !serviceZipCode.equals("")) {
            serviceCity += " " + serviceZipCode;
        }

        // The response reports these flags as integers, and only exactly 1 counts as true.
        boolean isInsured = response.body().getData().isInsured() == 1;
        boolean isShipmentInternational = response.body().getData().isShipmentInternational() == 1;
        String serviceCountryCode = response.body().getData().getServiceSite().getCountryCode();

        double declaredValue = response.body().getData().getDeclaredValue();
        double insuranceValue = response.body().getData().getInsuranceValue();

        String specialInstructions = response.body().getData().getSpecialInstructions();
        if (specialInstructions == null) {
            specialInstructions = "";
        }

        double handlingFee = response.body().getData().getHandlingFees();
        double estimatedCost = response.body().getData().getEstimatedCost();

        String trackingNumber = response.body().getData().getTrackingNumber();
        int shipmentId = response.body().getData().getId();

        ArrayList<Label> labelUrls = response.body().getData().getLabels();
        Label commercialInvoiceUrl = response.body().getData().getCommercialInvoice();

        shipmentRecycleModel = new ShipmentRecycleModel(shipmentId, itemMailContentPageAliases, selectedImages, destinationAddress, country,
                shipmentMethod, city, fullName, phone, itemIds, barcodes, serviceSiteAddress, serviceCity, serviceCountryCode, customerName,
                isInsured, isShipmentInternational, declaredValue, insuranceValue, specialInstructions, handlingFee, estimatedCost, trackingNumber, labelUrls, commercialInvoiceUrl, model.isConsolidated());

        ArrayList<String> weight = new ArrayList<>();
        ArrayList<String> height = new ArrayList<>();
        ArrayList<String> length = new ArrayList<>();
        ArrayList<String> width = new ArrayList<>();
        ArrayList<Integer> itemType = new ArrayList<>();
        ArrayList<Boolean> weightedEnvelope = new ArrayList<>();
        // This loop always walks the response shipments, even when the aliases above came from a
        // consolidation, so the size lists follow the shipment order.
        for (int i = 0; i < response.body().getData().getMailOperationShipments().size(); i++) {
            ShipmentItem item = response.body().getData().getMailOperationShipments().get(i).getMailOperation().getItem();

            itemType.add(item.getItemTypeId());
            weightedEnvelope.add(item.getItemMail().isWeightedEnvelope());

            // Item types 2 and 3, and type 1 with the weighted-envelope override, get all four
            // dimensions. A plain type 1 item gets only a weight and "-1" for the sizes, so every
            // list stays indexed by shipment position.
            if (itemType.get(i) == 2 || (itemType.get(i) == 1 && item.getItemMail().isWeightedEnvelope()) || itemType.get(i) == 3) {
                weight.add(item.getItemMail().getWeight());
                height.add(item.getItemMail().getHeight());
                length.add(item.getItemMail().getLength());
                width.add(item.getItemMail().getWidth());
            } else if (itemType.get(i) == 1) {
                weight.add(item.getItemMail().getWeight());
                height.add("-1");
                length.add("-1");
                width.add("-1");
            } else {
                weight.add("-1");
                height.add("-1");
                length.add("-1");
                width.add("-1");
            }
        }

        shipmentRecycleModel.setItemTypeId(itemType);
        shipmentRecycleModel.setWeight(weight);
        shipmentRecycleModel.setHeight(height);
        shipmentRecycleModel.setWidth(width);
        shipmentRecycleModel.setLength(length);
        shipmentRecycleModel.setWeightedEnvelope(weightedEnvelope);

        shipmentRecycleModel.setConsolidated(model.isConsolidated());
        shipmentRecycleModel.setMainBarcode(model.getBarcode());

        // In the notification flow the view has no request model, so one is built from the first
        // shipment and its owner. Its id is the shipment id, and the assigned date and back image
        // stay empty.
        if (fromNotification) {
            ShipmentDetails data = response.body().getData();

            String date = getAdjustedDate(data.getMailOperationShipments().get(0).getMailOperation().getCreatedAt());
            int itemId = data.getMailOperationShipments().get(0).getMailOperation().getItem().getId();
            int id = data.getId();
            String name = data.getOwner().getFullName();
            String frontImageLocation = data.getMailOperationShipments().get(0).getMailOperation().getItem().getItemMail().getItemMailContent().getItemMailContentPage().getAlias();
            String areaId = data.getOwner().getAccount().getAccountArea() != null ? data.getOwner().getAccount().getAccountArea().getAreaId() : "";
            String barcode = data.getMailOperationShipments().get(0).getMailOperation().getItem().getBarcode();
            String customMailboxNumber = data.getOwner().getCustomMailboxNumber();
            // Here isLocked needs only a lock with an owner whose id, as text, differs from
            // operator_id.
            boolean isLocked = data.getMailOperationShipments().get(0).getMailOperation().getMailOperationLock() != null && data.getMailOperationShipments().get(0).getMailOperation().getMailOperationLock().getLockedBy() != null
                    && !String.valueOf(data.getMailOperationShipments().get(0).getMailOperation().getMailOperationLock().getLockedBy().getId()).equals(SharedPrefManager.instance.getString("operator_id"));
            String accountId = data.getAccountId();

            CustomerRequestModel model = new CustomerRequestModel(date, "", name, frontImageLocation, barcode, areaId, id, "", itemId, customMailboxNumber, isLocked, accountId,
                    null, 0, 0, false, null);

            getView().setModel(model);
        }

        // The layout is shown last, after every list and flag has been set on the shipment model.
        getView().viewShipmentLayout(shipmentRecycleModel);
    }

    @Override
    public void handleGetItemResponse(Response<BasePaginationResponse<LockedMail>> response, String action) {
        // Handles the state checks started after a refused lock or an unlock that changed nothing.
        // Only the first item is read, so the list must not be empty. isLocked means locked by
        // another operator, the opposite sense to the local variable in the shipment handler, and
        // isCompleted means completedBy is set.
        super.handleGetItemResponse(response, action);

        if (response.body() != null) {
            boolean hasMailOperationLockId = response.body().getDataList().get(0).getMailOperationLockId() != null;
            boolean isLocked = hasMailOperationLockId && response.body().getDataList().get(0).getMailOperationLock() != null && response.body().getDataList().get(0).getMailOperationLock().getLockedBy() != null
                    && response.body().getDataList().get(0).getMailOperationLock().getLockedBy().getId() != null
                    && !Integer.valueOf(SharedPrefManager.instance.getString("operator_id")).equals(response.body().getDataList().get(0).getMailOperationLock().getLockedBy().getId());
            boolean isCompleted = response.body().getDataList().get(0).getCompletedBy() != null;
            // When opened from a notification, this response only fills the screen.
            boolean fillOnly = fromNotification;
            switch (action) {
                case "back_button_action":
                    // A lock held by someone else reports is_locked true. A lock held here, or no
                    // lock on an unfinished request, reports false. A completed request leaves the
                    // screen with a message.
                    if (hasMailOperationLockId && isLocked) {
                        sendOnBackIntent(getCurrentItemId(), true);
                    } else if (hasMailOperationLockId && !isLocked) {
                        sendOnBackIntent(getCurrentItemId(), false);
                    } else {
                        if (isCompleted) {
                            getView().displayToastMessage("Request is not available anymore");
                            getView().returnToRequests(getCurrentItemId());
                            getView().hideProgressDialog();
                        } else {
                            sendOnBackIntent(getCurrentItemId(), false);
                        }
                    }
                    break;
                case "recycle_action":
                case "shred_action":
                    if (fromNotification) {
                        fromNotification = false;
                        formScanRecycleModel(response.body().getDataList().get(0));

                        // The view is marked locked only when another operator holds the item.
                        getView().setLocked(hasMailOperationLockId && isLocked);
                        getView().handleModel();
                    }

                    if (hasMailOperationLockId && isLocked) {
                        getView().displayToastMessage("Item has been locked by another operator");
                        getView().showLockLayout();
                        getView().hideProgressDialog();
                    } else if (hasMailOperationLockId) {
                        // fromNotification was already cleared above, so the snapshot taken before
                        // the switch is what keeps a notification launch from sending the
                        // operation.
                        if (fillOnly)
                            break;
                        if (action.equals("shred_action")) {
                            sendShredRequest();
                        } else {
                            sendRecycleRequest();
                        }
                    } else {
                        // With no lock id the request is treated as closed, and the screen returns
                        // with the id of the matching type.
                        getView().displayToastMessage("Request is not available anymore");
                        getView().returnToRequests(action.equals("shred_action") ? shredItemId : recycleItemId);
                        getView().hideProgressDialog();
                    }
                    break;
                case "scan_action":
                case "rescan_action":
                    if (fromNotification) {
                        fromNotification = false;
                        formScanRecycleModel(response.body().getDataList().get(0));

                        getView().setLocked(hasMailOperationLockId && isLocked);
                        getView().handleModel();
                    }

                    // When another operator holds the lock, the lock layout is shown and the
                    // captured images are cleared.
                    if (hasMailOperationLockId && isLocked) {
                        getView().displayToastMessage("Item has been locked by another operator");
                        getView().showLockLayout();

                        if (action.equals("scan_action")) {
                            removeAllScannedItems();
                        } else {
                            removeAllScannedItems();
                            removeAllRescannedItems();
                        }

                        getView().hideProgressDialog();
                    } else if (hasMailOperationLockId) {
                        if (fillOnly)
                            break;
                        if (action.equals("scan_action")) {
                            if (isCancelRequest) {
                                sendCancelScanRequest();
                            } else {
                                prepareScanRequest();
                            }
                        } else {
                            if (isCancelRequest) {
                                sendCancelRescanRequest();
                            } else {
                                prepareRescanRequest();
                            }
                        }
                    } else {
                        getView().displayToastMessage("Request is not available anymore");
                        getView().returnToRequests(action.equals("scan_action") ? scanItemId : rescanItemId);
                        getView().hideProgressDialog();
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(CompleteRequestView view) {
        super.onCreate(view);
    }

    @Override
    public void onSuccessRefreshToken(String action) {
        // The action string chooses which call is issued again after a token refresh, using the
        // ids and data still held in the fields. lock_action restarts the lock for the current
        // type, back_button_action repeats the state check, and unlock_action hands back to the
        // view's onBackPressed.
        switch (action) {
            case "lock_action":
                if (getView().getRequestType().equals("Recycle")) {
                    startItemRecycle(recycleItemId);
                } else if (getView().getRequestType().equals("Scan")) {
                    lockItemScan(scanItemId);
                } else if (getView().getRequestType().equals("Rescan")) {
                    lockItemRescan(rescanItemId);
                } else if (getView().getRequestType().equals("Shred")) {
                    startItemShred(shredItemId);
                }
                break;
            case "recycle_action":
                sendRecycleRequest();
                break;
            case "shred_action":
                sendShredRequest();
                break;
            case "print_image_action":
            case "share_image_action":
            case "download_image_action":
            case "print_commercial_invoice_action":
            case "share_commercial_invoice_action":
            case "download_commercial_invoice_action":
                // All six label actions go through downloadLabel with their own name, which later
                // decides whether the file is downloaded, shared or printed.
                downloadLabel(action);
                break;
            case "scan_action":
                prepareScanRequest();
                break;
            case "rescan_action":
                prepareRescanRequest();
                break;
            case "cancel_scan_action":
                sendCancelScanRequest();
                break;
            case "cancel_rescan_action":
                sendCancelRescanRequest();
                break;
            case "back_button_action":
                switch (getView().getRequestType()) {
                    case "Recycle":
                        checkState(recycleItemId, "back_button_action");
                        break;
                    case "Shred":
                        checkState(shredItemId, "back_button_action");
                        break;
                    case "Scan":
                        checkState(scanItemId, "back_button_action");
                        break;
                    case "Rescan":
                        checkState(rescanItemId, "back_button_action");
                        break;
                    case "Shipment":
                        checkShipmentState(shipmentItemId, "back_button_action");
                        break;
                }
                break;
            case "unlock_action":
                getView().onBackPressed();
                break;
            case "unlock_shipment_action":
                unlockShipment(new ArrayList<Integer>() {{
                    add(shipmentItemId);
                }});
                break;
            case "lock_shipment_action":
                lockShipment(new ArrayList<Integer>() {{
                    add(shipmentItemId);
                }});
                break;
            case "ship_request":
                // Resends with the cost that onProcessClicked stored on the shipment model.
                sendShipRequest(String.valueOf(shipmentItemId), shipmentRecycleModel.getActualShippingCost());
                break;
            case "cancel_ship_request":
                sendCancelShipRequest(String.valueOf(shipmentItemId));
                break;
            case "add_tracking_number_request":
                // Uses the tracking number that addTrackingNumberToShipment stored before its
                // first attempt.
                addTrackingNumberToShipment(shipmentRecycleModel.getTrackingNumber());
                break;
        }
    }

    @Override
    public void onFailedRefreshToken(Throwable error) {
        // A failed refresh sends the operator to the login screen, passing the stored email value.
        getView().openLoginScreen(SharedPrefManager.instance.getString("email_key"));
    }

    @Override
    public void downloadLabel(String labelName) {
        getView().showProgressDialog();
        // labelName is both the label argument passed to the interactor and the action that picks
        // the view method. The body is kept in responseBody for getResponseBody. Download actions
        // pass only the content-type and content-disposition headers, share and print also pass
        // the body, and any other name prints.
        addSubscription(getInteractor().downloadLabel(getShipmentModel().getShipmentId(), labelName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();
                    if (response.body() != null) {
                        responseBody = response.body();

                        if (labelName.equals("download_image_action") || labelName.equals("download_commercial_invoice_action")) {
                            getView().downloadLabel(response.raw().header("content-type"), response.raw().header("content-disposition"));
                        } else if (labelName.equals("share_image_action") || labelName.equals("share_commercial_invoice_action")) {
                            getView().shareLabel(response.body(), response.raw().header("content-disposition"), response.raw().header("content-type"));
                        } else {
                            getView().printLabel(response.body(), response.raw().header("content-disposition"), response.raw().header("content-type"));
                        }
                    } else {
                        // A response without a body is rewrapped with Response.error from its code
                        // and error body, so the shared handleError treats it like other failures
                        // under this label action.
                        handleError(Response.error(response.code(), response.errorBody()), this, labelName);
                    }
                }, throwable -> {
                    handleError(throwable);
                }));
    }

    @Override
    public ResponseBody getResponseBody() {
        return responseBody;
    }

    @Override
    public boolean onSpecificErrorCode(int errorCode, String action, Validation validation) {
        // Returning true means the code was handled here; false leaves it to the caller. For
        // ship_request, codes 19, 29, 65 and 81 each show their own message, and 29 also returns
        // to the list. For lock_shipment_action and back_button_action, only 29 is handled.
        if (action.equals("ship_request")) {
            if (errorCode == 19) {
                getView().displayToastMessage("Invalid Parameters");
                getView().hideProgressDialog();
                return true;
            } else if (errorCode == 29) {
                getView().displayToastMessage("Request is not available anymore");
                getView().returnToRequests(shipmentItemId);
                return true;
            } else if (errorCode == 65) {
                getView().showErrorMessageDialog("Payment Gateway Error", "Unable to Complete Shipment");
                getView().hideProgressDialog();
                return true;
            } else if (errorCode == 81) {
                getView().displayToastMessage("Item is not locked by this operator");
                getView().hideProgressDialog();
                return true;
            }
        } else if (action.equals("lock_shipment_action") || action.equals("back_button_action")) {
            if (errorCode == 29) {
                getView().displayToastMessage("Request is not available anymore");
                getView().returnToRequests(shipmentItemId);
                return true;
            }
        }
        return false;
    }
}
