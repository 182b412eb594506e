/*
 * Handles editing one existing mail item from the media slider. It asks the server to lock the
 * item and builds a temporary Mail whose front image, and back image for type 4, are copied into
 * temp_ files along with their saved corner points. When the lock response carries data, the view
 * opens the edit for the stored request type; otherwise the item's state is checked. Finishing an
 * edit or a retake shows progress and uploads the mail. After a token refresh, the pending action
 * is replayed according to the inherited userAction value.
 */
package com.evribex.operator.presenter;

import android.graphics.Bitmap;

import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.interactor.MailDetailsInteractor;
import com.evribex.operator.model.response.LockResponse;
import com.evribex.operator.model.response.mail.Mail;
import com.evribex.operator.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;

import org.opencv.core.Point;

import retrofit2.Response;

public class MediaSliderPresenterImpl extends MediaSliderPresenter {

    /**
     * The operation id of the item being edited; it is reused for checkState when the lock returns
     * no data.
     */
    int editedItemId;
    String requestType;

    public MediaSliderPresenterImpl(MailDetailsInteractor interactor) {
        super(interactor);
    }

    @Override
    public void setCounterF(int counterF) {
        this.counterF = counterF;
    }

    @Override
    public int getCounterF() {
        return counterF;
    }

    @Override
    public void handleEditItem(int editMailItemPosition, Mail mail, String requestType) {
        isFrontEdit = true;
        editedItemId = mail.getMailOperationId();
        this.requestType = requestType;
        // The lock is requested first, and its result arrives in handleLockResponse.
        lockMail(new ArrayList<>(Arrays.asList(editedItemId)));

        // The edit works on a copy whose image paths point at temp_ files, not at the item's own
        // files.
        this.mail = getTempEditMailItem(mail);
        createOldUploadedMail();

        this.editMailItemPosition = editMailItemPosition;
    }

    private Mail getTempEditMailItem(Mail editMailItem) {
        Mail tempEditMailItem = new Mail();
        tempEditMailItem.setSpecificValues(editMailItem);

        setTempFrontImagePath(tempEditMailItem, editMailItem);

        // Only type 4 items also get their back image copied.
        if (editMailItem.getType() == 4) {
            setTempBackImagePath(tempEditMailItem, editMailItem);
        }

        return tempEditMailItem;
    }

    private void setTempFrontImagePath(Mail tempEditMailItem, Mail editMailItem) {
        // The path must contain "cropped_". For "cropped_abc.jpg", the original is "abc.jpg", the
        // temp original is "temp_abc.jpg", and the temp cropped image is "cropped_temp_abc.jpg".
        String tempFrontImageFileName = "temp_" + editMailItem.getFrontImagePath().split("cropped_")[1];
        saveTempOriginalImageData(editMailItem.getFrontImagePath(), tempFrontImageFileName);
        tempFrontImageFileName = "cropped_" + tempFrontImageFileName;
        Bitmap tempBitmap = Utils.convertFileToBitmap(getContext(), editMailItem.getFrontImagePath());
        Utils.saveImageInternalStorage(getContext(), tempBitmap, tempFrontImageFileName);
        tempEditMailItem.setFrontImagePath(tempFrontImageFileName);
    }

    private void setTempBackImagePath(Mail tempEditMailItem, Mail editMailItem) {
        String tempBackImageFileName = "temp_" + editMailItem.getBackImagePath().split("cropped_")[1];
        saveTempOriginalImageData(editMailItem.getBackImagePath(), tempBackImageFileName);
        tempBackImageFileName = "cropped_" + tempBackImageFileName;
        Bitmap tempBitmap = Utils.convertFileToBitmap(getContext(), editMailItem.getBackImagePath());
        Utils.saveImageInternalStorage(getContext(), tempBitmap, tempBackImageFileName);
        tempEditMailItem.setBackImagePath(tempBackImageFileName);
    }

    /**
     * Copies the uncropped original, named by the text after "cropped_", to the temp name. It also
     * stores that image's four corner points under the temp name, so the temp copy keeps its crop
     * outline.
     */
    private void saveTempOriginalImageData(String editMailItemOriginalImagePath, String tempFileImageFileName) {
        Bitmap bitmap = Utils.convertFileToBitmap(getContext(), editMailItemOriginalImagePath.split("cropped_")[1]);
        Utils.saveImageInternalStorage(getContext(), bitmap , tempFileImageFileName);
        ArrayList<Point> fourPoints = SharedPrefManager.getInstance(getContext()).getCornerPointsArrayList(editMailItemOriginalImagePath.split("cropped_")[1]);
        SharedPrefManager.getInstance(getContext()).saveFourPoints(fourPoints, tempFileImageFileName);
    }

    @Override
    public void onEditFinished() {
        getView().showProgressDialog();
        handleUploadMail();
    }

    /**
     * Both arguments are ignored; a retake uploads the same way as a finished edit.
     */
    @Override
    public void onRetakeFinished(String frontImagePath, int frontImageState) {
        getView().showProgressDialog();
        handleUploadMail();
    }

    @Override
    protected void handleLockResponse(Response<LockResponse> response, String tag) {
        super.handleLockResponse(response, tag);

        getView().hideProgressDialog();
        // Non-empty lock data opens the edit; a null body or an empty list falls back to
        // checkState for the edited item.
        if (response.body() != null && response.body().getData().size() > 0) {
            getView().handleEditItem(requestType);
        } else {
            checkState(editedItemId, requestType);
        }
    }

    @Override
    public void onSuccessRefreshToken(String tag) {
        // A "get_item_action" refresh reruns the state check on the current mail; any other tag
        // dispatches on userAction.
        if (tag.equals("get_item_action")) {
            checkState(mail, tag);
        } else {
            switch (userAction) {
                case 11:
                    unlockCurrentMail();
                    break;
                case 10:
                    lockCurrentMail();
                    break;
                case 6:
                    handleUploadMail();
                default:
                    break;
            }
        }
    }

    /**
     * Wraps the current mail's operation id in a one-element list, the form that unlockMail and
     * lockMail take.
     */
    private void unlockCurrentMail() {
        ArrayList<Integer> mailsItemsOperatorIds = new ArrayList<>();
        mailsItemsOperatorIds.add(mail.getMailOperationId());
        unlockMail(mailsItemsOperatorIds);
    }

    private void lockCurrentMail() {
        ArrayList<Integer> mailsItemsOperatorIds = new ArrayList<>();
        mailsItemsOperatorIds.add(mail.getMailOperationId());
        lockMail(mailsItemsOperatorIds);
    }

    @Override
    protected void handleFinishActivity() {
        getView().handleFinishActivity();
    }

    /**
     * The fetched data is not used here; the view simply opens the edit for the stored request
     * type.
     */
    @Override
    protected void handleGetItemResponse(Mail responseData) {
        getView().handleEditItem(requestType);
    }
}
