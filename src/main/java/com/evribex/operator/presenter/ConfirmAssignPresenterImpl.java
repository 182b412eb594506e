/*
 * Drives the confirm-assign screen: it shows the recipient alias, holds the mail items, and on
 * assign runs a lock-then-confirm chain through the interactor. onAssignClicked refreshes each
 * item's operation id and upload flag and validates them before calling lockMail.
 * handleLockResponse passes the locked ids to sendConfirmAssignMailDataRequest, whose answer
 * reaches handleConfirmResponse. Ids left unconfirmed are status-checked and summarised in a
 * dialog, and error code 91 resends the ids it does not name. On full success, or when that dialog
 * is dismissed, stored ids and image files are removed and the assign list screen opens.
 */
package com.evribex.operator.presenter;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.evribex.operator.R;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.interactor.ConfirmAssignInteractor;
import com.evribex.operator.model.response.Alias;
import com.evribex.operator.model.response.LockResponse;
import com.evribex.operator.model.response.LockedMail;
import com.evribex.operator.model.response.ScanRecycleData;
import com.evribex.operator.model.response.body.ConfirmAssignBody;
import com.evribex.operator.model.response.confirm_assign.ConfirmAssignResponse;
import com.evribex.operator.model.response.confirm_assign.ConfirmError;
import com.evribex.operator.model.response.mail.Mail;
import com.evribex.operator.observable.NetworkConnectionObservers;
import com.evribex.operator.observable.NotifyPresenterCallback;
import com.evribex.operator.util.FirebaseLogging;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.ConfirmAssignView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

public class ConfirmAssignPresenterImpl extends ConfirmAssignPresenter {

    /**
     * Set by setMailList and held by reference, so flags changed here also show in the caller's
     * list; the title and validation methods dereference it, so setMailList must run before them.
     */
    private ArrayList<Mail> baseMailArrayList;
    /**
     * Recipient saved by setupData; its user id is the target of every confirm request.
     */
    private Alias alias;
    /**
     * Last batch sent for confirmation; it is null until the first send and is reused when a token
     * refresh repeats the confirm step.
     */
    private ArrayList<Integer> pendingAssignIds;

    public ConfirmAssignPresenterImpl(ConfirmAssignInteractor interactor) {
        super(interactor);
    }

    /**
     * Appends the item count section, so a title "Assign" with two items gives "Assign 2 "
     * followed by the plural items string.
     */
    @Override
    public String getTitleScreen(String title) {
        String screenTitle = title + " " + getTitleMailItemsSection();
        return screenTitle;
    }


    @Override
    public void setupData(Alias alias) {
        updateViewByRecipientData(alias);
    }


    /**
     * The area id is shown only when the account has an area whose id is not the empty string;
     * otherwise that row is hidden.
     */
    private void updateViewByRecipientData(Alias alias) {
        this.alias = alias;
        getView().setMailBoxNumber(String.valueOf(alias.getDataUser().getMailboxNumber()));
        if ((alias.getDataUser().getAccount().getAccountArea() != null) &&
                 (!alias.getDataUser().getAccount().getAccountArea().getAreaId().equals("")))
            getView().setAreaId(alias.getDataUser().getAccount().getAccountArea().getAreaId());
        else
            getView().hideAreaId();

        getView().setRecipientName(alias.getFullName());
    }

    @Override
    public ArrayList<Mail> getBaseMailArrayList() {
        return baseMailArrayList;
    }

    /**
     * Resets every item to unselected and uploaded; the uploaded flag is later overwritten from
     * the interactor when validation runs.
     */
    @Override
    public void setMailList(ArrayList<Mail> mailArrayList) {
        this.baseMailArrayList = mailArrayList;
        for (Mail mail : baseMailArrayList) {
            mail.setSelected(false);
            mail.setUploaded(true);
        }
    }

    /**
     * Returns silently while offline; otherwise ids are refreshed and validated, and only a fully
     * valid list is locked.
     */
    @Override
    public void onAssignClicked() {
        if (!isNetworkConnected)
            return;

        if (isValidAllMailIds()) {
            lockMail(getMailIdsArrayList());
        }
    }

    /**
     * After the base handling, the ids the server reports as locked go to confirmation. With three
     * items where only ids 5 and 7 come back, the confirm request carries [5, 7]; an empty locked
     * list checks the status of every item instead. A null body does nothing further.
     */
    @Override
    public void handleLockResponse(Response<LockResponse> response, String whatToDo) {
        super.handleLockResponse(response, whatToDo);
        ArrayList<Integer> lockedIds = new ArrayList<>();
        if (response.body() != null) {
            ArrayList<LockedMail> allIds = response.body().getData();
            for (int i = 0; i < allIds.size(); i++)
                lockedIds.add(allIds.get(i).getId());
            if (lockedIds.size() > 0)
                sendConfirmAssignMailDataRequest(alias.getUserId(), lockedIds);
            else
                checkMailsStatus(getMailIdsArrayList());
        }
    }

    /**
     * The singular string is used only for exactly one item, so an empty list reads "0" plus the
     * plural string.
     */
    @Override
    public String getTitleMailItemsSection() {
        if (baseMailArrayList.size() == 1) {
            return baseMailArrayList.size() + " " + getContext().getString(R.string.item);
        } else {
            return baseMailArrayList.size() + " " + getContext().getString(R.string.items);
        }
    }

    /**
     * Position indexes the base list and must be in range; the item's front image file is decoded
     * for the dialog.
     */
    @Override
    public void onImageItemClicked(int position) {
        Bitmap b = Utils.convertFileToBitmap(getContext(), baseMailArrayList.get(position).getFrontImagePath());
        getView().showImageDialog(b);
    }

    /**
     * Work runs on the io scheduler and results arrive on the main thread. There, the progress
     * dialog is hidden only if a view is attached, but the response is handled either way.
     * Failures go to handleError.
     */
    private void sendConfirmAssignMailDataRequest(int recipientId, ArrayList<Integer> mailOperationIds) {
        // Saved before subscribing so that a confirm repeated after a token refresh resends this
        // same batch.
        pendingAssignIds = mailOperationIds;
        addSubscription(
                getInteractor().confirmAssignMailDataRequest(
                        new ConfirmAssignBody(recipientId, mailOperationIds))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(response -> {
                            if(isViewAttached())
                                getView().hideProgressDialog();
                            handleConfirmResponse(response, mailOperationIds, "confirm_assign_action");
                        },
                                throwable -> handleError(throwable)));
    }

    /**
     * Ids are refreshed first. The loop then stops at the first item lacking a positive id or an
     * uploaded flag, so at most one toast appears. Id 0 shows the uploading message and -1 shows
     * the duplicated barcode message with that item's barcode; any other failing item returns
     * false with no toast.
     */
    private boolean isValidAllMailIds() {
        updateMailIdArrayList();
        boolean b = true;
        for (Mail mail : baseMailArrayList) {
            if (mail.getMailOperationId() > 0 && mail.isUploaded())
                continue;
            b = false;
            if (mail.getMailOperationId() == 0) {
                getView().displayToastMessage(getContext().getString(R.string.uploading_mail_item));
            } else if (mail.getMailOperationId() == -1) {
                getView().displayToastMessage(getContext().getString(R.string.duplicated_barcode) + " " + mail.getBarcode());
            }
            break;
        }
        return b;
    }

    /**
     * Each item's operation id is looked up by its front image path, and its uploaded flag comes
     * from the interactor.
     */
    private void updateMailIdArrayList() {
        for (Mail mail : baseMailArrayList) {
            int mailOperationId = getInteractor().getMailId(getContext(), mail.getFrontImagePath());
            mail.setMailOperationId(mailOperationId);
            mail.setUploaded(getInteractor().isMailUploaded(getContext(), mail));
        }
    }


    /**
     * Any id in the batch that is not in assignedIds counts as a conflict. This runs only when
     * the response carried no error body.
     */
    private void handleConfirmResponse(Response<ConfirmAssignResponse> response, ArrayList<Integer> assignedIds, String action) {
        // A success first shows a toast based on the batch size, then compares the batch with all
        // current ids. With four items and a batch of three, the one missing id is status-checked;
        // an equal count removes the stored items and opens the assign list.
        if (response.errorBody() == null) {
            handleAssignedItems(assignedIds.size());
        } else {
            // The action name passed along is the one onSuccessRefreshToken matches to resend the
            // confirm batch.
            handleConfimrResponseError(response, this, action, response.raw().request().url().toString(), String.valueOf(response.code()));
            return;
        }

        if (assignedIds.size() < getMailIdsArrayList().size()) {
            ArrayList<Integer> conflictMailIds = new ArrayList<>();
            for (int mailId : getMailIdsArrayList()) {
                if (!assignedIds.contains(mailId))
                    conflictMailIds.add(mailId);
            }
            checkMailsStatus(conflictMailIds);
        } else {
            removeMailList(getMailIdsArrayList());
            ((ConfirmAssignView) getView()).openAssignListScreen(null);
        }
    }

    /**
     * Shows the progress dialog until the answer arrives; a null body only hides it and leaves the
     * screen unchanged.
     */
    private void checkMailsStatus(ArrayList<Integer> mailIds) {
        getView().showProgressDialog();
        // status ids queried: 60 (assigned) and 58 (deleted)
        addSubscription(
                getInteractor().getMailsStatus(String.valueOf(getUser().getServiceSiteId()), new ArrayList<Integer>() {
                    {
                        add(60);
                        add(58);
                    }
                }, mailIds).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(response -> {
                                    ((ConfirmAssignView) getView()).hideProgressDialog();
                                    if (response.body() != null) {
                                        handleGetMailStatusResponse(response.body().getScanRecycleDataObject().getRequests());
                                    }
                                },
                                throwable -> handleError(throwable)));
    }

    /**
     * Counts status 60 rows, split by an OCR flag equal to 1, and status 58 rows; other statuses
     * are ignored. Bullet sections are joined in the order OCR, assigned, deleted, with a blank
     * line between them, so one OCR row and two deleted rows give two bullets. When all counts are
     * zero, no dialog appears.
     */
    private void handleGetMailStatusResponse(ArrayList<ScanRecycleData> array) {
        int assignedCount = 0;
        int assignedOcrByCount = 0;
        int deletedCount = 0;
        for (ScanRecycleData scanRecycleData : array) {
            if (scanRecycleData.getLastStatusId() == 60) {
                if (scanRecycleData.getItem().getIsAssignedByOcr() == 1)
                    assignedOcrByCount ++;
                else
                    assignedCount++;
            } else if (scanRecycleData.getLastStatusId() == 58)
                deletedCount++;
        }

        if (assignedOcrByCount > 0 || assignedCount > 0 || deletedCount > 0) {
            String errorMessage = "";

            if (assignedOcrByCount > 0)
                errorMessage = "• " + getContext().getResources().getQuantityString(R.plurals.ocr_assigned_items_message, assignedOcrByCount,
                        assignedOcrByCount);

            if (assignedCount > 0) {
                if (!errorMessage.isEmpty())
                    errorMessage += "\n\n";
                errorMessage +=  "• " + getContext().getResources().getQuantityString(R.plurals.assigned_items_message, assignedCount,
                        assignedCount);
            }

            if (deletedCount > 0) {
                if (!errorMessage.isEmpty())
                    errorMessage += "\n\n";
                errorMessage += "• " + getContext().getResources().getQuantityString(R.plurals.deleted_items_message, deletedCount,
                        deletedCount);
            }
            getView().showAlreadyAssignedMessageDialog(errorMessage);
        }
    }

    /**
     * Picks the text by count: 1 gives "1 " plus the singular string, 0 gives the no-items
     * message, and 3 gives "3 " plus the plural string.
     */
    private void handleAssignedItems(int assignedIdsCount) {
        String nString = assignedIdsCount + " ";
        String errorMsg = "";
        if (assignedIdsCount == 1)
            errorMsg = nString + getContext().getString(R.string.item_is_already_assigned);
        else if (assignedIdsCount == 0)
            errorMsg = getContext().getString(R.string.no_items_assigned_message);
        else
            errorMsg = nString + getContext().getString(R.string.items_are_already_assigned);
        getView().displayToastMessage(errorMsg);
    }


    private void handleFailedLockOrAssign() {
        ((ConfirmAssignView) getView()).openAssignListScreen(null);
    }

    /**
     * Only the first error entry is read, and it is logged with the request url and status before
     * dispatch. Code 11 passes the action to the token-expired callback, 12 and 84 call
     * onInvalidToken, 91 retries without the ids in its data, and other codes show a dialog. A
     * failure to read the error body is only printed.
     */
    private void handleConfimrResponseError(Response<ConfirmAssignResponse> response, NotifyPresenterCallback msgCallback, String action, String apiUrl, String statusCode) {
        JsonParser parser = new JsonParser();
        try {
            JsonElement mJson = parser.parse(response.errorBody().string());
            Gson gson = new Gson();
            ConfirmAssignResponse errorObjet = gson.fromJson(mJson, ConfirmAssignResponse.class);
            int errorCode = errorObjet.getErrors().get(0).getCode();

            FirebaseLogging.logToFirebase(getContext(), apiUrl, statusCode, errorObjet.getErrors().get(0).getMessage(), String.valueOf(errorCode));

            if (errorCode == 11) {
                msgCallback.onTokenExpired(action);
            } else if (errorCode == 12 || errorCode == 84) {
                onInvalidToken();
            } else if (errorCode == 10) {
                getView().showErrorMessageDialog("An Error has Occured!");
            } else if (errorCode == 91) {
                ArrayList<Integer> assignedIds = errorObjet.getErrors().get(0).getData();
                removeConflictsAndAssign(assignedIds);
            } else {
                getView().showErrorMessageDialog("Something went wrong, please try again later.");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps every base-list id not named in assignedIds. For ids [5, 7, 9] with assignedIds [7],
     * the confirm is resent with [5, 9]; if every id is named, the assign list screen opens
     * instead.
     */
    private void removeConflictsAndAssign(ArrayList<Integer> assignedIds) {
        ArrayList<Integer> nonConflictingIds = new ArrayList<>();
        for (Mail mail : baseMailArrayList) {
            boolean found = false;
            for (int assignedId : assignedIds) {
                if (mail.getMailOperationId() == assignedId) {
                    found = true;
                }
            }

            if (!found) {
                nonConflictingIds.add(mail.getMailOperationId());
            }
        }

        if (nonConflictingIds.size() > 0)
            sendConfirmAssignMailDataRequest(alias.getUserId(), nonConflictingIds);
        else
            handleFailedLockOrAssign();
    }

    /**
     * Removes every current item from storage, not only the reported ones, then moves to the
     * assign list.
     */
    @Override
    public void onAlreadyAssignMessageDismissed() {
        removeMailList(getMailIdsArrayList());
        ((ConfirmAssignView) getView()).openAssignListScreen(null);
    }

    /**
     * For each id, the interactor drops the stored id, then each matching item loses its front
     * image file and, for type 4, its back image file as well. The in-memory list itself is left
     * unchanged.
     */
    private void removeMailList(ArrayList<Integer> mailIds) {
        for (Integer mailId : mailIds) {
            getInteractor().removeMailId(getContext(), mailId);
            for (int i = 0; i < baseMailArrayList.size(); i++) {
                if (baseMailArrayList.get(i).getMailOperationId() == mailId) {
                    SharedPrefManager.getInstance(getContext()).removeImageFileAndUploadedImage(baseMailArrayList.get(i).getFrontImagePath(), getContext());
                    if (baseMailArrayList.get(i).getType() == 4)
                        SharedPrefManager.getInstance(getContext()).removeImageFileAndUploadedImage(baseMailArrayList.get(i).getBackImagePath(), getContext());
                }
            }
        }
    }

    /**
     * Built fresh from the base list on each call, so it reflects the ids set by the last
     * validation.
     */
    private ArrayList<Integer> getMailIdsArrayList() {
        ArrayList<Integer> mailOperationIdList = new ArrayList<>();
        for (Mail mail : baseMailArrayList) {
            mailOperationIdList.add(mail.getMailOperationId());
        }
        return mailOperationIdList;
    }

    /**
     * Unregisters from network connection updates after the base pause handling.
     */
    @Override
    public void onPause() {
        super.onPause();
        NetworkConnectionObservers.getInstance().removePresenter(this);
    }

    @Override
    public void onSuccessRefreshToken(String whatToDo) {
        // The lock or confirm step is repeated after a refresh. Any other action string is ignored.
        if (whatToDo.equals("lock_action"))
            lockMail(getMailIdsArrayList());
        else if (whatToDo.equals("confirm_assign_action") && pendingAssignIds != null)
            sendConfirmAssignMailDataRequest(alias.getUserId(), pendingAssignIds);
    }

    /**
     * Logs the failure message with empty url, status and code fields, then treats the token as
     * invalid.
     */
    @Override
    public void onFailedRefreshToken(Throwable t) {
        FirebaseLogging.logToFirebase(getContext(), "", "", t.getMessage(), "");
        onInvalidToken();
    }
}
