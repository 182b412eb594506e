/*
 * Drives the screen where an operator completes one customer request of type Recycle, Shred, Scan,
 * Rescan or Shipment, sitting between a CompleteRequestView and a CompleteRequestInteractor. Each
 * action first takes a server lock on the item through lockMail or lockShipment. When the lock
 * reply carries data, the actual operation request goes out. Otherwise a state check (checkState
 * or checkShipmentState) runs with an action key string, and handleGetItemResponse or
 * handleGetShipmentResponse switch on those same keys to decide what happens next. The same keys
 * let onSuccessRefreshToken replay a call after a token refresh. The per-type item ids, the
 * fromNotification flag and the scanned image lists are state shared by all these callbacks, so
 * the id for the current type must be set before a lock or check starts.
 */
package com.evribex.operator.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evribex.operator.R;
import com.evribex.operator.model.CustomerRequestModel;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.interactor.CompleteRequestInteractor;
import com.evribex.operator.model.response.BaseResponse;
import com.evribex.operator.model.response.CompleteShipment;
import com.evribex.operator.model.response.GetItemResponse;
import com.evribex.operator.model.response.GetShipmentResponse;
import com.evribex.operator.model.response.Label;
import com.evribex.operator.model.response.LockResponse;
import com.evribex.operator.model.response.LockedMail;
import com.evribex.operator.model.response.RecycleResponse;
import com.evribex.operator.model.response.ScanResponse;
import com.evribex.operator.model.response.ShipmentDetails;
import com.evribex.operator.model.response.ShipmentItem;
import com.evribex.operator.model.response.ShipmentLockResponse;
import com.evribex.operator.model.response.ShipmentModel;
import com.evribex.operator.model.response.Validation;
import com.evribex.operator.model.response.mail.Mail;
import com.evribex.operator.observable.NotifyPresenterCallback;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.CompleteRequestView;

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

/**
 * Builds on CompleteRequestPresenter for the lock, unlock, state-check and error calls and
 * overrides its reply handlers. It reads getView().getRequestType() in nearly every handler to
 * pick which id and which follow-up call apply.
 */
public class CompleteRequestPresenterImpl extends CompleteRequestPresenter {

    /**
     * Images captured for Scan and Rescan. getScannedMails creates this list with a single entry
     * whose front image path is the marker "dummy_data", and the upload steps skip entries that
     * carry that marker.
     */
    private ArrayList<Mail> scannedMails;
    /**
     * Second image set, used only by Rescan. onProcessClicked requires it for rescan types 6 and
     * 3, and prepareRescanRequest sends it only for those types.
     */
    private ArrayList<Mail> rescannedMails;

    /**
     * Holds one item id per request type. Each handler picks the id matching getRequestType(), and
     * onProcessClicked, onBackPressed or getMailItem must set it before a lock or check reply
     * refers to it.
     */
    private int recycleItemId;
    private int scanItemId;
    private int shredItemId;
    private int shipmentItemId;
    private int rescanItemId;

    /**
     * The request shown on screen. It is set through setModel, rebuilt by formScanRecycleModel, or
     * replaced with a CustomerRequestModel(shipmentItemId) in handleLockShipmentResponse.
     * getShipmentDetails reads its mail operation id, the Rescan code reads its rescan type and
     * formShipmentModel reads its mailbox number and name.
     */
    private CustomerRequestModel model;

    /**
     * Stays null until formShipmentModel builds it. After that it carries the selection flags, the
     * actual shipping cost and the tracking number used by the ship and tracking requests and by
     * their token-refresh replays.
     */
    private ShipmentModel shipmentModel;

    /**
     * getMailItem sets this to true when the screen opens from a notification. While it is true,
     * lock and state replies fill the screen instead of submitting the operation. The reply
     * handlers reset it to false once the screen is filled.
     */
    private boolean fromNotification = false;
    /**
     * Remembered from onProcessClicked so that handleShipResponse, which runs later, can choose
     * between returnToRequests and onShippingRequestSuccess.
     */
    private boolean automaticShipment;

    /**
     * Body of the last successful label download. getResponseBody exposes it, so the view can read
     * the bytes after downloadLabel hands it only the headers.
     */
    private ResponseBody responseBody;

    public CompleteRequestPresenterImpl(CompleteRequestInteractor interactor) {
        super(interactor);
    }

    /**
     * Checks the input for the current request type and then starts the lock that has to come
     * before the operation. Nothing is submitted here; the submit happens in handleLockResponse or
     * handleLockShipmentResponse. The parameter supplies the item id, while the Rescan check reads
     * the field this.model for the rescan type.
     */
    @Override
    public void onProcessClicked(CustomerRequestModel model, boolean automaticShipment) {
        boolean allSelected = true;
        String trackingNumberAddedManually = null;
        this.automaticShipment = automaticShipment;
        // An unknown type string matches no case, so the click does nothing.
        switch (getView().getRequestType()) {
            case "Recycle":
                startItemRecycle(recycleItemId = model.getMailOperationId());
                break;
            case "Scan":
                scanItemId = model.getMailOperationId();
                // The list starts with the placeholder entry, so a size below 2 means no real
                // image was added. For example, a list holding only the placeholder has size 1 and
                // gets the toast instead of a lock.
                if (scannedMails.size() < 2) {
                    getView().displayToastMessage("You must send at least 1 scanned image");
                } else {
                    startItemScan(scanItemId);
                }
                break;
            case "Shred":
                startItemShred(shredItemId = model.getMailOperationId());
                break;
            case "Shipment":
                shipmentItemId = model.getMailOperationId();
                // Every selection flag must be true. The first false flag clears allSelected,
                // shows the toast once and stops the loop.
                for (int i = 0; i < shipmentModel.getSelectedImages().size(); i++) {
                    if (!shipmentModel.getSelectedImages().get(i)) {
                        allSelected = false;
                        getView().displayToastMessage("You must select all items");
                        break;
                    }
                }
                // The text read here is the actual shipping cost and is later stored with
                // setActualShippingCost. It is checked only for a manual shipment with a non-empty
                // field; an empty field passes through unchanged.
                trackingNumberAddedManually = getView().getTextFromLayout(R.id.edit_view_actual_shipping_cost_data);
                if (!automaticShipment && !trackingNumberAddedManually.isEmpty()) {

                    // A leading "$" is stripped, and the value is then reformatted to two decimals
                    // with Locale.US so the decimal separator is a dot on any device. For example,
                    // "$12.5" becomes "12.5" and then "12.50".
                    if (String.valueOf(trackingNumberAddedManually.charAt(0)).equals("$"))
                        trackingNumberAddedManually = trackingNumberAddedManually.substring(1);
                    trackingNumberAddedManually = String.format(Locale.US, "%.2f", Double.valueOf(trackingNumberAddedManually));

                    // The range check uses the rounded value and includes both ends. For example,
                    // "1000.004" becomes "1000.00" and passes, while "1000.01" fails and blocks
                    // the lock.
                    if (Double.valueOf(trackingNumberAddedManually) < 0 || Double.valueOf(trackingNumberAddedManually) > 1000) {
                        allSelected = false;
                        getView().displayToastMessage("Shipping Cost should not exceed $1000");
                    }
                }
                // This runs only when every check passed. An automatic shipment clears the
                // tracking number and leaves the stored cost untouched. A manual one stores the
                // formatted cost, which sendShipRequest reads after the lock.
                if (allSelected) {
                    if (!automaticShipment)
                        shipmentModel.setActualShippingCost(trackingNumberAddedManually);
                    else shipmentModel.setTrackingNumber(null);
                    getView().showProgressDialog();
                    // An anonymous ArrayList subclass whose initializer adds the single id. The
                    // same pattern is used for every lock and unlock call below.
                    lockShipment(new ArrayList<Integer>() {{
                        add(shipmentItemId);
                    }});
                }
                break;
            case "Rescan":
                // The first scanned entry must not be the placeholder. For rescan types 6 and 3
                // the first rescanned entry must not be one either, and these are exactly the
                // types for which prepareRescanRequest sends rescanned images.
                rescanItemId = model.getMailOperationId();
                // rescan types 6 and 3 also need a rescanned image
                if (scannedMails.get(0).getFrontImagePath().equals("dummy_data") || ((this.model.getRescanTypeId() == 6 || this.model.getRescanTypeId() == 3) &&
                        rescannedMails.get(0).getFrontImagePath().equals("dummy_data"))) {
                    getView().displayToastMessage("You must send at least 1 scanned image");
                } else {
                    startItemRescan(rescanItemId);
                }
                break;

        }
    }

    /**
     * Releases the lock before leaving. It records the id for the current type and calls
     * unlockShipment for Shipment or unlockMail for any other known type. The replies arrive in
     * handleUnlockShipmentResponse or handleUnlockResponse, which decide what the back result
     * says. A null model has no lock to release, so the activity finishes directly, with the
     * progress dialog already shown.
     */
    @Override
    public void onBackPressed(CustomerRequestModel model) {
        getView().showProgressDialog();
        ArrayList<Integer> mailIds = new ArrayList<>();
        if (model != null) {
            mailIds.add(model.getMailOperationId());
            if (getView().getRequestType().equals("Recycle")) {
                recycleItemId = model.getMailOperationId();
                unlockMail(mailIds);
            } else if (getView().getRequestType().equals("Shred")) {
                shredItemId = model.getMailOperationId();
                unlockMail(mailIds);
            } else if (getView().getRequestType().equals("Scan")) {
                scanItemId = model.getMailOperationId();
                unlockMail(mailIds);
            } else if (getView().getRequestType().equals("Shipment")) {
                shipmentItemId = model.getMailOperationId();
                unlockShipment(mailIds);
            } else if (getView().getRequestType().equals("Rescan")) {
                rescanItemId = model.getMailOperationId();
                unlockMail(mailIds);
            }
        } else {
            getView().finishActivity();
        }
    }

    /**
     * Loads the remote front image with Glide as a bitmap and opens it in a dialog that cannot be
     * edited, at position 0. Only a successful load reaches onResourceReady, so a failed load
     * opens no dialog.
     */
    @Override
    public void displayImage(CustomerRequestModel model) {
        // The image URL is built from the model's mail id and its front image location.
        String imageUrl = "https://api.operator-backend.example/api/v2/items/" + model.getMailId() + "/images/" + model.getFrontImageLocation();
        // The stored access token goes into the Authorization header exactly as saved; no prefix
        // is added here.
        String token = SharedPrefManager.getInstance(getContext()).getString("access_token_key");
        LazyHeaders lazyHeaders = new LazyHeaders.Builder()
                .addHeader("Authorization", token)
                .build();
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.placeholder_inbox)
                .error(R.drawable.placeholder_inbox);
        GlideUrl image = new GlideUrl(imageUrl, lazyHeaders);
        Glide.with(getContext())
                .asBitmap()
                .load(image)
                .placeholder(R.drawable.placeholder_inbox)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        if (bitmap != null)
                            getView().showImageDialog(bitmap, false, 0, false);
                    }
                });
    }

    /**
     * Decodes a locally saved image from the app's files directory and opens it in an editable
     * dialog at the given position. BitmapFactory.decodeFile returns null for a missing or
     * unreadable file, and that null is passed to the view unchanged.
     */
    @Override
    public void onImageClicked(int position, String imagePath, boolean imageNeedsAllowEdit) {
        Bitmap bitmap = BitmapFactory.decodeFile(getContext().getFilesDir() + "/" + imagePath);
        getView().showImageDialog(bitmap, true, position, imageNeedsAllowEdit);
    }

    /**
     * Creates the list on first use with the single placeholder entry and returns the same
     * instance afterwards. The view and this presenter therefore share one list, and entries the
     * view adds are the ones uploaded later.
     */
    @Override
    public ArrayList<Mail> getScannedMails() {
        if (scannedMails == null) {
            scannedMails = new ArrayList<>();
            Mail mail = new Mail();
            mail.setFrontImagePath("dummy_data");
            scannedMails.add(mail);
        }
        return scannedMails;
    }

    /**
     * Same lazy creation for the rescanned set, again starting with one placeholder entry.
     */
    @Override
    public ArrayList<Mail> getRescannedMails() {
        if (rescannedMails == null) {
            rescannedMails = new ArrayList<>();
            Mail mail = new Mail();
            mail.setFrontImagePath("dummy_data");
            rescannedMails.add(mail);
        }
        return rescannedMails;
    }

    /**
     * Runs after the base class handling of a shipment lock reply. On the notification path it
     * replaces the model with one built from shipmentItemId, so getShipmentDetails has a model to
     * read, and then fetches the details that fill the screen. Otherwise, lock data means the ship
     * request goes out with the stored cost. An empty lock list falls back to a details check
     * under the given action key, whose outcome is decided in handleGetShipmentResponse. A null
     * body does nothing here.
     */
    @Override
    protected void handleLockShipmentResponse(Response<ShipmentLockResponse> response, String action) {
        super.handleLockShipmentResponse(response, action);
        if (response.body() != null) {
            if (fromNotification) {
                model = new CustomerRequestModel(shipmentItemId);
                getShipmentDetails(action);
            } else {
                if (response.body().getData().size() > 0) {
                    sendShipRequest(String.valueOf(shipmentItemId), shipmentModel.getActualShippingCost());
                } else {
                    getShipmentDetails(action);
                }
            }
        }
    }

    /**
     * An empty data list after an unlock triggers a state check under "back_button_action", so
     * handleGetItemResponse can learn whether another operator holds the item or it was completed.
     * A non-empty list returns at once with is_locked false. In that branch, any type other than
     * Scan, Recycle or Shred falls to the rescan id.
     */
    @Override
    protected void handleUnlockResponse(Response<LockResponse> response, String action) {
        super.handleUnlockResponse(response, action);
        if (response.body() != null) {
            if (response.body().getData().size() == 0) {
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

    /**
     * Shipment version of the unlock reply. An empty list re-checks the shipment state before
     * leaving; otherwise the screen returns unlocked with shipmentItemId.
     */
    @Override
    public void handleUnlockShipmentResponse(Response<ShipmentLockResponse> response, String action) {
        super.handleUnlockShipmentResponse(response, action);
        if (response.body() != null) {
            if (response.body().getData().size() == 0) {
                checkShipmentState(shipmentItemId, "back_button_action");
            } else {
                sendOnBackIntent(shipmentItemId, false);
            }
        }
    }

    /**
     * Hands the view a result intent with the extras "mail_id_key" and "is_locked". The callers
     * pass true only when the state check found the lock held by a different operator.
     */
    private void sendOnBackIntent(int mailId, boolean isInteractionLocked) {
        Intent data = new Intent();
        data.putExtra("mail_id_key", mailId);
        data.putExtra("is_locked", isInteractionLocked);
        getView().sendOnBackPressedIntent(data);
    }

    /**
     * Used only by the back case of handleGetItemResponse. The default branch covers Recycle and
     * any other type, Shipment included.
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
     * Each start method shows progress and locks the single id; the type-specific work happens
     * later in handleLockResponse, which reads getRequestType() again.
     */
    private void startItemRecycle(int itemId) {
        getView().showProgressDialog();
        lockMail(new ArrayList<Integer>() {{
            add(itemId);
        }});
    }

    private void startItemShred(int itemId) {
        getView().showProgressDialog();
        lockMail(new ArrayList<Integer>() {{
            add(itemId);
        }});
    }

    /**
     * The lock_action replay in onSuccessRefreshToken also calls this, and that path skips the
     * image-count check in onProcessClicked.
     */
    private void startItemScan(int itemId) {
        getView().showProgressDialog();
        lockMail(new ArrayList<Integer>() {{
            add(itemId);
        }});
    }

    /**
     * Like startItemScan, the lock_action replay reaches this without the placeholder checks from
     * onProcessClicked.
     */
    private void startItemRescan(int itemId) {
        getView().showProgressDialog();
        lockMail(new ArrayList<Integer>() {{
            add(itemId);
        }});
    }

    /**
     * Runs after the base class handling of a mail lock reply. With lock data, the notification
     * path builds the model from the first locked mail, marks the view unlocked and lets it
     * render. Any other path submits the operation for the current type. An empty list starts
     * checkState with the type's action key, and the matching case in handleGetItemResponse picks
     * the outcome. A null body does nothing here.
     */
    @Override
    protected void handleLockResponse(Response<LockResponse> response, String action) {
        super.handleLockResponse(response, action);
        if (response.body() != null) {
            String requestType = getView().getRequestType();
            if (response.body().getData().size() > 0) {
                if (fromNotification) {
                    // The flag is cleared before the screen is filled, so the next lock reply,
                    // from the operator's own process click, is treated as a submission.
                    fromNotification = false;
                    formScanRecycleModel(response.body().getData().get(0));
                    getView().setLocked(false);
                    getView().handleModel();
                } else {
                    if (requestType.equals("Recycle")) {
                        sendRecycleRequest();
                    } else if (requestType.equals("Shred")) {
                        sendShredRequest();
                    } else if (requestType.equals("Scan")) {
                        prepareScanRequest();
                    } else if (requestType.equals("Rescan")) {
                        prepareRescanRequest();
                    }
                }
            } else {
                if (requestType.equals("Recycle")) {
                    checkState(recycleItemId, "recycle_action");
                } else if (requestType.equals("Shred")) {
                    checkState(shredItemId, "shred_action");
                } else if (requestType.equals("Scan")) {
                    checkState(scanItemId, "scan_action");
                } else if (requestType.equals("Rescan")) {
                    checkState(rescanItemId, "rescan_action");
                }
            }
        }
    }

    /**
     * Writes upload copies of the captured images and sends each one as a multipart part under the
     * field name "images[]", in list order.
     */
    private void prepareScanRequest() {
        ArrayList<String> paths = getUploadedScannedPaths();
        List<MultipartBody.Part> parts = new ArrayList<>();
        MultipartBody.Part toAddPart;
        for (int i = 0; i < paths.size(); i++) {
            toAddPart = Utils.convertImageFileToMultiPartBody(getContext(), paths.get(i), "images[]");
            parts.add(toAddPart);
        }
        sendScanRequest(parts);
    }

    /**
     * Builds the Rescan upload. The rescan type of the current model picks the multipart field
     * name for the scanned images (backType) and, for some types, a second field name for the
     * rescanned images (frontType).
     */
    private void prepareRescanRequest() {
        ArrayList<String> scannedPaths = getUploadedScannedPaths();
        ArrayList<String> rescannedPaths = getUploadedRescannedPaths();
        List<MultipartBody.Part> parts = new ArrayList<>();
        MultipartBody.Part toAddPart;

        String frontType = "";
        String backType = "back_image";

        // Traced through the fall-throughs: 3 sends scanned images as "cover_image" and rescanned
        // ones as "content_images[]". 1 sends "cover_image" only, and 2 sends "content_images[]".
        // 6 sends scanned images as "front_image" and rescanned ones as "back_image", and 4 sends
        // "front_image". 5 keeps the default "back_image", and any other type gets an empty field
        // name.
        switch (model.getRescanTypeId()) {
            case 3:
                frontType = "content_images[]";
                // falls through
            case 1:
                backType = "cover_image";
                break;
            case 2:
                backType = "content_images[]";
                break;
            case 6:
                frontType = "back_image";
                // falls through
            case 4:
                backType = "front_image";
                break;
            case 5:
                break;
            default:
                backType = "";
                break;
        }
        for (int i = 0; i < scannedPaths.size(); i++) {
            toAddPart = Utils.convertImageFileToMultiPartBody(getContext(), scannedPaths.get(i), backType);
            parts.add(toAddPart);
        }
        // frontType is non-empty only for types 3 and 6, so the rescanned set is attached only for
        // those two.
        if (!frontType.isEmpty()) {
            for (int i = 0; i < rescannedPaths.size(); i++) {
                toAddPart = Utils.convertImageFileToMultiPartBody(getContext(), rescannedPaths.get(i), frontType);
                parts.add(toAddPart);
            }
        }
        sendRescanRequest(parts);
    }

    /**
     * For each non-placeholder entry, decodes the saved file, saves a copy under the prefix
     * "uploaded_high_" and collects that new name. For example, an entry saved as "a.jpg" yields
     * "uploaded_high_a.jpg". Every entry in the list is visited.
     */
    private ArrayList<String> getUploadedScannedPaths() {
        Bitmap bitmap;
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < scannedMails.size(); i++) {
            if (!scannedMails.get(i).getFrontImagePath().equals("dummy_data")) {
                bitmap = Utils.convertFileToBitmap(getContext(), scannedMails.get(i).getFrontImagePath());
                Utils.saveImageInternalStorage(getContext(), bitmap, "uploaded_high_" + scannedMails.get(i).getFrontImagePath());
                paths.add("uploaded_high_" + scannedMails.get(i).getFrontImagePath());
            }
        }
        return paths;
    }

    /**
     * Same conversion for the rescanned set, except that the loop stops one index before the end,
     * so the final entry of the list is never converted or returned.
     */
    private ArrayList<String> getUploadedRescannedPaths() {
        Bitmap bitmap;
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < rescannedMails.size() - 1; i++) {
            if (!rescannedMails.get(i).getFrontImagePath().equals("dummy_data")) {
                bitmap = Utils.convertFileToBitmap(getContext(), rescannedMails.get(i).getFrontImagePath());
                Utils.saveImageInternalStorage(getContext(), bitmap, "uploaded_high_" + rescannedMails.get(i).getFrontImagePath());
                paths.add("uploaded_high_" + rescannedMails.get(i).getFrontImagePath());
            }
        }
        return paths;
    }

    /**
     * The network call runs on the io scheduler and the reply is handled on the main thread. The
     * reply is tagged "recycle_action", the same key the error handling and onSuccessRefreshToken
     * use to map a failure back to this request.
     */
    private void sendRecycleRequest() {
        addSubscription(((CompleteRequestInteractor) getInteractor())
                .recycleOperation(recycleItemId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    handleRecycleResponse(response, "recycle_action");
                }, this::handleError));
    }

    /**
     * Shred shares handleRecycleResponse and differs only in the interactor call and the
     * "shred_action" tag.
     */
    private void sendShredRequest() {
        addSubscription(((CompleteRequestInteractor) getInteractor())
                .shredOperation(shredItemId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    handleRecycleResponse(response, "shred_action");
                }, this::handleError));
    }

    /**
     * The parts come from prepareScanRequest. The reply goes to handleScanResponse, whose failure
     * key is "scan_action".
     */
    private void sendScanRequest(List<MultipartBody.Part> parts) {
        addSubscription(((CompleteRequestInteractor) getInteractor())
                .scanOperation(scanItemId, parts)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    handleScanResponse(response);
                }, this::handleError));
    }

    /**
     * The parts come from prepareRescanRequest. The reply goes to handleRescanResponse, whose
     * failure key is "rescan_action".
     */
    private void sendRescanRequest(List<MultipartBody.Part> parts) {
        addSubscription(((CompleteRequestInteractor) getInteractor())
                .rescanOperation(rescanItemId, parts)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    handleRescanResponse(response);
                }, this::handleError));
    }

    /**
     * The item id is sent as a string together with the cost string held in shipmentModel. A
     * manual shipment sets that cost in onProcessClicked; an automatic one leaves whatever was
     * stored.
     */
    private void sendShipRequest(String itemId, String shippingCost) {
        addSubscription(((CompleteRequestInteractor) getInteractor())
                .shipOperation(itemId, shippingCost)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleShipResponse, e -> handleError(e)));
    }

    /**
     * Only status 1 counts as success. The else without braces belongs to the automaticShipment
     * check, so a success with a type other than Shipment does nothing. An automatic shipment
     * returns to the list, while a manual one calls onShippingRequestSuccess. Any other status or
     * a null body goes to handleError under "ship_request", the key onSpecificErrorCode and
     * onSuccessRefreshToken test.
     */
    private void handleShipResponse(Response<CompleteShipment> response) {
        if (response.body() != null) {
            if (response.body().getStatus() == 1) {
                if (getView().getRequestType().equals("Shipment"))
                    if (automaticShipment)
                        getView().returnToRequests(shipmentItemId);
                    else getView().onShippingRequestSuccess(shipmentItemId);
            } else {
                handleError(response, this, "ship_request");
            }
        } else {
            handleError(response, this, "ship_request");
        }
    }

    /**
     * The tracking number is stored on shipmentModel before the call, so the
     * "add_tracking_number_request" replay in onSuccessRefreshToken can resend it from there.
     */
    @Override
    public void addTrackingNumberToShipment(String trackingNumber) {
        shipmentModel.setTrackingNumber(trackingNumber);
        addSubscription(((CompleteRequestInteractor) getInteractor())
                .addTrackingNumberToShipment(String.valueOf(shipmentItemId), trackingNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleAddTrackingNumberResponse, e -> handleError(e)));
    }

    /**
     * Entry point for a screen opened from a notification. It sets fromNotification so the lock
     * reply fills the screen rather than submitting, stores the id for the current type, and locks
     * the shipment or the mail accordingly.
     */
    @Override
    public void getMailItem(int mailItemId) {
        fromNotification = true;
        if (getView().getRequestType().equals("Shipment")) {
            shipmentItemId = mailItemId;
            lockShipment(new ArrayList<Integer>() {{
                add(mailItemId);
            }});
        } else {
            if (getView().getRequestType().equals("Scan")) {
                scanItemId = mailItemId;
            } else if (getView().getRequestType().equals("Recycle")) {
                recycleItemId = mailItemId;
            } else if (getView().getRequestType().equals("Shred")) {
                shredItemId = mailItemId;
            } else if (getView().getRequestType().equals("Rescan")) {
                rescanItemId = mailItemId;
            }
            lockMail(new ArrayList<Integer>() {{
                add(mailItemId);
            }});
        }

    }

    /**
     * Success returns to the list. Both failure branches go to handleError, whose override below
     * also returns to the list for this key, so the screen closes whether the tracking number was
     * saved or not.
     */
    private void handleAddTrackingNumberResponse(Response<GetShipmentResponse> response) {
        if (response.body() != null) {
            if (response.body().getStatus() == 1) {
                if (getView().getRequestType().equals("Shipment"))
                    getView().returnToRequests(shipmentItemId);
            } else {
                handleError(response, this, "add_tracking_number_request");
            }
        } else {
            handleError(response, this, "add_tracking_number_request");
        }
    }

    /**
     * Runs the base error handling first. For "add_tracking_number_request" it then always returns
     * to the request list with shipmentItemId.
     */
    @Override
    protected void handleError(Response<? extends BaseResponse> response, NotifyPresenterCallback callback, String actionType) {
        super.handleError(response, callback, actionType);
        if (actionType.equals("add_tracking_number_request"))
            getView().returnToRequests(shipmentItemId);
    }

    /**
     * Shared by Recycle and Shred. Only a non-empty requests list completes: the dialog is hidden
     * and the view returns with the id of the current type. A null body goes to handleError with
     * the caller's action key.
     */
    private void handleRecycleResponse(Response<RecycleResponse> response, String actionType) {
        if (response.body() != null) {
            if (response.body().getRequests().size() > 0) {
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
            handleError(response, this, actionType);
        }
    }

    /**
     * A non-null requests list counts as success. The local image files are deleted before
     * returning to the list.
     */
    private void handleScanResponse(Response<ScanResponse> response) {
        if (response.body() != null) {
            if (response.body().getRequests() != null) {
                getView().hideProgressDialog();
                removeAllScannedItems();
                getView().returnToRequests(scanItemId);
            }
        } else {
            handleError(response, this, "scan_action");
        }
    }

    /**
     * Same as the Scan reply, but it deletes the files of both image sets.
     */
    private void handleRescanResponse(Response<ScanResponse> response) {
        if (response.body() != null) {
            if (response.body().getRequests() != null) {
                getView().hideProgressDialog();
                removeAllScannedItems();
                removeAllRescannedItems();
                getView().returnToRequests(rescanItemId);
            }
        } else {
            handleError(response, this, "rescan_action");
        }
    }

    /**
     * Deletes files for positions 0 through size minus 2, so the last entry is never passed. For
     * example, three entries delete positions 0 and 1. The list entries themselves are not removed
     * by this code.
     */
    @Override
    public void removeAllScannedItems() {
        for (int i = 0; i < scannedMails.size() - 1; i++) {
            removeScannedItem(i);
        }
    }

    /**
     * Same loop bounds as removeAllScannedItems, applied to the rescanned set.
     */
    @Override
    public void removeAllRescannedItems() {
        for (int i = 0; i < rescannedMails.size() - 1; i++) {
            removeRescannedItem(i);
        }
    }

    /**
     * Asks SharedPrefManager to delete the image file and its uploaded copy for the entry's path;
     * the list itself is left unchanged here.
     */
    @Override
    public void removeScannedItem(int position) {
        SharedPrefManager.getInstance(getContext())
                .removeImageFileAndUploadedImage(scannedMails.get(position).getFrontImagePath(), getContext());
    }

    @Override
    public void removeRescannedItem(int position) {
        SharedPrefManager.getInstance(getContext())
                .removeImageFileAndUploadedImage(rescannedMails.get(position).getFrontImagePath(), getContext());
    }

    @Override
    public void setModel(CustomerRequestModel model) {
        this.model = model;
    }

    /**
     * Checks the shipment using the model's mail operation id rather than shipmentItemId, so the
     * model must be set before this call.
     */
    @Override
    public void getShipmentDetails(String actionType) {
        checkShipmentState(model.getMailOperationId(), actionType);
    }

    /**
     * Position indexes the selection flags, which formShipmentModel sizes to the shipment's item
     * count, all starting false.
     */
    @Override
    public void triggerShipmentCheck(int position, boolean isChecked) {
        shipmentModel.getSelectedImages().set(position, isChecked);
    }

    @Override
    public Boolean getShipmentCheck(int position) {
        return shipmentModel.getSelectedImages().get(position);
    }

    /**
     * Storage permission is requested at runtime from API 23 (M) on. Older versions, or a
     * permission already granted, go straight to onPermissionGranted. The request code 1003 is
     * what the permission result callback receives, and getContext() must be an Activity here.
     */
    @Override
    public void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Utils.hasPermissions(getContext(), Constants.STORAGE_PERMISSIONS))
                ActivityCompat.requestPermissions((Activity) getContext(), Constants.STORAGE_PERMISSIONS, 1003);
            else
                getView().onPermissionGranted();
        } else {
            getView().onPermissionGranted();
        }
    }

    /**
     * handleRequestPermissionResult from the base class decides from the grant results whether to
     * continue or show the storage-permission error dialog.
     */
    @Override
    public void handleStorageRequestPermissionResults(int[] grantResults) {
        if (handleRequestPermissionResult(grantResults)) {
            getView().onPermissionGranted();
        } else {
            getView().showErrorMessageDialog(getContext().getString(R.string.you_should_allow_storage_permission));
        }
    }

    @Override
    public ShipmentModel getShipmentModel() {
        return shipmentModel;
    }

    /**
     * Runs after the base class handling. Each case inspects only the first shipment entry's mail
     * operation, and a null body does nothing.
     */
    @Override
    public void handleGetShipmentResponse(Response<GetShipmentResponse> response, String actionType) {
        super.handleGetShipmentResponse(response, actionType);
        if (response.body() != null) {
            switch (actionType) {
                case "back_button_action":
                    // When a lock exists, the back result is unlocked only if the stored
                    // operator_id equals the id of the operator holding it. When there is no lock,
                    // an uncompleted request leaves normally and a completed one returns to the
                    // list with a toast.
                    if (response.body().getShipmentDetails().getMailOperationShipments().get(0).getMailOperation().getMailOperationLockId() != null) {
                        // The operator_id preference string is parsed to an Integer before being
                        // compared with the locker's id.
                        if (Integer.valueOf(SharedPrefManager.getInstance(getContext()).getString("operator_id"))
                                .equals(response.body().getShipmentDetails().getMailOperationShipments().get(0).getMailOperation().getMailOperationLock().getLockedBy().getId())) {
                            sendOnBackIntent(shipmentItemId, false);
                        } else {
                            sendOnBackIntent(shipmentItemId, true);
                        }
                    } else {
                        if (response.body().getShipmentDetails().getMailOperationShipments().get(0).getMailOperation().getCompletedBy() == null) {
                            sendOnBackIntent(shipmentItemId, false);
                        } else {
                            getView().displayToastMessage("Request is not available anymore");
                            getView().returnToRequests(shipmentItemId);
                        }
                    }
                    break;
                case "lock_shipment_action":
                    // fromNotification is still true at this point, so formShipmentModel also
                    // builds and sets the request model before the layout fields are filled.
                    if (fromNotification) {
                        formShipmentModel(response);
                        getView().fillLayoutFields();
                    }
                    if (response.body().getShipmentDetails().getMailOperationShipments().get(0).getMailOperation().getMailOperationLockId() != null) {
                        if (Integer.valueOf(SharedPrefManager.getInstance(getContext()).getString("operator_id")).equals(
                                response.body().getShipmentDetails().getMailOperationShipments().get(0).getMailOperation().getMailOperationLock().getLockedBy().getId()
                        )) {
                            // A lock held by this operator submits the ship request only on the
                            // normal path; on the notification path the screen is just filled and
                            // waits for the operator.
                            if (!fromNotification)
                                sendShipRequest(String.valueOf(shipmentItemId), shipmentModel.getActualShippingCost());
                        } else {
                            getView().displayToastMessage("Item has been locked by another operator");
                            getView().showLockLayout();
                            getView().hideProgressDialog();
                        }
                    } else {
                        // With no lock, a last status in this set of six closes the screen as
                        // unavailable. Any other status leaves the screen as it is.
                        int status = response.body().getShipmentDetails().getMailOperationShipments().get(0).getMailOperation().getLastStatusId();
                        if (status == 18 || status == 41 || status == 20
                                || status == 44 || status == 47 || status == 46) {

                            getView().displayToastMessage("Request is not available anymore");
                            getView().returnToRequests(shipmentItemId);
                        }
                    }
                    // The flag is reset only after both of its uses in this case.
                    fromNotification = false;
                    break;
                // This key only rebuilds the shipment model and shows it, without any lock
                // decision.
                case "for_shipment_model_action":
                    formShipmentModel(response);
                    break;
            }
        }
    }

    /**
     * Turns a locked mail into the CustomerRequestModel the screen shows, stores it in the field
     * and passes it to the view. Both dates go through getAdjustedDate.
     */
    private void formScanRecycleModel(LockedMail mail) {
        int mailId = mail.getItem().getItemId();
        String requestedDate = getAdjustedDate(mail.getRequestedDate());
        String createdUpdatedAt = getAdjustedDate(mail.getItem().getAssignedDate());
        String name = mail.getItem().getItemMail().getSenderName();
        // alias comes from the first page of the first content. alias2 comes from the second page
        // when one exists and is "" otherwise.
        String alias = mail.getItem().getItemMail().getItemMailContents().get(0).getItemMailContentPages().get(0).getAlias();
        String alias2 = mail.getItem().getItemMail().getItemMailContents().get(0).getItemMailContentPages().size() > 1 ?
                mail.getItem().getItemMail().getItemMailContents().get(0).getItemMailContentPages().get(1).getAlias() : "";
        String barcode = mail.getItem().getBarcode();
        int mailOperationId = mail.getId();
        String area = mail.getAccount().getAccountArea() != null ? mail.getAccount().getAccountArea().getAreaId() : "";
        String mailboxId = mail.getItem().getUserItem().getUser().getCustomMailboxNumber();
        // isLocked is true only when a lock exists and the locker id, compared as a string,
        // differs from the stored operator_id.
        boolean isLocked = mail.getMailOperationLockId() != null &&
                !String.valueOf(mail.getMailOperationLock().getLockedBy().getId()).equals(SharedPrefManager.getInstance(getContext()).getString("operator_id"));
        String accountId = mail.getAccountId();
        String imageLocation = null;
        // Without a rescan record, the image location stays null and the rescan type stays 0,
        // which prepareRescanRequest sends to its default branch.
        int rescanType = 0;
        if (mail.getMailOperationRescan() != null) {
            imageLocation = mail.getMailOperationRescan().getComment();
            rescanType = mail.getMailOperationRescan().getRescanTypeId();
        }
        model = new CustomerRequestModel(requestedDate, createdUpdatedAt, name, alias, barcode, area, mailOperationId,
                alias2, mailId, mailboxId, isLocked, accountId, imageLocation, rescanType);
        getView().setModel(model);
    }

    /**
     * Parses the server time as UTC in the form "yyyy-MM-dd HH:mm:ss" and formats it as
     * "MM/dd/yyyy" in the device's default time zone, since newFormat is created with that zone.
     * If parsing fails, characters 5–6, 8–9 and 0–3 are rearranged into month-day-year joined with
     * dashes, with no zone shift.
     */
    private String getAdjustedDate(String date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date oldDate = format.parse(date);
            format.setTimeZone(TimeZone.getDefault());
            SimpleDateFormat newFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
            return newFormat.format(oldDate);
        } catch (ParseException ex) {
            date = date.substring(5, 7) + "-" + date.substring(8, 10) + "-" +
                    date.substring(0, 4);
        }
        return date;
    }

    /**
     * Builds shipmentModel from the shipment reply: per-item lists, the destination and service
     * site addresses, the costs and flags, and the dimensions. It then hands the model to the
     * view. The progress dialog is shown at the start and is not hidden in this method.
     */
    private void formShipmentModel(Response<GetShipmentResponse> response) {
        getView().showProgressDialog();

        ArrayList<String> aliases = new ArrayList<>();
        ArrayList<String> barcodes = new ArrayList<>();
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<Boolean> isChecked = new ArrayList<>();
        // One entry per shipment item is added to each list, so index i refers to the same item in
        // the aliases, barcodes, ids and selection flags. Every selection flag starts false.
        for (int i = 0; i < response.body().getShipmentDetails().getMailOperationShipments().size(); i++) {
            isChecked.add(false);
            aliases.add(response.body().getShipmentDetails().getMailOperationShipments().get(i).getMailOperation().getItem().getItemMail().getItemMailContent().getItemMailContentPage().getAlias());
            barcodes.add(response.body().getShipmentDetails().getMailOperationShipments().get(i).getMailOperation().getItem().getBarcode());
            ids.add(String.valueOf(response.body().getShipmentDetails().getMailOperationShipments().get(i).getMailOperation().getItem().getId()));
        }

        String address2 = "";
        String address1 = response.body().getShipmentDetails().getShipmentDestination().getAddress1();
        // The second address line is appended only when it is non-empty, and the PMB number from
        // the current model is added after it. For example, "A" and "B" with mailbox 12 give "A, B
        // PMB 12".
        if ((address2 = response.body().getShipmentDetails().getShipmentDestination().getAddress2()) != null
                && !address2.equals("")) {
            address1 += ", " + address2;
        }
        address1 += " PMB " + model.getCustomMailboxNumber();
        // The destination's second line joins city, state and zip with spaces, as in "City ST
        // 12345". The service site version below puts a comma before the state, giving "City, ST
        // 12345".
        address2 = response.body().getShipmentDetails().getShipmentDestination().getCity();
        String state = response.body().getShipmentDetails().getShipmentDestination().getState();
        if (state != null && !state.equals("")) {
            address2 += " " + state;
        }
        String zipCode = response.body().getShipmentDetails().getShipmentDestination().getZipCode();
        if (zipCode != null && !zipCode.equals("")) {
            address2 += " " + zipCode;
        }
        String countryName = response.body().getShipmentDetails().getShipmentDestination().getCountry().getCountryName();
        String methodName = response.body().getShipmentDetails().getShipmentMethod().getTitle();
        String destinationName = response.body().getShipmentDetails().getShipmentDestination().getFirstName();
        String destinationPhoneNumber = response.body().getShipmentDetails().getShipmentDestination().getTelephone() != null ?
                response.body().getShipmentDetails().getShipmentDestination().getTelephone() : "";
        // The owner email field of the shipment model is taken from the current model's getName().
        String ownerEmail = model.getName();
        String userAddress1 = response.body().getShipmentDetails().getServiceSite().getAddress1();
        String userAddress2 = response.body().getShipmentDetails().getServiceSite().getAddress2();
        if (userAddress2 != null && !userAddress2.equals("")) {
            userAddress1 += ", " + userAddress2;
        }
        userAddress1 += " PMB " + model.getCustomMailboxNumber();
        userAddress2 = response.body().getShipmentDetails().getServiceSite().getCity();
        String userState = response.body().getShipmentDetails().getServiceSite().getState();
        if (userState != null && !userState.equals("")) {
            userAddress2 += ", " + userState;
        }
        String userZipCode = response.body().getShipmentDetails().getServiceSite().getZipCode();
        if (userZipCode != null && !userZipCode.equals("")) {
            userAddress2 += " " + userZipCode;
        }
        String countryCode = response.body().getShipmentDetails().getServiceSite().getCountry_code();
        // Both flags are stored as integers in the reply, and only the value 1 maps to true.
        boolean isInsured = response.body().getShipmentDetails().getIsInsured() == 1;
        boolean isInternationalShipment = response.body().getShipmentDetails().getIsShipmentInternational() == 1;
        double declaredValue = response.body().getShipmentDetails().getDeclaredValue();
        double insuranceValue = response.body().getShipmentDetails().getInsuranceValue();
        String specialInstructions = response.body().getShipmentDetails().getSpecialInstructions();
        if (specialInstructions == null)
            specialInstructions = "";
        double handlingFees = response.body().getShipmentDetails().getHandlingFees();
        double fullPrice = response.body().getShipmentDetails().getEstimatedCost();
        String trackingNumber = response.body().getShipmentDetails().getTrackingNumber();
        int shipmentId = response.body().getShipmentDetails().getId();
        ArrayList<Label> labels = response.body().getShipmentDetails().getLabels();
        Label commercialInvoice = response.body().getShipmentDetails().getCommercialInvoice();
        shipmentModel = new ShipmentModel(shipmentId, aliases, isChecked, address1, countryName, methodName,
                address2, destinationName, destinationPhoneNumber, ids, barcodes, userAddress1, userAddress2, countryCode, ownerEmail, isInsured, isInternationalShipment,
                declaredValue, insuranceValue, specialInstructions, handlingFees, fullPrice, trackingNumber, labels, commercialInvoice);


        ArrayList<String> weight = new ArrayList<>();
        ArrayList<String> height = new ArrayList<>();
        ArrayList<String> length = new ArrayList<>();
        ArrayList<String> width = new ArrayList<>();
        ArrayList<Integer> itemTypeIds = new ArrayList<>();
        ArrayList<Boolean> isWeightedEnvelope = new ArrayList<>();
        for (int i = 0; i < response.body().getShipmentDetails().getMailOperationShipments().size(); i++) {
            ShipmentItem item = response.body().getShipmentDetails().getMailOperationShipments().get(i).getMailOperation().getItem();
            itemTypeIds.add(item.getItemTypeId());
            isWeightedEnvelope.add(item.getItemMail().isWeightedEnvelope());
            // Item type 2, or type 1 marked as a weighted envelope, gets its real dimensions.
            // Every other item gets "-1" in all four lists, so the lists stay aligned with the
            // item indexes.
            if (itemTypeIds.get(i) == 2 || (itemTypeIds.get(i) == 1 && item.getItemMail().isWeightedEnvelope())) {
                weight.add(item.getItemMail().getWeight());
                height.add(item.getItemMail().getHeight());
                length.add(item.getItemMail().getLength());
                width.add(item.getItemMail().getWidth());
            } else {
                //set all weight, etc. arrays to -1
                weight.add("-1");
                height.add("-1");
                length.add("-1");
                width.add("-1");
            }
        }
        shipmentModel.setItemTypeId(itemTypeIds);
        shipmentModel.setWeight(weight);
        shipmentModel.setHeight(height);
        shipmentModel.setWidth(width);
        shipmentModel.setLength(length);
        shipmentModel.setIsWeightedEnvelope(isWeightedEnvelope);
        // On the notification path the view also receives a request model built from the first
        // shipment entry and the owner. Its mail operation id is the shipment id from
        // details.getId().
        if (fromNotification) {
            ShipmentDetails details = response.body().getShipmentDetails();
            String requestedDate = getAdjustedDate(details.getMailOperationShipments().get(0).getMailOperation().getCreatedAt());
            int mailId = details.getMailOperationShipments().get(0).getMailOperation().getItem().getId();
            int mailOperationId = details.getId();
            String name = details.getOwner().getFullName();
            String alias = details.getMailOperationShipments().get(0).getMailOperation().getItem().getItemMail().getItemMailContent().getItemMailContentPage().getAlias();
            String area = details.getOwner().getAccount().getAccountArea() != null ? details.getOwner().getAccount().getAccountArea().getAreaId() : "";
            String barcode = details.getMailOperationShipments().get(0).getMailOperation().getItem().getBarcode();
            String mailboxId = details.getOwner().getCustomMailboxNumber();
            // Unlike formScanRecycleModel, this checks both the lock and its locker for null
            // before comparing ids.
            boolean isLocked = details.getMailOperationShipments().get(0).getMailOperation().getMailOperationLock() != null &&
                    (details.getMailOperationShipments().get(0).getMailOperation().getMailOperationLock().getLockedBy() != null &&
                            !String.valueOf(details.getMailOperationShipments().get(0).getMailOperation().getMailOperationLock().getLockedBy().getId()).equals(SharedPrefManager.getInstance(getContext()).getString("operator_id")));
            String accountId = details.getAccountId();
            CustomerRequestModel requestModel = new CustomerRequestModel(requestedDate, "", name, alias, barcode, area, mailOperationId, "", mailId, mailboxId, isLocked, accountId, null, 0);
            getView().setModel(requestModel);
        }
        getView().viewShipmentLayout(shipmentModel);
    }

    /**
     * Sorts the item into three states: locked by another operator (isLocked and isLockedOther),
     * locked by this operator (isLocked only), or not locked. The action key picks the reaction. A
     * null body does nothing, and the non-null path reads only the first data entry.
     */
    @Override
    public void handleGetItemResponse(Response<GetItemResponse> response, String actionType) {
        super.handleGetItemResponse(response, actionType);
        boolean isLocked = false;
        if (response.body() != null) {
            // isLocked is assigned inside the expression. isLockedOther is true only when a lock
            // exists and its locker id differs from the parsed operator_id.
            boolean isLockedOther = (isLocked = response.body().getData().get(0).getMailOperationLockId() != null) &&
                    !(Integer.valueOf(SharedPrefManager.getInstance(getContext()).getString("operator_id"))).equals(response.body().getData().get(0).getMailOperationLock().getLockedBy().getId());
            boolean isCompleted = response.body().getData().get(0).getCompletedBy() != null;
            // When opened from a notification, this response only fills the screen.
            boolean fillOnly = fromNotification;
            switch (actionType) {
                // A lock by another operator returns with is_locked true and this operator's own
                // lock returns with false. With no lock, a completed request closes with a toast
                // and an uncompleted one returns with false.
                case "back_button_action":
                    if (isLocked && isLockedOther) {
                        sendOnBackIntent(getCurrentItemId(), true);
                    } else if (isLocked && !isLockedOther) {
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
                // After the optional fill from a notification, the lock state decides the outcome:
                // another operator's lock shows the lock layout, this operator's lock submits
                // unless fillOnly, and no lock closes the screen as unavailable. The no-lock
                // branch runs on the notification path too.
                case "recycle_action":
                    if (fromNotification) {
                        fromNotification = false;
                        formScanRecycleModel(response.body().getData().get(0));
                        getView().setLocked(isLocked && isLockedOther);
                        getView().handleModel();
                    }
                    if (isLocked && isLockedOther) {
                        getView().displayToastMessage("Item has been locked by another operator");
                        getView().showLockLayout();
                        getView().hideProgressDialog();
                    } else if (isLocked && !isLockedOther) {
                        if (!fillOnly)
                            sendRecycleRequest();
                    } else {
                        getView().displayToastMessage("Request is not available anymore");
                        getView().returnToRequests(recycleItemId);
                        getView().hideProgressDialog();
                    }
                    break;
                case "shred_action":
                    if (fromNotification) {
                        fromNotification = false;
                        formScanRecycleModel(response.body().getData().get(0));
                        getView().setLocked(isLocked && isLockedOther);
                        getView().handleModel();
                    }
                    if (isLocked && isLockedOther) {
                        getView().displayToastMessage("Item has been locked by another operator");
                        getView().showLockLayout();
                        getView().hideProgressDialog();
                    } else if (isLocked && !isLockedOther) {
                        if (!fillOnly)
                            sendShredRequest();
                    } else {
                        getView().displayToastMessage("Request is not available anymore");
                        getView().returnToRequests(shredItemId);
                        getView().hideProgressDialog();
                    }
                    break;
                // Same decision as Recycle, except that a lock held by another operator also
                // deletes the local scanned image files.
                case "scan_action":
                    if (fromNotification) {
                        fromNotification = false;
                        formScanRecycleModel(response.body().getData().get(0));
                        getView().setLocked(isLocked && isLockedOther);
                        getView().handleModel();
                    }
                    if (isLocked && isLockedOther) {
                        getView().displayToastMessage("Item has been locked by another operator");
                        getView().showLockLayout();
                        removeAllScannedItems();
                        getView().hideProgressDialog();
                    } else if (isLocked && !isLockedOther) {
                        if (!fillOnly)
                            prepareScanRequest();
                    } else {
                        getView().displayToastMessage("Request is not available anymore");
                        getView().returnToRequests(scanItemId);
                        getView().hideProgressDialog();
                    }
                    break;
                // Same decision again; another operator's lock deletes the files of both image
                // sets.
                case "rescan_action":
                    if (fromNotification) {
                        fromNotification = false;
                        formScanRecycleModel(response.body().getData().get(0));
                        getView().setLocked(isLocked && isLockedOther);
                        getView().handleModel();
                    }
                    if (isLocked && isLockedOther) {
                        getView().displayToastMessage("Item has been locked by another operator");
                        getView().showLockLayout();
                        removeAllScannedItems();
                        removeAllRescannedItems();
                        getView().hideProgressDialog();
                    } else if (isLocked && !isLockedOther) {
                        if (!fillOnly)
                            prepareRescanRequest();
                    } else {
                        getView().displayToastMessage("Request is not available anymore");
                        getView().returnToRequests(rescanItemId);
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

    /**
     * Replays the call that failed before the token refresh, matched by its action key. The label
     * keys all go to downloadLabel with the same key, and an unknown key does nothing.
     */
    @Override
    public void onSuccessRefreshToken(String actionType) {
        switch (actionType) {
            case "recycle_action":
                sendRecycleRequest();
                break;
            case "scan_action":
                prepareScanRequest();
                break;
            case "rescan_action":
                prepareRescanRequest();
                break;
            case "shred_action":
                sendShredRequest();
                break;
            case "print_image_action":
            case "download_image_action":
            case "print_commercial_invoice_action":
            case "download_commercial_invoice_action":
            case "share_image_action":
            case "share_commercial_invoice_action":
                downloadLabel(actionType);
                break;
            // Restarts the lock for the mail types only; Shipment has its own
            // "lock_shipment_action" key.
            case "lock_action":
                if (getView().getRequestType().equals("Recycle")) {
                    startItemRecycle(recycleItemId);
                } else if (getView().getRequestType().equals("Scan")) {
                    startItemScan(scanItemId);
                } else if (getView().getRequestType().equals("Rescan")) {
                    startItemRescan(rescanItemId);
                } else if (getView().getRequestType().equals("Shred")) {
                    startItemShred(shredItemId);
                }
                break;
            // Goes through the view's back handling, which leads back to onBackPressed and its
            // unlock.
            case "unlock_action":
                getView().onBackPressed();
                break;
            case "ship_request":
                // Resends using the cost already stored in shipmentModel.
                sendShipRequest(String.valueOf(shipmentItemId), shipmentModel.getActualShippingCost());
                break;
            case "add_tracking_number_request":
                addTrackingNumberToShipment(shipmentModel.getTrackingNumber());
                break;
            case "lock_shipment_action":
                lockShipment(new ArrayList<Integer>() {{
                    add(shipmentItemId);
                }});
                break;
            case "unlock_shipment_action":
                unlockShipment(new ArrayList<Integer>() {{
                    add(shipmentItemId);
                }});
                break;
            // Re-runs the state check that decides the back result, using the id and check method
            // matching the current type.
            case "back_button_action":
                switch (getView().getRequestType()) {
                    case "Recycle":
                        checkState(recycleItemId, actionType);
                        break;
                    case "Scan":
                        checkState(scanItemId, actionType);
                        break;
                    case "Rescan":
                        checkState(rescanItemId, actionType);
                        break;
                    case "Shipment":
                        checkShipmentState(shipmentItemId, actionType);
                        break;
                    case "Shred":
                        checkState(shredItemId, actionType);
                        break;
                }
        }
    }

    /**
     * A failed refresh sends the operator to the login screen, prefilled with the saved email.
     */
    @Override
    public void onFailedRefreshToken(Throwable throwable) {
        getView().openLoginScreen(SharedPrefManager.getInstance(getContext()).getString("email_key"));
    }

    /**
     * Downloads the label for the current shipment id and keeps the body in responseBody. The
     * action key then chooses download, share or print.
     */
    @Override
    public void downloadLabel(String actionType) {
        getView().showProgressDialog();
        addSubscription(((CompleteRequestInteractor) getInteractor())
                .downloadLabel(getShipmentModel().getShipmentId(), actionType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();
                    if (response.body() != null) {
                        responseBody = response.body();
                        // The download keys pass only the content-type and content-disposition
                        // headers, in that order, and the view reads the bytes through
                        // getResponseBody. Share and print receive the body followed by
                        // disposition and type. Every key other than download and share, including
                        // both print keys, prints.
                        if (actionType.equals("download_image_action") || actionType.equals("download_commercial_invoice_action")) {
                            getView().downloadLabel(response.raw().header("content-type"), response.raw().header("content-disposition"));
                        } else if (actionType.equals("share_image_action") || actionType.equals("share_commercial_invoice_action")) {
                            getView().shareLabel(response.body(), response.raw().header("content-disposition"), response.raw().header("content-type"));
                        } else {
                            getView().printLabel(response.body(), response.raw().header("content-disposition"), response.raw().header("content-type"));
                        }
                    } else {
                        // A reply without a body is rebuilt as an error Response carrying the same
                        // code and error body, so it can go through the same handleError path as
                        // the other replies.
                        handleError(Response.error(response.code(), response.errorBody()), this, actionType);
                    }
                }, e -> handleError(e)));
    }

    @Override
    public ResponseBody getResponseBody() {
        return responseBody;
    }

    /**
     * Returns true when this class handled the error code for the action and false otherwise. For
     * "ship_request", codes 19, 65 and 81 show their message and hide progress but keep the
     * screen, while code 29 returns to the list. For "lock_shipment_action" only code 29 is
     * handled, again by returning to the list.
     */
    @Override
    public boolean onSpecificErrorCode(int errorCode, String actionType, Validation validation) {
        if (actionType.equals("ship_request")) {
            switch (errorCode) {
                case 19:
                    getView().displayToastMessage("Invalid Parameters");
                    getView().hideProgressDialog();
                    return true;
                case 29:
                    getView().displayToastMessage("Request is not available anymore");
                    getView().returnToRequests(shipmentItemId);
                    return true;
                case 65:
                    getView().showErrorMessageDialog("Payment Gateway Error", "Unable to Complete Shipment");
                    getView().hideProgressDialog();
                    return true;
                case 81:
                    getView().displayToastMessage("Item is not locked by this operator");
                    getView().hideProgressDialog();
                    return true;
            }
        } else if (actionType.equals("lock_shipment_action")) {
            if (errorCode == 29) {
                getView().displayToastMessage("Request is not available anymore");
                getView().returnToRequests(shipmentItemId);
                return true;
            }
        }
        return false;
    }
}
