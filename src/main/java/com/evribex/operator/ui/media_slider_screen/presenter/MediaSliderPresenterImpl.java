/*
 * Drives editing of one scanned mail from the slider. handleEditItem records the action and mail
 * id, asks the base presenter to lock the mail, and swaps in a temporary copy of the mail whose
 * images are saved under new temp names. The lock response or a fetched item then calls the view's
 * handleEditItem with the stored action, and edit or retake completion uploads through the base
 * class. After a token refresh the interrupted step is replayed.
 */
package com.evribex.operator.ui.media_slider_screen.presenter;

import android.graphics.Bitmap;

import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.data.interactor.MailDetailsInteractor;
import com.evribex.operator.model.LockedMail;
import com.evribex.operator.model.Mail;
import com.evribex.operator.model.response.BasePaginationResponse;
import com.evribex.operator.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;

import org.opencv.core.Point;

import retrofit2.Response;

public class MediaSliderPresenterImpl extends MediaSliderPresenter {
    /**
     * Operation id of the mail being edited; handleLockResponse passes it to checkState when the
     * lock comes back empty.
     */
    int editedItemId;
    /**
     * Action string from the view, such as "rotate_image_action"; handed back to the view once the
     * mail is locked or fetched.
     */
    String requestType;

    public MediaSliderPresenterImpl(MailDetailsInteractor mailInteractor) {
        super(mailInteractor);
    }

    /**
     * counterF is a base-class field; the view adds one to it on each further rotation.
     */
    @Override
    public void setCounterF(int counterF) {
        this.counterF = counterF;
    }

    @Override
    public int getCounterF() {
        return counterF;
    }

    @Override
    public void handleEditItem(int item, Mail mail, String action) {
        isFrontEdit = true;
        // editedItemId and requestType are set before lockMail because handleLockResponse reads
        // both; the lock is requested for a one-element list holding this mail's id.
        editedItemId = mail.getMailOperationId();
        this.requestType = action;
        lockMail(new ArrayList<>(Arrays.asList(editedItemId)));
        // From here this.mail points to a copy, so later edits change the copy, not the list item
        // passed in.
        this.mail = getTempEditMailItem(mail);
        createOldUploadedMail();
        editMailItemPosition = item;
    }

    /**
     * Builds a new Mail with the source's specific values and a copied front image; only mails
     * whose type is 4 also get the back image copied.
     */
    private Mail getTempEditMailItem(Mail mailItem) {
        Mail tempwMailItem = new Mail();
        tempwMailItem.setSpecificValues(mailItem);
        setTempFrontImagePath(tempwMailItem, mailItem);
        if (mailItem.getType() == 4)
            setTempBackImagePath(tempwMailItem, mailItem);
        return tempwMailItem;
    }

    private void setTempFrontImagePath(Mail tempwMailItem, Mail mailItem) {
        // The path must contain "temp_image_", or index 1 is out of bounds. For
        // "temp_image_abc.jpg", fileName is "abc.jpg", the original data goes to "temp_abc.jpg",
        // and the shown image is copied to "temp_image_temp_abc.jpg", which becomes the copy's
        // front path.
        String fileName = mailItem.getFrontImagePath().split("temp_image_")[1];
        String tempName = "temp_" + fileName;
        saveTempOriginalImageData(mailItem.getFrontImagePath(), tempName);
        tempName = "temp_image_" + tempName;
        Utils.saveBitmapImageInFiles(getContext(), Utils.convertFileToBitmap(getContext(), mailItem.getFrontImagePath()), tempName);
        tempwMailItem.setFrontImagePath(tempName);
    }

    private void setTempBackImagePath(Mail tempwMailItem, Mail mailItem) {
        // Same naming as the front image, applied to the back image path.
        String fileName = mailItem.getBackImagePath().split("temp_image_")[1];
        String tempName = "temp_" + fileName;
        saveTempOriginalImageData(mailItem.getBackImagePath(), tempName);
        tempName = "temp_image_" + tempName;
        Utils.saveBitmapImageInFiles(getContext(), Utils.convertFileToBitmap(getContext(), mailItem.getBackImagePath()), tempName);
        tempwMailItem.setBackImagePath(tempName);
    }

    /**
     * Copies the image stored under the name after "temp_image_", and its saved corner points, to
     * tempName, so the copy keeps the same crop outline as the original.
     */
    private void saveTempOriginalImageData(String originalName, String tempName) {
        Bitmap bitmap = Utils.convertFileToBitmap(getContext(), originalName.split("temp_image_")[1]);
        Utils.saveBitmapImageInFiles(getContext(), bitmap, tempName);
        ArrayList<Point> points = SharedPrefManager.instance.getCornerPointsArrayList(originalName.split("temp_image_")[1]);
        SharedPrefManager.instance.saveFourPoints(points, tempName);
    }

    @Override
    public void onEditFinished() {
        // Shows progress and uploads through the base class; the view's upload receiver hides the
        // dialog when the broadcast arrives.
        getView().showProgressDialog();
        handleUploadMail();
    }

    @Override
    public void onRetakeFinished(String tempImageName, int mailItemPosition) {
        // Retake completion goes through the same upload path as an edit.
        getView().showProgressDialog();
        handleUploadMail();
    }

    @Override
    protected void handleLockResponse(Response<BasePaginationResponse<LockedMail>> response, String tag) {
        // Base handling runs first. A non-empty locked-mail list lets the view run the stored
        // action, while a null body or an empty list falls back to checkState with the stored id
        // and action.
        super.handleLockResponse(response, tag);
        getView().hideProgressDialog();
        if (response.body() != null && response.body().getDataList().size() > 0) {
            getView().handleEditItem(requestType);
        } else {
            checkState(editedItemId, requestType);
        }
    }

    @Override
    public void onSuccessRefreshToken(String tag) {
        // Replays the step that needed a fresh token. The item-fetch tag re-runs checkState on the
        // current mail; otherwise userAction picks upload (6), lock (10) or unlock (11), and any
        // other value does nothing.
        if (tag.equals("get_item_action")) {
            checkState(mail, tag);
        } else {
            switch (userAction){
                case 6:
                    handleUploadMail();
                    break;
                case 10:
                    lockCurrentMail();
                    break;
                case 11:
                    unlockCurrentMail();
                    break;
            }
        }
    }

    /**
     * The unlock and lock wrappers send the current mail's operation id as a one-element list.
     */
    private void unlockCurrentMail(){
        ArrayList<Integer> itemsIdArray = new ArrayList<>();
        itemsIdArray.add(mail.getMailOperationId());
        unlockMail(itemsIdArray);
    }

    private void lockCurrentMail(){
        ArrayList<Integer> itemsIdArray = new ArrayList<>();
        itemsIdArray.add(mail.getMailOperationId());
        lockMail(itemsIdArray);
    }

    @Override
    protected void handleFinishActivity(){
        getView().handleFinishActivity();
    }

    @Override
    protected void handleGetItemResponse(Mail mailItem) {
        getView().handleEditItem(requestType);
    }
}
