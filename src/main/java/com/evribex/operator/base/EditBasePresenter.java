/*
 * Drives an edit screen for a single mail item: it takes the item from the screen's intent, tracks
 * edits to its front and back images (counters, new heights and changed flags), and uploads the
 * result. An upload first resolves the item's operation id and uploaded state. Items with an id
 * above zero are then diffed against the snapshot from createOldUploadedMail into the changes and
 * images maps. The mail is stored, temp images are copied over, the upload service is notified and
 * the screen finishes. Lock and unlock set userFlag, and the unlock response leads through
 * checkState to handleGetItemResponse, which finishes, reloads or deletes the item depending on
 * who holds its lock.
 */
package com.evribex.operator.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;

import com.evribex.operator.R;
import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.data.interactor.MailDetailsInteractor;
import com.evribex.operator.model.LockedMail;
import com.evribex.operator.model.Mail;
import com.evribex.operator.model.response.BasePaginationResponse;
import com.evribex.operator.util.MailUtils;
import com.evribex.operator.util.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

public abstract class EditBasePresenter<V extends EditBaseView> extends BasePresenter<V, MailDetailsInteractor> {

    /**
     * The item being edited; it is taken from the intent only while still null, and later steps
     * change it in place.
     */
    protected Mail mail;
    protected String frontImageFileName;
    protected String backImageFileName;
    protected int currentFrontRotationAngle;
    protected int currentBackRotationAngle;
    public boolean isCameFromAssignedMail = false;
    public boolean isConsolidatedItem = false;

    /**
     * isFrontEdit picks the side that setAfterEditValues updates; isSwitched makes checkChanges
     * resend images even when they were not recaptured.
     */
    protected boolean isFrontEdit, isSwitched;
    /**
     * Set by setCountersFromIntent and read by checkChanges to decide which image paths go into
     * the images map.
     */
    public boolean frontImageChanged = false, backImageChanged = false;
    /**
     * Recorded only on the first parsed intent, so later intents do not overwrite the original
     * barcode.
     */
    protected String oldBarcode;
    protected int editMailItemPosition;
    protected int counterF, counterB;
    protected boolean oldPortraitF, oldPortraitB, isAllowActionPerform = true;
    /**
     * -1 means no new height is known for that side.
     */
    protected int newFrontHeight = -1, newBackHeight = -1;
    /**
     * 6 marks an upload from this screen, which skips storing the mail in the shared list; 3 marks
     * the mail for removal; 10 and 11 are set by lockMail and unlockMail.
     */
    protected int userAction;
    /**
     * Snapshot that checkChanges compares against; it is dereferenced there, so it must exist
     * whenever the mail's operation id is above zero.
     */
    protected Mail oldUploadedMail;
    protected int userFlag; // 10 = auth lock, 11 auth unlock

    /**
     * Both maps live on the presenter and are attached to the mail by checkChanges.
     */
    protected HashMap<String, String> changes = new HashMap<>();
    protected HashMap<String, String> images = new HashMap<>();

    protected EditBasePresenter(MailDetailsInteractor mailDetailsInteractor) {
        super(mailDetailsInteractor);
    }

    public Mail getMail() {
        return mail;
    }

    public void setMail(Mail mail) {
        this.mail = mail;
    }

    /**
     * Only items with an operation id above zero get a snapshot; the back path is copied only for
     * type 4, the one type whose back image is handled here. Call it before the mail is edited so
     * the diff sees the old values.
     */
    public void createOldUploadedMail() {
        if (mail.getMailOperationId() > 0) {
            oldUploadedMail = new Mail();
            oldUploadedMail.setSpecificValues(mail);
            oldUploadedMail.setFrontImagePath(mail.getFrontImagePath());

            if (mail.getType() == 4) {
                oldUploadedMail.setBackImagePath(mail.getBackImagePath());
            }
        }
    }

    public void parseEditScreenIntent(Intent intent) {
        if (intent.hasExtra("mail_key")) {
            handleSetMailItemAndUpdateView(intent);
        }
    }

    /**
     * Runs on every parsed intent, such as a return from a capture screen: the mail is kept if
     * already set, but counters and heights are re-read from the parcelled mail each time.
     */
    private void handleSetMailItemAndUpdateView(Intent intent) {
        Mail paramMail = intent.getParcelableExtra("mail_key");
        isCameFromAssignedMail = intent.getBooleanExtra("is_mail_from_assigned_key", false);
        isConsolidatedItem = intent.getBooleanExtra("is_consolidated_mail_item", false);

        if (intent.hasExtra("mail_item_position")) {
            editMailItemPosition = intent.getIntExtra("mail_item_position", 0);
        }

        if (mail == null) {
            initializeEditMailItem(paramMail);
        }


        if (oldBarcode == null) {
            oldBarcode = paramMail.getBarcode();
        }

        counterF = paramMail.getCounterF();
        newFrontHeight = paramMail.getNewFrontHeight();

        // oldPortraitF holds the inverse of isPortraitImage and is left unchanged when the front
        // angle is -180.
        if (paramMail.getFrontRotationAngle() != -180.0F) {
            oldPortraitF = !Utils.isPortraitImage(true, paramMail);
        }

        if (paramMail.getType() == 4) {

            counterB = paramMail.getCounterB();

            newBackHeight = paramMail.getNewBackHeight();


            if (paramMail.getBackRotationAngle() != -180.0F) {
                oldPortraitB = !Utils.isPortraitImage(false, paramMail);
            }
        }


        // Runs after the parcel values above, so capture and edit flags override the counter and
        // height just read.
        setCountersFromIntent(intent);

        updateView(intent);
    }

    /**
     * Hook for subclasses; empty here.
     */
    protected void updateView(Intent intent) {

    }

    /**
     * The capture check and the done-edit check are independent. A capture resets the height to
     * -1, while a finished edit keeps the current height unless a newHeight extra is given; for
     * example DONE_EDIT_FRONT with newHeight 800 leaves counterF 0 and newFrontHeight 800. In each
     * pair the front flag wins if both are set.
     */
    protected void setCountersFromIntent(Intent intent) {
        if (intent.getBooleanExtra("CAPTURED_FRONT", false)) {
            frontImageChanged = true;
            counterF = 0;
            mail.setCounterF(0);
            newFrontHeight = -1;
            mail.setNewFrontHeight(newFrontHeight);
        } else if (intent.getBooleanExtra("CAPTURED_BACK", false)) {
            backImageChanged = true;
            counterB = 0;
            mail.setCounterB(counterB);
            newBackHeight = -1;
            mail.setNewBackHeight(newBackHeight);
        }


        if (intent.getBooleanExtra("DONE_EDIT_FRONT", false)) {
            frontImageChanged = true;
            counterF = 0;
            mail.setCounterF(counterF);
            if (intent.getIntExtra("newHeight", -1) != -1) {
                newFrontHeight = intent.getIntExtra("newHeight", -1);
                mail.setNewFrontHeight(newFrontHeight);
            }
        } else if (intent.getBooleanExtra("DONE_EDIT_BACK", false)) {
            backImageChanged = true;
            counterB = 0;
            mail.setCounterB(0);
            if (intent.getIntExtra("newHeight", -1) != -1) {
                newBackHeight = intent.getIntExtra("newHeight", -1);
                mail.setNewBackHeight(newBackHeight);
            }
        }
    }

    private void initializeEditMailItem(Mail paramMail) {
        mail = paramMail;
        frontImageFileName = paramMail.getFrontImagePath();
        backImageFileName = mail.getBackImagePath();
    }

    /**
     * Does nothing while offline or while actions are blocked; otherwise it sets userAction to 6
     * and branches on the operation id.
     */
    protected void handleUploadMail() {
        if (!isNetworkConnected) {
            return;
        }
        if (!isAllowActionPerform) {
            return;
        }
        userAction = 6;

        // An assigned item already carries its operation id, so only local items look up their id
        // and uploaded state.
        if (!isCameFromAssignedMail) {
            setMailId();
            setMailItemIsUploaded();
        }

        // An id above zero means the item already exists remotely and is sent as an edit; an id of
        // 0 goes to the subclass's failed-upload path.
        if (mail.getMailOperationId() > 0) {
            uploadEditedMail();
        } else {
            uploadFailedMail();
        }
    }

    /**
     * Hook for subclasses; empty here.
     */
    protected void uploadFailedMail() {
    }

    private void uploadEditedMail() {
        if (isLocalMailDataValid()) {
            handleUploadMailAndFinishActivity("");
        }
    }

    /**
     * Validation hook for subclasses; the default always lets the upload go on.
     */
    protected boolean isLocalMailDataValid() {
        return true;
    }

    protected void handleUploadMailAndFinishActivity(String uploadingType) {
        // Actions are re-enabled before the view check, so they are unblocked even when the view
        // is gone.
        isAllowActionPerform = true;
        if (!isViewAttached()) {
            return;
        }
        // Action 3 (assign later) uploads the item too; the service drops it from the local list
        // once it is uploaded.
        if (userAction == 3) {
            mail.setRemove(true);
        }

        // Any non-empty uploading type also marks the mail for removal.
        if (uploadingType != null && !uploadingType.isEmpty()) {
            mail.setRemove(true);
        }

        if (userAction != 6) {
            MailUtils.INSTANCE.putMail("shared_pref_array_list_key", mail);
        }

        // checkChanges relies on oldUploadedMail, which exists only for items with an id above
        // zero.
        if (mail.getMailOperationId() > 0) {
            checkChanges();
        }

        // An assigned item has no local image files (its images are on the backend)
        if (!isCameFromAssignedMail) {
            updateEditMailItemLocalData();
        }

        // The service is told an item was added before the upload service starts and the screen
        // closes.
        sendRequestToForegroundService();
        ((EditBaseView) getView()).startUploadService(uploadingType);
        handleFinishActivity();
    }

    private void sendRequestToForegroundService() {
        Intent intent = new Intent("upload_images_service_update");
        intent.putExtra("item_is_added", true);
        getContext().sendBroadcast(intent);
    }

    /**
     * sender name and barcode of the snapshot must be non-null because equals is called on them.
     * Types 2 and 3 and weighted type 1 send dimensions; plain type 1 sends weight and item type.
     * Type 4 sends only switch_postcard_images=1 when the sides were switched and neither image
     * changed; otherwise it sends each changed image. For example, switched with a new front sends
     * both front_image and back_image.
     */
    private void checkChanges() {
        mail.setSelected(false);

        if (!oldUploadedMail.getSenderName().equals(mail.getSenderName())) {
            changes.put("sender_name", mail.getSenderName());
        }

        if (!oldUploadedMail.getBarcode().equals(mail.getBarcode())) {
            changes.put("barcode", mail.getBarcode());
        }

        if (oldUploadedMail.getType() != mail.getType()) {
            changes.put("item_type", String.valueOf(mail.getType()));
        }

        if (mail.getType() == 2 || (mail.getType() == 1
                && mail.isWeightedEnvelope()) || mail.getType() == 3) {
            if (frontImageChanged || isSwitched) {
                images.put("cover_image", mail.getFrontImagePath());
            }
            changes.put("width", mail.getWidth());
            changes.put("height", mail.getHeight());
            changes.put("weight", mail.getWeight());
            changes.put("length", mail.getLength());
        } else if (mail.getType() == 1) {
            if (frontImageChanged || isSwitched) {
                images.put("cover_image", mail.getFrontImagePath());
            }
            changes.put("item_type", String.valueOf(mail.getType()));
            changes.put("weight", String.valueOf(mail.getWeight()));
        } else if (mail.getType() == 4) {
            if (isSwitched && !frontImageChanged && !backImageChanged) {
                changes.put("switch_postcard_images", "1");
            } else {
                if (frontImageChanged || isSwitched) {
                    images.put("front_image", mail.getFrontImagePath());
                }
                if (backImageChanged || isSwitched) {
                    images.put("back_image", mail.getBackImagePath());
                }
            }
        }

        mail.setImages(images);
        mail.setChanges(changes);

        // Clearing the uploaded and error flags queues the edited mail for upload again at its
        // list position.
        mail.setUploaded(false);
        mail.setUploadError(false);
        MailUtils.INSTANCE.updateEditMailData(mail, editMailItemPosition);
    }

    // copies the temp images over the mail's image files
    protected void updateEditMailItemLocalData() {
        // The source is the file named "temp_image_" plus the mail's image name; it is written
        // back under the plain name.
        String imageName = mail.getFrontImagePath();
        Bitmap originalBitmap = Utils.convertFileToBitmap(getContext(), "temp_image_" + imageName);
        Utils.saveBitmapImageInFiles(getContext(), originalBitmap, imageName);

        // Only type 4 has a back image to copy.
        if (mail.getType() == 4) {
            imageName = mail.getBackImagePath();
            originalBitmap = Utils.convertFileToBitmap(getContext(), "temp_image_" + imageName);
            Utils.saveBitmapImageInFiles(getContext(), originalBitmap, imageName);
        }
    }

    /**
     * Gallery items are looked up by creation time; others by front image path, then by back image
     * path if the front is not found.
     */
    private void setMailItemIsUploaded() {
        if (mail.isUploadedFromGallery()) {
            mail.setUploaded(MailUtils.INSTANCE.isMailUploadedByGallery(mail.getCreatedAt()));
        } else {
            boolean isUploaded = getInteractor().isMailUploaded(getContext(), mail.getFrontImagePath());
            if (!isUploaded) {
                isUploaded = checkIfBackImageIsUploaded();
            }
            mail.setUploaded(isUploaded);
        }
    }

    /**
     * Returns the interactor's lookup for the back path when one is set.
     */
    private boolean checkIfBackImageIsUploaded() {
        if (mail.getBackImagePath() != null && !mail.getBackImagePath().isEmpty()) {
            return getInteractor().isMailUploaded(getContext(), mail.getBackImagePath());
        }
        // With no back image, the front lookup alone decides, so the mail is not uploaded.
        return false;
    }

    /**
     * Gallery items use their creation time; others try the front path and fall back to the back
     * path when the front gives 0. An id still 0 sends handleUploadMail to uploadFailedMail.
     */
    protected void setMailId() {
        if (mail.isUploadedFromGallery()) {
            mail.setMailOperationId(MailUtils.INSTANCE.getMailIdForGalleryImage(mail.getCreatedAt()));
        } else {
            int mailId = getInteractor().getMailId(getContext(), mail.getFrontImagePath());
            if (mailId == 0) {
                if (mail.getBackImagePath() != null && !mail.getBackImagePath().isEmpty()) {
                    mailId = getInteractor().getMailId(getContext(), mail.getBackImagePath());
                }
            }
            mail.setMailOperationId(mailId);
        }
    }

    /**
     * A heightInPx of -1 keeps the side's previous height while its counter is still reset to 0.
     */
    public void setAfterEditValues(int heightInPx) {
        if (isFrontEdit) {
            if (heightInPx != -1) {
                newFrontHeight = heightInPx;
            }
            counterF = 0;
            mail.setCounterF(counterF);
            mail.setNewFrontHeight(newFrontHeight);
        } else {
            if (heightInPx != -1) {
                newBackHeight = heightInPx;
            }
            counterB = 0;
            mail.setCounterB(0);
            mail.setNewBackHeight(newBackHeight);
        }
    }

    protected abstract void handleFinishActivity();

    protected abstract void handleGetItemResponse(Mail mail);

    /**
     * A non-empty list closes the screen; an empty one triggers checkState. A null body does
     * nothing beyond the super call.
     */
    @Override
    public void handleUnlockResponse(Response<BasePaginationResponse<LockedMail>> response, String adapterId) {
        super.handleUnlockResponse(response, adapterId);
        if (response.body() != null) {
            if (response.body().getDataList().size() > 0) {
                handleFinishActivity();
                ((EditBaseView) getView()).hideProgressDialog();
            } else {
                checkState(mail, adapterId);
            }
        }
    }

    // check if item is locked by another operator
    protected void checkState(Mail mail, String adapterId) {
        // Results are observed on the main thread, so the response handler can touch the view.
        addSubscription(getInteractor().getItem(getContext(), mail.getMailOperationId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleGetItemResponse(response, adapterId)
                        , error -> handleError(error)));
    }

    /**
     * Reads only the first list entry, so the list must not be empty, and the stored operator_id
     * must parse as an integer. Locked by this operator: userFlag 11 finishes, 10 reloads the
     * item. Locked by someone else: toast and finish. Unlocked but completed: the local item is
     * deleted after 500 ms. Otherwise userFlag 11 finishes.
     */
    @Override
    public void handleGetItemResponse(Response<BasePaginationResponse<LockedMail>> response, String adapterId) {
        if (response.body() == null) {
            handleError(response, this, adapterId);
        } else {
            ((EditBaseView) getView()).hideProgressDialog();
            if (response.body().getDataList().get(0).getMailOperationLockId() != null) {
                if (response.body().getDataList().get(0).getMailOperationLock() != null &&
                        response.body().getDataList().get(0).getMailOperationLock().getLockedBy() != null && response.body()
                        .getDataList().get(0).getMailOperationLock().getLockedBy().getId() != null &&
                        Integer.valueOf(SharedPrefManager.instance
                                .getString("operator_id"))
                                .equals(response.body().getDataList().get(0).getMailOperationLock().getLockedBy().getId())) {
                    if (userFlag == 11) {
                        handleFinishActivity();
                        ((EditBaseView) getView()).hideProgressDialog();
                    } else if (userFlag == 10) {
                        handleGetItemResponse(mail);
                    }
                } else {
                    ((EditBaseView) getView()).displayToastMessage("Item has been locked by another operator");
                    handleFinishActivity();
                    ((EditBaseView) getView()).hideProgressDialog();
                }
            } else if (response.body().getDataList().get(0).getCompletedBy() != null) {
                ((EditBaseView) getView()).displayToastMessage("Item is not available and will be removed");
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        performDeleteLocalEditedMailItem();
                    }
                }, 500);
            } else if (userFlag == 11) {
                handleFinishActivity();
                ((EditBaseView) getView()).hideProgressDialog();
            }
        }
    }

    /**
     * Removes the mail from the cached list and from the uploaded ids, then navigates by how many
     * items remain.
     */
    protected void performDeleteLocalEditedMailItem() {
        getInteractor().removeCurrentMail(getContext(), mail);

        //remove item from uploaded images ids
        getInteractor().removeMailId(getContext(), mail.getMailOperationId());

        displayMessageDeleteMailItem(1);

        // Any remaining cached item opens the assign list; an empty cache returns home.
        if (getInteractor().getCachedMailListSize(getContext()) > 0) {
            ((EditBaseView) getView()).openAssignListScreen();
        } else {
            ((EditBaseView) getView()).openHomeScreen();
        }
    }

    /**
     * A count of 1 uses the singular string; any other count is prefixed, for example 3 gives "3 "
     * plus the plural string.
     */
    protected void displayMessageDeleteMailItem(int itemsCount) {

        if (itemsCount == 1) {
            ((EditBaseView) getView()).displayToastMessage(
                    getContext().getString(R.string.item_deleted_successfully)
            );
        } else {
            ((EditBaseView) getView()).displayToastMessage(
                    itemsCount + " " + getContext().getString(R.string.items_deleted_successfully)
            );
        }
    }

    @Override
    public void lockMail(ArrayList<Integer> ids) {
        super.lockMail(ids);
        // handleGetItemResponse reads userFlag when the later item response arrives.
        userFlag = 10;
        userAction = 10;
    }

    @Override
    public void unlockMail(ArrayList<Integer> ids) {
        super.unlockMail(ids);
        userFlag = 11;
        userAction = 11;
    }

    /**
     * A failed token refresh is reported like any other error.
     */
    @Override
    public void onFailedRefreshToken(Throwable throwable) {
        handleError(throwable);
    }

    @Override
    public void onTokenExpired(String adapterId) {
        // The presenter is passed as the callback so the request can continue for this adapter id
        // after the refresh.
        sendRefreshTokenRequest(this, adapterId);
    }
}
