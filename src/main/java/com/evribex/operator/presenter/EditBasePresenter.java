/*
 * Presenter base for mail-item edit screens: it adopts the item passed in the launching Intent,
 * tracks per-side crop counters, new heights and change flags, and on upload moves temp images
 * over the cropped files, applies pending rotations, records field and image differences against a
 * snapshot of the server copy, saves the item in shared preferences and has the view start the
 * upload service before finishing. It also handles unlock and item-lookup responses, and finishes,
 * continues or deletes the local item depending on who holds the lock. Subclasses supply
 * handleFinishActivity and handleGetItemResponse(Mail) and may override updateView,
 * uploadFailedMail and isLocalMailDataValid. createOldUploadedMail must run after mail is set and
 * before an upload, because checkChanges compares against its snapshot.
 */
package com.evribex.operator.presenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;

import com.evribex.operator.R;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.interactor.MailDetailsInteractor;
import com.evribex.operator.model.response.GetItemResponse;
import com.evribex.operator.model.response.LockResponse;
import com.evribex.operator.model.response.mail.Mail;
import com.evribex.operator.util.ImageUtils;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.EditBaseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.opencv.core.Point;

import retrofit2.Response;

public abstract class EditBasePresenter<V extends EditBaseView> extends BasePresenter<V, MailDetailsInteractor>{

    /**
     * Set from the mail's paths only when the first item is adopted in initializeEditMailItem.
     */
    protected String frontImageFileName;
    protected String backImageFileName;
    protected Mail mail;
    /**
     * Taken from the first intent's item only, since later intents run only while it is still
     * null.
     */
    protected String oldBarcode;
    /**
     * Snapshot of the item as last uploaded; checkChanges diffs the current mail against it.
     */
    protected Mail oldUploadedMail;

    /**
     * handleUploadMail does nothing while this is false; handleUploadMailAndFinishActivity sets it
     * back to true.
     */
    protected boolean isAllowActionPerform = true;
    /**
     * List index passed to updateEditMailData so the stored copy at that position is overwritten.
     */
    protected int editMailItemPosition;
    /**
     * Reset to 0 whenever that side is recaptured or re-edited; otherwise loaded from the intent's
     * item.
     */
    protected int counterF, counterB;
    /**
     * -1 means no new height; a recapture puts it back to -1.
     */
    protected int newFrontHeight = -1, newBackHeight = -1;
    /**
     * userAction is 6 for a local edit upload, 3 for removal and 10 or 11 after lock or unlock;
     * userFlag is only 10 or 11 and picks the branch in handleGetItemResponse.
     */
    protected int userAction, userFlag;
    /**
     * Holds the inverse of Utils.isPortraitImage for that side.
     */
    protected boolean oldPortraitF, oldPortraitB;
    /**
     * In checkChanges it forces both images to be re-sent, or alone on a type 4 item becomes the
     * "switch_postcard_images" change.
     */
    protected boolean isSwitched = false;
    /**
     * Picks which side setAfterEditValues updates.
     */
    protected boolean isFrontEdit;
    protected boolean frontImageChanged = false, backImageChanged = false;
    /**
     * Field changes and image paths collected by checkChanges, then attached to the mail.
     */
    protected HashMap<String, String> changes = new HashMap<>();
    protected HashMap<String, String> images = new HashMap<>();

    /**
     * Angles applied to the cropped images and thumbnails just before upload.
     */
    protected int currentFrontRotationAngle;
    protected int currentBackRotationAngle;

    EditBasePresenter(MailDetailsInteractor mailDetailsInteractor) {
        super(mailDetailsInteractor);
    }

    public Mail getMail() {
        return mail;
    }

    public void setMail(Mail mail) {
        this.mail = mail;
    }

    public void createOldUploadedMail(){
        // Only items with a positive operation id get a snapshot; for others oldUploadedMail stays
        // as it was.
        if( mail.getMailOperationId() > 0 ){
            oldUploadedMail = new Mail();
            oldUploadedMail.setSpecificValues(mail);
            oldUploadedMail.setFrontImagePath(mail.getFrontImagePath());
            // Only type 4 items carry a back image path into the snapshot.
            if( mail.getType() == 4 ) {
                oldUploadedMail.setBackImagePath(mail.getBackImagePath());
            }
        }
    }

    // <editor-fold desc="Initialization">
    public void parseEditScreenIntent(Intent intent){
        // Set Edit mail item
        if (intent.hasExtra("mail_key")) {
            // Intents without "mail_key" leave the presenter untouched.
            handleSetMailItemAndUpdateView(intent);
        }
    }

    /**
     * Adopts the intent's item only on the first call, so later intents do not replace the local
     * edits; counters, heights and orientation are still reloaded from the intent's item each
     * time.
     */
    private void handleSetMailItemAndUpdateView(Intent intent) {
        Mail editMailItem = intent.getParcelableExtra("mail_key");

        // Item position
        if (intent.hasExtra("mail_item_position")) {
            // When the extra is absent the previous position is kept.
            editMailItemPosition = intent.getIntExtra("mail_item_position", 0);
        }

        if ( mail ==  null ) {
            initializeEditMailItem(editMailItem);
        }

        if ( oldBarcode == null) {
            oldBarcode = editMailItem.getBarcode();
        }

        counterF = editMailItem.getCounterF();
        newFrontHeight = editMailItem.getNewFrontHeight();

        // Orientation is not read when the stored angle is -180.
        if( editMailItem.getFrontRotationAngle() != -180 ){
            oldPortraitF = !Utils.isPortraitImage(true, editMailItem);
        }

        if (editMailItem.getType() == 4) {
            counterB = editMailItem.getCounterB();
            newBackHeight = editMailItem.getNewBackHeight();

            if( editMailItem.getBackRotationAngle() != -180 ){
                oldPortraitB = !Utils.isPortraitImage(false, editMailItem);
            }
        }

        // Runs after the counters are loaded so that capture or edit flags in the intent override
        // the values read from the item.
        setCountersFromIntent(intent);

        updateView(intent);
    }

    /**
     * Needs mail to be set. The capture flags are exclusive (front wins), and so are the edit
     * flags. A capture resets the side's height to -1; an edit keeps the previous height unless
     * "newHeight" is given. Example: DONE_EDIT_FRONT with newHeight 800 gives counterF 0 and
     * newFrontHeight 800 on both presenter and mail.
     */
    protected void setCountersFromIntent(Intent intent){
        if (intent.getBooleanExtra("CAPTURED_FRONT", false)) {

            frontImageChanged = true;

            counterF = 0;
            mail.setCounterF(0);

            newFrontHeight = -1;
            mail.setNewFrontHeight(newFrontHeight);

        } else if (intent.getBooleanExtra("CAPTURED_BACK", false)) {

            backImageChanged = true;

            counterB = 0;
            mail.setCounterB(0);

            newBackHeight = -1;
            mail.setNewBackHeight(newBackHeight);
        }

        if (intent.getBooleanExtra("DONE_EDIT_FRONT", false)) {

            frontImageChanged = true;

            counterF = 0;
            mail.setCounterF(0);

            if( intent.getIntExtra("newHeight", -1) != -1 ){
                newFrontHeight = intent.getIntExtra("newHeight", -1);
                mail.setNewFrontHeight(newFrontHeight);
            }


        } else if (intent.getBooleanExtra("DONE_EDIT_BACK", false)) {

            backImageChanged = true;

            counterB = 0;
            mail.setCounterB(0);

            if( intent.getIntExtra("newHeight", -1) != -1 ){
                newBackHeight = intent.getIntExtra("newHeight", -1);
                mail.setNewBackHeight(newBackHeight);
            }
        }
    }

    // handling if edit item is editing
    private void initializeEditMailItem(Mail editMailItem) {
        mail = editMailItem;
        frontImageFileName = mail.getFrontImagePath();
        backImageFileName = mail.getBackImagePath();
    }

    /**
     * Hook run at the end of each accepted intent; the base does nothing.
     */
    protected void updateView(Intent intent){
        // handle it inside
    }
    // </editor-fold>

    /**
     * <<<<<<<<<<<<<<<<<<<<< Handling Local Mail Data >>>>>>>>>>>>>>>>>>>>>
     */

    protected void handleUploadMail() {

        // Returns silently when offline or while actions are blocked.
        if ( !isNetworkConnected ){
            return;
        }
        if ( !isAllowActionPerform ){
            return;
        }

        // local edit upload
        userAction = 6;

        // The operation id must be looked up before the uploaded flag and before checkChanges,
        // which uses a positive id to decide whether to diff.
        setMailId();

        setMailItemIsUploaded();

        // The id is looked up by the cropped name built from the temp path, e.g. "temp_abc.jpg"
        // gives "cropped_abc.jpg", so the path must contain "temp_". A type 4 item falls back to
        // its back image; with no id found, uploadFailedMail runs.
        int mailId = getInteractor().getMailId(getContext(), "cropped_" + mail.getFrontImagePath().split("temp_")[1]);
        if( mailId > 0){
            uploadEditedMail();
        } else if( mail.getType() == 4 ){
            mailId = getInteractor().getMailId(getContext(), "cropped_" + mail.getBackImagePath().split("temp_")[1]);
            if( mailId > 0){
                uploadEditedMail();
            } else {
                uploadFailedMail();
            }
        } else {
            uploadFailedMail();
        }
    }

    /**
     * Hook for items with no stored id; the base does nothing.
     */
    protected void uploadFailedMail(){

    }

    private void uploadEditedMail() {
        // Validation fails quietly here; the empty message means the item is not marked for
        // removal.
        if( isLocalMailDataValid()) {
            handleUploadMailAndFinishActivity("");
        }
    }

    protected boolean isLocalMailDataValid(){
        return true;
    }

    /**
     * Add mail item to SharedPreference third list (Local Last User List)
     * then call upload mail service to upload all local mail list
     */
    protected void handleUploadMailAndFinishActivity(String uploadMessage){
        // Allow user to perform any action
        isAllowActionPerform = true;

        // With no view attached, actions are re-enabled but nothing is saved or uploaded.
        if (!isViewAttached()) {
            return;
        }

        // remove action
        if(userAction == 3) {
            mail.setRemove(true);
        }

        // A non-empty upload message also marks the item for removal, the same as userAction 3.
        if( uploadMessage != null && !uploadMessage.isEmpty() ){
            mail.setRemove(true);
        }

        // if local edit just update the current item in shared pref
        // to be set as uploaded after successfully uploading
        // otherwise remove it from the current and add it to last user list
        if( userAction != 6 ) {
            // remove item from shared preference list and add it to shared preference list for last user
            SharedPrefManager.getInstance(getContext())
                    .putMail("shared_pref_array_list_key", mail);
        } else {
            // This renames the mail's paths to their "cropped_" names, so the rotation and diff
            // steps below work on the replaced files.
            updateEditMailItemLocalData();
        }

        handleUpdateCroppedImagesBeforeUploading();
        // Only items known to the server are diffed; this relies on createOldUploadedMail having
        // set the snapshot.
        if( mail.getMailOperationId() > 0) {
            checkChanges();
        }

        // call upload mail service to loop on items in last list
        ((EditBaseView) getView()).startUploadService(uploadMessage);

        // finish activity
        handleFinishActivity();
    }

    /**
     * Which images are sent depends on the type. Type 3 and non-weighted type 1 send
     * "cover_image". Type 4 sends only "switch_postcard_images" when the sides were switched and
     * neither was recaptured, otherwise each changed or switched side. Type 2 and weighted type 1
     * send "cover_image" plus all four dimensions. Example: type 4 with isSwitched and only the
     * front changed puts both front_image and back_image.
     */
    private void checkChanges(){
        mail.setSelected(false);

        // Sender Name
        if( !oldUploadedMail.getSenderName().equals(mail.getSenderName()) ){
            changes.put("sender_name", mail.getSenderName());
        }

        // Barcode
        if( !oldUploadedMail.getBarcode().equals( mail.getBarcode() ) ){
            changes.put("barcode", mail.getBarcode() );
        }

        // Type
        if( oldUploadedMail.getType() != mail.getType() ) {
            changes.put("item_type", String.valueOf(mail.getType()) );
        }

        if( mail.getType() == 3 ||
                (mail.getType() == 1 && !mail.isWeightedEnvelope()) ){
            if( frontImageChanged || isSwitched ) {
                images.put("cover_image", mail.getFrontImagePath());
            }
        } else if( mail.getType() == 4 ){
            if( isSwitched && !frontImageChanged && !backImageChanged){
                changes.put("switch_postcard_images", "1");
            } else {
                // handle front image if changed or switched
                if( frontImageChanged || isSwitched ) {
                    images.put("front_image", mail.getFrontImagePath());
                }
                // handle back image if changed or switched
                if( backImageChanged || isSwitched ) {
                    images.put("back_image", mail.getBackImagePath());
                }
            }
        } else if( mail.getType() == 2 || (mail.getType() == 1 && mail.isWeightedEnvelope()) ){
            if( frontImageChanged || isSwitched ) {
                images.put("cover_image", mail.getFrontImagePath());
            }
            // Dimensions are sent every time for these types, changed or not.
            changes.put("width", mail.getWidth());
            changes.put("height", mail.getHeight());
            changes.put("weight", mail.getWeight());
            changes.put("length", mail.getLength());
        }

        mail.setImages(images);
        mail.setChanges(changes);

        // Writes the item, now carrying its changes, back over the stored entry at
        // editMailItemPosition.
        SharedPrefManager
                .getInstance(getContext())
                .updateEditMailData(mail, editMailItemPosition);
    }

    /**
     * Clears the corner points stored for both temp images, swaps each temp image in for its
     * cropped file and points the mail at the cropped names. The item is then flagged not uploaded
     * and not errored, and written back at editMailItemPosition.
     */
    protected void updateEditMailItemLocalData() {
        // clear old four points for new item (after replace)
        SharedPrefManager.getInstance(getContext()).clearFourPoints(mail.getFrontImagePath().split("temp_")[1]);

        // The back points are cleared whenever a back path exists, but the back image is replaced
        // only for type 4.
        if( mail.getBackImagePath() != null && !mail.getBackImagePath().isEmpty()) {
            SharedPrefManager.getInstance(getContext()).clearFourPoints(mail.getBackImagePath().split("temp_")[1]);
        }

        // replace current front cropped image by temp file
        String currentFrontImageFileName = "cropped_" + mail.getFrontImagePath().split("temp_")[1];
        replaceOriginalImageFileByTempImageFile(currentFrontImageFileName, mail.getFrontImagePath());
        mail.setFrontImagePath(currentFrontImageFileName);

        if( mail.getType() == 4 ) {
            handleReplaceOriginalBackImageByTempImage();
        }
        // Set isUploaded & isUploadError to false
        mail.setUploaded(false);
        mail.setUploadError(false);
        SharedPrefManager.getInstance(getContext()).updateEditMailData(mail, editMailItemPosition);
    }

    /**
     * First makes sure the cropped and "full_high_" back files exist, building them from the temp
     * back image and its "full_high_temp_" twin when missing. Example: back "temp_abc.jpg" gives
     * "cropped_abc.jpg" and "full_high_abc.jpg", the latter built from "full_high_temp_abc.jpg".
     */
    private void handleReplaceOriginalBackImageByTempImage() {
        String currentBackImageFileName = "cropped_" + mail.getBackImagePath().split("temp_")[1];

        if( !imageExists(currentBackImageFileName) ) {
            Bitmap mBitmap = Utils.convertFileToBitmap(getContext(), mail.getBackImagePath());
            String currentBackHighImageFileName = currentBackImageFileName;
            Utils.saveImageInternalStorage(getContext(), mBitmap, currentBackHighImageFileName);
        }

        if( !imageExists("full_high_" + currentBackImageFileName.split("cropped_")[1] ) ) {
            Bitmap mBitmap = Utils.convertFileToBitmap(getContext(), "full_high_temp_" + currentBackImageFileName.split("cropped_")[1]);
            String currentBackHighImageFileName = currentBackImageFileName.split("cropped_")[1];
            Utils.saveImageInternalStorage(getContext(), mBitmap, "full_high_" + currentBackHighImageFileName );
        }

        // replace current back cropped image by temp file
        replaceOriginalImageFileByTempImageFile(currentBackImageFileName, mail.getBackImagePath());
        mail.setBackImagePath(currentBackImageFileName);
    }

    /**
     * Replace original Image file name by Temp Image file name
     */
    private void replaceOriginalImageFileByTempImageFile(String originalImageFileName, String tempImageFileName){
        // Up to three files are replaced, the thumbnail, the cropped image and the edit image,
        // each only when its temp source exists.
        String originalImageThumb = "thumb_" + originalImageFileName;

        String tempImageThumb;
        // A temp name that already contains "temp_" is used as its own thumbnail name; otherwise
        // "thumb_" is prefixed.
        if( !tempImageFileName.contains("temp_")){
            tempImageThumb = "thumb_" + tempImageFileName;
        } else {
            tempImageThumb = tempImageFileName;
        }

        if( Utils.fileExists(getContext(), tempImageThumb) ) {
            replaceThumbnailOriginalImageFile(originalImageThumb, tempImageThumb, originalImageFileName);
        }

        if( Utils.fileExists(getContext(), tempImageFileName) ) {
            replaceEditCroppedOriginalImageFile(originalImageFileName, tempImageFileName);
        }

        // Both names must contain "cropped_"; the part after it names the uncropped edit image.
        String originalImageEditFileName = originalImageFileName.split("cropped_")[1];
        String tempImageEditFileName = tempImageFileName.split("cropped_")[1];

        if( Utils.fileExists(getContext(), tempImageEditFileName) ) {
            replaceEditOriginalImageFile(originalImageEditFileName, tempImageEditFileName);

            // Set Old View Array List Points
            ArrayList<Point> oldViewArrayListPoints = SharedPrefManager.getInstance(getContext()).getCornerPointsArrayList(tempImageEditFileName);

            // Save Four Points for new item (after replace)
            SharedPrefManager.getInstance(getContext()).saveFourPoints(oldViewArrayListPoints, originalImageEditFileName);
        }
    }

    /**
     * Deletes the original thumbnail, then saves the decoded temp thumbnail under the original
     * name. saveImageThumbnail takes the plain name, as updateCroppedImageRotationAngle also shows
     * by reading "thumb_" + image and saving with image.
     */
    private void replaceThumbnailOriginalImageFile(String originalImageThumb, String tempImageThumb, String originalImageFileName){
        // delete existing file
        Utils.deleteFile(getContext(), originalImageThumb);

        // Convert temp image to bitmap
        Bitmap mBitmap = Utils.convertFileToBitmap(getContext(), tempImageThumb);

        // Save image in internal storage
        Utils.saveImageThumbnail(getContext(), mBitmap, originalImageFileName);

        Utils.deleteFile(getContext(), "thumb_" + tempImageThumb);
    }

    /**
     * Deletes the original first, then re-encodes the temp image under the original name and
     * removes the temp file, so only the new content remains.
     */
    private void replaceEditOriginalImageFile(String originalImageFileName, String tempImageFileName){
        // delete existing file
        Utils.deleteFile(getContext(), originalImageFileName);

        // Convert temp image to bitmap
        Bitmap mBitmap = Utils.convertFileToBitmap(getContext(), tempImageFileName);

        // Save image in internal storage
        Utils.saveImageInternalStorage(getContext(), mBitmap, originalImageFileName);

        Utils.deleteFile(getContext(), tempImageFileName);
    }


    /**
     * Same steps as replaceEditOriginalImageFile, used for the cropped file.
     */
    private void replaceEditCroppedOriginalImageFile(String originalImageFileName, String tempImageFileName){
        // delete existing file
        Utils.deleteFile(getContext(), originalImageFileName);

        // Convert temp image to bitmap
        Bitmap mBitmap = Utils.convertFileToBitmap(getContext(), tempImageFileName);

        // Save image in internal storage
        Utils.saveImageInternalStorage(getContext(), mBitmap, originalImageFileName);

        Utils.deleteFile(getContext(), tempImageFileName);
    }

    private boolean imageExists(String fileName) {
        // Looks only in the app's internal files directory.
        File imageFileName = new File(getContext().getFilesDir(), fileName);
        return imageFileName.exists();
    }

    /**
     * The back side is rotated only for type 4 items.
     */
    private void handleUpdateCroppedImagesBeforeUploading() {

        updateCroppedImageRotationAngle(mail.getFrontImagePath(), currentFrontRotationAngle);

        if( mail.getType() == 4 ){
            updateCroppedImageRotationAngle(mail.getBackImagePath(), currentBackRotationAngle);
        }
    }

    /**
     * Overwrites both the cropped image and its thumbnail in place. Because it uses the view's
     * context, the view must be attached, which the caller checks beforehand.
     */
    private void updateCroppedImageRotationAngle(String image, int initialRotationAngle) {
        // update cropped image rotation angle
        Bitmap croppedImageBitmap = ImageUtils.rotateBitmap(getView().getContext(), image, initialRotationAngle);
        Utils.saveImageInternalStorage(getView().getContext(), croppedImageBitmap, image);

        // update cropped thumb image rotation angle
        Bitmap croppedImageBitmapThumb = ImageUtils.rotateBitmap(getView().getContext(), "thumb_" + image, initialRotationAngle);
        Utils.saveImageThumbnail(getView().getContext(), croppedImageBitmapThumb, image);
    }

    /**
     * <<<<<<<<<<<<<<<<<<<<< Handling API >>>>>>>>>>>>>>>>>>>>>
     */

    private void setMailItemIsUploaded() {

        // The item counts as uploaded if either side's cropped name is recorded as uploaded; the
        // back is checked only when the front is not and a back path exists.
        boolean isMailItemUploaded = getInteractor().isMailUploaded(getContext(), "cropped_" + mail.getFrontImagePath().split("temp_")[1]);

        if( !isMailItemUploaded && mail.getBackImagePath() != null && !mail.getBackImagePath().isEmpty() ){
            isMailItemUploaded = getInteractor().isMailUploaded(getContext(), "cropped_" + mail.getBackImagePath().split("temp_")[1]);
        }

        mail.setUploaded(isMailItemUploaded);
    }

    protected void setMailId() {

        // A result of 0 means no id is stored for the front, so the back's cropped name is tried;
        // a 0 from both is written as the id.
        int mailId = getInteractor().getMailId(getContext(), "cropped_" + mail.getFrontImagePath().split("temp_")[1]);

        if( mailId == 0 && mail.getBackImagePath() != null && !mail.getBackImagePath().isEmpty() ){
            mailId = getInteractor().getMailId(getContext(), "cropped_" + mail.getBackImagePath().split("temp_")[1]);
        }

        mail.setMailOperationId(mailId);
    }

    /**
     * Mirrors the DONE_EDIT handling of setCountersFromIntent for the side chosen by isFrontEdit.
     * Example: isFrontEdit with newHeight -1 resets counterF to 0 but keeps the previous
     * newFrontHeight.
     */
    public void setAfterEditValues(int newHeight){
        if( isFrontEdit ){
            if( newHeight != -1 ){
                newFrontHeight = newHeight;
            }
            counterF = 0;
            mail.setCounterF(0);
            mail.setNewFrontHeight(newFrontHeight);
        } else {
            if ( newHeight != -1 ){
                newBackHeight = newHeight;
            }
            counterB = 0;
            mail.setCounterB(0);
            mail.setNewBackHeight(newBackHeight);
        }
    }

    // <editor-fold desc="Apis callbacks handling">
    @Override
    public void handleUnlockResponse(Response<LockResponse> response, String message) {
        super.handleUnlockResponse(response, message);

        // A null body is ignored here; non-empty data finishes the screen, empty data queries the
        // item's state.
        if (response.body() != null) {
            if (response.body().getData().size() > 0) {
                handleFinishActivity();
                ((EditBaseView) getView()).hideProgressDialog();

            } else {
                checkState(mail, message);
            }
        }
    }

    protected void checkState(Mail mail, String message) {
        // The request runs on the io scheduler and its result is handled on the main thread.
        addSubscription(getInteractor()
                .getItem(getContext(), mail.getMailOperationId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        response -> handleGetItemResponse(response, message),
                        this::handleError)
        );
    }

    @Override
    public void handleGetItemResponse(Response<GetItemResponse> response, String message) {
        // Only the first data element is read, so a non-null body must contain at least one item.
        if (response.body() == null) {
            handleError(response, this, message);

        } else {
            ((EditBaseView) getView()).hideProgressDialog();

            if ( response.body().getData().get(0).getMailOperationLockId() != null) {
                // The stored "operator_id" string is parsed as an Integer and compared with the
                // lock holder's id, so it must be numeric.
                if(Integer.valueOf(SharedPrefManager.getInstance(getContext())
                        .getString("operator_id")).equals(response.body().getData().get(0).getMailOperationLock().getLockedBy().getId())) {

                    // 10: lock flag, 11: unlock flag
                    if (userFlag == 10) {
                        handleGetItemResponse(mail);
                    } else if (userFlag == 11) {
                        handleFinishActivity();
                        ((EditBaseView) getView()).hideProgressDialog();
                    }
                } else {
                    ((EditBaseView) getView()).displayToastMessage("Item has been locked by another operator");
                    handleFinishActivity();
                    ((EditBaseView) getView()).hideProgressDialog();
                }
            } else if (response.body().getData().get(0).getCompletedBy() != null) {
                ((EditBaseView) getView()).displayToastMessage("Item is not available and will be removed");

                // The Handler binds to the current thread's looper, the main thread here because
                // of observeOn, and deletes the item 500 ms later.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        performDeleteLocalEditedMailItem();
                    }
                }, 500);
            } else {
                // With no lock and no completion, only the unlock flow finishes; the lock flow
                // does nothing more.
                if (userFlag == 11) {
                    handleFinishActivity();
                    ((EditBaseView) getView()).hideProgressDialog();
                }
            }
        }
    }

    /**
     * Called when the operator's own lock is confirmed after a lock request.
     */
    abstract protected void handleGetItemResponse(Mail mail);

    protected abstract void handleFinishActivity();

    /**
     * Perform remove current edited item in list of deleted items
     */
    protected void performDeleteLocalEditedMailItem() {
        // Removes the cached item and its stored id, then opens the assign list if cached items
        // remain, otherwise the home screen.
        getInteractor().removeCurrentMail(getContext(), mail);
        getInteractor().removeMailId(getContext(), mail.getMailOperationId());
        displayMessageDeleteMailItem(1);
        if (getInteractor().getCachedMailListSize(getContext()) > 0) {
            ((EditBaseView) getView()).openAssignListScreen();
        } else {
            ((EditBaseView) getView()).openHomeScreen();
        }
    }

    /**
     * Display message delete mail item.
     */
    protected void displayMessageDeleteMailItem(int removedMailsListSize) {
        // 1 shows the singular message; any other count is prefixed to the plural text, e.g. 3
        // shows "3 " followed by the plural string.
        if (removedMailsListSize == 1) {
            ((EditBaseView) getView()).displayToastMessage(getContext().getString(R.string.item_deleted_successfully));
        } else {
            ((EditBaseView) getView()).displayToastMessage(removedMailsListSize + " " + getContext().getString(R.string.items_deleted_successfully));
        }
    }

    @Override
    public void lockMail(ArrayList<Integer> itemsIdsList) {
        super.lockMail(itemsIdsList);
        // Set after the request is issued; handleGetItemResponse reads userFlag to tell lock
        // handling from unlock handling.
        userFlag = 10;
        userAction = 10;
    }

    @Override
    public void unlockMail(ArrayList<Integer> itemsIdsList) {
        super.unlockMail(itemsIdsList);
        userFlag = 11;
        userAction = 11;
    }

    @Override
    public void onFailedRefreshToken(Throwable t) {
        // A failed token refresh is reported like any other error.
        handleError(t);
    }

    @Override
    public void onTokenExpired(String message) {
        // Requests a new token with this presenter as callback, passing the message on.
        sendRefreshTokenRequest(this, message);
    }
    // </editor-fold>
}
