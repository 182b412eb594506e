/*
 * Keeps an in-memory list of scanned mail items for the assign screen, saves changes to
 * SharedPrefManager, and drives the view's title count, bottom layout and select/deselect-all
 * label. Selection is capped at MAX_MAIL_ITEMS_COUNT, and only uploaded items can be selected.
 * Editing or deleting an item with a server id first locks it on the server. If the lock returns
 * no data, the item is fetched to see who holds the lock, and a delete request goes out only once
 * the lock is confirmed. lastRequestNumber and the saved edit and delete positions record the
 * pending call so onSuccessRefreshToken can repeat it. setupData must run before the methods that
 * read mailArrayList.
 */
package com.evribex.operator.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;

import com.evribex.operator.R;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.interactor.AssignListInteractor;
import com.evribex.operator.model.response.GetItemResponse;
import com.evribex.operator.model.response.LockResponse;
import com.evribex.operator.model.response.mail.DeleteDataResponse;
import com.evribex.operator.model.response.mail.Mail;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.util.FirebaseLogging;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.AssignListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;

import org.opencv.core.Point;

import retrofit2.Response;

public class AssignListPresenterImpl extends AssignListPresenter {
	/**
	 * Upper bound on selected mails, checked in onNewIntent, unselectExtraItems, canSelectMail and
	 * handleOnCheckedMailItem.
	 */
	private static final int MAX_MAIL_ITEMS_COUNT = 10;
	/**
	 * Request codes stored in lastRequestNumber so onSuccessRefreshToken knows which call to
	 * repeat after a token refresh.
	 */
	private static final int SCAN_NEW_MAIL_ITEM_REQUEST_CODE = 1;
	private static final int DELETE_REQUEST_CODE = 2;
	private static final int LOCK_REQUEST_CODE = 3;
	private ArrayList<Mail> mailArrayList;
	/**
	 * True means the next select/deselect-all click selects.
	 * setDeselectedSelectedAllMailsAndUpdateAdapter flips it, and handleShowHideBottomLayout
	 * resets it from the selection count.
	 */
	private boolean selectAll = true;
	/**
	 * These three flags are only set for the length of a click handler. onAssignLaterClicked,
	 * onNextClicked and onDeselectSelectAllClicked return early while another handler's flag is
	 * set.
	 */
	private boolean isAssignLaterClicked;
	private boolean isNextButtonClicked;
	private boolean isSelectDeselectAllClicked;
	private int lastRequestNumber;
	/**
	 * Stops a second edit/delete dialog from opening; only onDismissEditDeleteDialogClicked clears
	 * it.
	 */
	private boolean isEditDeleteDialogShowing;
	/**
	 * Edit target and its row, read later by handleUnlockResponse and by the lock replay after a
	 * token refresh.
	 */
	private Mail currentEditedMail;
	private int currentEditedItemPosition;
	/**
	 * Decides whether a granted lock leads to a delete request or to the editor; set by
	 * deleteCurrentItem and onMailItemEditButtonDialogClicked.
	 */
	private boolean deleteAction;
	private int currentDeletedItemPosition;

	public AssignListPresenterImpl(AssignListInteractor interactor) {
		super(interactor);
	}

	@Override
	public void setSelectAll(boolean selectAll) {
		this.selectAll = selectAll;
	}

	@Override
	public int getSelectedItemsCount() {
		// Linear scan of the whole list on each call; onNewIntent calls it per item, so the cap
		// check counts selections made earlier in the same pass.
		int counter = 0;
		for (Mail mail : mailArrayList) {
			if (mail.isSelected()) {
				counter++;
			}
		}
		return counter;
	}

	@Override
	public void setupData() {
		// A new list filled from the interactor's list; the other methods read this field, so this
		// must run first.
		mailArrayList = new ArrayList<>();
		mailArrayList.addAll(getInteractor().getMailList(getContext()));
	}

	@Override
	public void onNewIntent() {
		// If the reloaded list is shorter, the current list is replaced outright. Entries that
		// differ at the same index are swapped in, and extra trailing entries are appended; each
		// changed or new uploaded entry is selected while fewer than the cap are selected.
		// Example: 3 current, 5 new, 2 selected, so indexes 0 to 2 are compared and 3 and 4
		// appended, each selected if uploaded.
		ArrayList<Mail> newMailList = getInteractor().getMailList(getContext());
		if (newMailList.size() < mailArrayList.size()) {
			mailArrayList.clear();
			mailArrayList.addAll(newMailList);
		}
		for (int i = 0; i < mailArrayList.size(); i++) {
			if (!mailArrayList.get(i).equals(newMailList.get(i))) {
				if (newMailList.get(i).isUploaded()) {
					if (getSelectedItemsCount() < MAX_MAIL_ITEMS_COUNT) {
						newMailList.get(i).setSelected(true);
					}
				}
				// The new object replaces the old one, so the old entry's selected flag is not
				// carried over.
				mailArrayList.set(i, newMailList.get(i));
			}
		}
		for (int i = mailArrayList.size(); i < newMailList.size(); i++) {
			if (newMailList.get(i).isUploaded()) {
				if (getSelectedItemsCount() < MAX_MAIL_ITEMS_COUNT) {
					newMailList.get(i).setSelected(true);
				}
			}
			mailArrayList.add(newMailList.get(i));
		}
		handleUpdateViewAfterChangeMailList();
	}

	@Override
	public void updateMails(Mail mail, int mPosition) {
		// Copies only the front height and rotation angle from the given mail, resets counterF,
		// and saves the whole list.
		mailArrayList.get(mPosition).setNewFrontHeight(mail.getNewFrontHeight());
		mailArrayList.get(mPosition).setFrontRotationAngle(mail.getFrontRotationAngle());
		mailArrayList.get(mPosition).setCounterF(0);
		SharedPrefManager.getInstance(getContext()).updateScannedMails(mailArrayList);
	}

	@Override
	public void unlockMail(Mail mail, int mPosition) {
		// Starts the unlock for one id through the base class; the saved mail and position are
		// read by handleUnlockResponse.
		super.unlockMail(new ArrayList<>(Arrays.asList(mail.getMailOperationId())));
		currentEditedMail = mail;
		currentEditedItemPosition = mPosition;
	}

	@Override
	protected void handleUnlockResponse(Response<LockResponse> response, String unlockAction) {
		super.handleUnlockResponse(response, unlockAction);
		if (response.body() != null) {
			if (response.body().getData().size() > 0) {
				// Inserting at the position and then removing position + 1 replaces the old entry.
				// Example: at position 2, the old item moves to 3 and remove(3) drops it.
				mailArrayList.add(currentEditedItemPosition, currentEditedMail);
				mailArrayList.remove(currentEditedItemPosition + 1);
				SharedPrefManager.getInstance(getContext()).updateMailArrayList(mailArrayList);
				Navigator.startImageService(((Activity) getContext()), "");
			} else {
				// Empty data goes to checkState with the mail's id and the same action.
				checkState(currentEditedMail.getMailOperationId(), unlockAction);
			}
		}
	}

	@Override
	public void updateMailFileName(String mFilePath, int mPosition) {
		Mail mail = mailArrayList.get(mPosition);
		String filePath = mail.getFrontImagePath();
		String newFilePath = mFilePath;
		// The part after "cropped_" in the stored path is replaced by the incoming name, minus
		// everything up to "temp_" if present. Example: stored "cropped_a.jpg" and incoming
		// "cropped_temp_b.jpg" give newFileName "a.jpg", newTempFileName "b.jpg", so the result is
		// "cropped_b.jpg". The stored path must contain "cropped_".
		String newFileName = filePath.split("cropped_")[1];
		String newTempFileName;
		if (newFilePath.contains("temp_")) {
			newTempFileName = newFilePath.split("temp_")[1];
		} else {
			newTempFileName = newFilePath;
		}
		filePath = filePath.replace(newFileName, newTempFileName);
		mail.setFrontImagePath(filePath);
		SharedPrefManager.getInstance(getContext()).updateScannedMails(mailArrayList);
	}

	@Override
	public void notifyNetworkConnected() {
		// On reconnect, each mail with upload error code 509 is reset to code -1 with no error,
		// and its row is redrawn. The list is saved once at the end, and only if something
		// changed.
		super.notifyNetworkConnected();
		boolean isMailArrayListUpdated = false;
		for (int i = 0; i < mailArrayList.size(); i++) {
			Mail mail = mailArrayList.get(i);
			if (mail.getUploadErrorCode() == 509) {
				mail.setUploadErrorCode(-1);
				mail.setUploadError(false);
				mailArrayList.set(i, mail);
				getView().notifyItemAdapter(i);
				isMailArrayListUpdated = true;
			}
		}
		if (isMailArrayListUpdated) {
			SharedPrefManager.getInstance(getContext()).updateMailArrayList(mailArrayList);
		}
	}

	@Override
	public ArrayList<Mail> getMailArrayList() {
		return mailArrayList;
	}

	@Override
	public void onItemMailItemClicked(int position) {
		handleOnCheckedMailItem(position);
	}

	private void handleScanNewItemAction() {
		// Set before the connectivity check, so a token refresh can repeat the scan.
		lastRequestNumber = SCAN_NEW_MAIL_ITEM_REQUEST_CODE;
		if (isNetworkConnected) {
			String scanNewItemAction = "scan_new_item_action";
			handleScanNewItemWithPermission(scanNewItemAction, false);
		}
	}

	@Override
	public void onAssignLaterClicked() {
		// Ignored while select/deselect-all is running or when nothing is selected.
		if (isSelectDeselectAllClicked) {
			return;
		}
		if (getSelectedItemsCount() == 0) {
			return;
		}
		isAssignLaterClicked = true;
		String assignLaterDialogMessage = getAssignLaterDialogMessage();
		if (!assignLaterDialogMessage.isEmpty()) {
			getView().showAssignLaterDialog(assignLaterDialogMessage);
		}
		isAssignLaterClicked = false;
	}

	private String getAssignLaterDialogMessage() {
		int selectedItemsCount = getSelectedItemsCount();
		String assignLaterDialogMessage = "";
		// Example: 3 selected gives assign_selected_description + " 3 " + items_later_description;
		// 0 gives an empty string, which shows no dialog.
		if (selectedItemsCount == 1) {
			assignLaterDialogMessage = getContext().getString(R.string.assign_item_later_description);
		} else if (selectedItemsCount > 1) {
			assignLaterDialogMessage = getContext().getString(R.string.assign_selected_description)
					+ " " + selectedItemsCount + " " + getContext().getString(R.string.items_later_description);
		}
		return assignLaterDialogMessage;
	}

	@Override
	public void onNextClicked() {
		if (isSelectDeselectAllClicked) {
			return;
		}
		int selectedItemsCount = getSelectedItemsCount();
		if (selectedItemsCount == 0) {
			return;
		}
		isNextButtonClicked = true;
		((AssignListView) getView()).openSearchUserScreen(getMailsSelectedItems());
		isNextButtonClicked = false;
	}

	private ArrayList<Mail> getMailsSelectedItems() {
		ArrayList<Mail> emailSelectedItems = new ArrayList<>();
		for (Mail mail : mailArrayList) {
			if (mail.isSelected()) {
				updateMailIdFromCachedData(mail);
				emailSelectedItems.add(mail);
			}
		}
		return emailSelectedItems;
	}

	@Override
	public void onAssignLaterButtonDialogClicked(DialogInterface dialog) {
		// Selected mails are removed only if every one has a positive id and is uploaded. The
		// dialog is dismissed and selectAll reset in both cases.
		boolean isAllSelectedMailsUploaded = isAllSelectedMailItemUploaded();
		if (isAllSelectedMailsUploaded) {
			removeSelectedMailAndUpdateAdapter();
		}
		onAssignLaterCancelButtonDialogClicked(dialog);
		selectAll = true;
	}

	private boolean isAllSelectedMailItemUploaded() {
		// Refreshes the id and uploaded flag of every mail, not only selected ones, and stops at
		// the first selected mail that fails. Id 0 shows the uploading toast; id -1 shows the
		// duplicate-barcode toast and opens the editor on a temp copy; other failures just return
		// false.
		for (Mail mail : mailArrayList) {
			updateMailIdFromCachedData(mail);
			if (mail.isSelected() && (!(mail.getMailOperationId() > 0) || !mail.isUploaded())) {
				if (mail.getMailOperationId() == 0) {
					getView().displayToastMessage(getContext().getString(R.string.uploading_mail_item));
				} else if (mail.getMailOperationId() == -1) {
					getView().displayToastMessage(getContext().getString(R.string.duplicated_barcode)
							+ " " + mail.getBarcode());
					Mail editMailItem = getTempEditMailItem(mail);
					Navigator.openEditMailDetailsScreen(((Activity) getContext()), editMailItem
							, mailArrayList.indexOf(mail));
				}
				return false;
			}
		}
		return true;
	}

	private void updateMailIdFromCachedData(Mail mail) {
		mail.setMailOperationId(getInteractor().getMailId(getContext(), mail));
		mail.setUploaded(getInteractor().isMailUploaded(getContext(), mail));
	}

	private void removeSelectedMailAndUpdateAdapter() {
		for (int counter = 0; counter < mailArrayList.size(); counter++) {
			Mail mail = mailArrayList.get(counter);
			if (mail.isSelected()) {
				deleteMailAndUpdateView(mail);
				// Steps back because the removal shifts the next mail into this index. Example:
				// with 1 and 2 selected, 1 is removed, counter returns to 1, and it now holds the
				// former 2.
				counter--;
			}
		}
	}

	private void handleUpdateViewAfterChangeMailList() {
		// The helper returns true when the list has no items.
		boolean isMailArrayListEmpty = checkSizeOfAssignMailListNotEmpty();
		if (isMailArrayListEmpty) {
			getView().handleEmptyList();
		} else {
			handleShowHideBottomLayout();
			getView().updateTitleName(getSelectedItemsCount());
			getView().notifyAdapter();
		}
	}

	@Override
	public void onAssignLaterCancelButtonDialogClicked(DialogInterface dialog) {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	@Override
	public void onItemMailItemLongClicked(int position) {
		if (isEditDeleteDialogShowing) {
			return;
		}
		isEditDeleteDialogShowing = true;
		getView().showEditDeleteMailItemDialog(position);
	}

	@Override
	public void onMailItemCancelButtonDialogClicked(DialogInterface dialog) {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	@Override
	public void onMailItemDeleteButtonDialogClicked(DialogInterface dialog, final int pos) {
		getView().showDeleteDialog(pos);
	}

	@Override
	public void deleteCurrentItem(DialogInterface dialog, final int pos) {
		Mail mail = mailArrayList.get(pos);
		// The position is saved for handleDeleteDataResponse and for a replay after a token
		// refresh. Uploaded mails go through lock, then delete request; others are removed locally
		// at once.
		currentDeletedItemPosition = pos;
		deleteAction = true;
		if (mail.isUploaded()) {
			lockCurrentMail(mail, pos);
		} else {
			deleteMailAndUpdateView(mail);
		}
	}

	@Override
	public void cancelDeleteCurrentItem(DialogInterface dialog, int pos) {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	private void sendDeleteRequest(int id) {
		getView().showProgressDialog();
		lastRequestNumber = DELETE_REQUEST_CODE;
		ArrayList<Integer> mailsIdsList = new ArrayList<>();
		mailsIdsList.add(id);
		// The network call runs on the io scheduler and the result is handled on the main thread;
		// addSubscription registers the disposable.
		addSubscription(getInteractor().sendDeleteMailsRequest(mailsIdsList)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(response -> handleDeleteDataResponse(response), error -> handleError(error))
		);
	}

	private void handleDeleteDataResponse(Response<DeleteDataResponse> response) {
		if (response.body() != null) {
			Boolean success = response.body().getData();
			// The local entry at currentDeletedItemPosition is removed only when data is true; the
			// progress dialog is hidden whenever a body is present.
			if (success) {
				Mail mail = mailArrayList.get(currentDeletedItemPosition);
				deleteMailAndUpdateView(mail);
			}
			getView().hideProgressDialog();
		} else {
			String deleteAction = "DELETE_ACTION";
			handleError(response, this, deleteAction);
		}
	}

	private void deleteMailAndUpdateView(Mail mail) {
		// The cached copy is removed first, then the list entry and its image files, then the view
		// is refreshed. Mails not uploaded share a placeholder id, so the mail itself is looked
		// for, not its id.
		SharedPrefManager.getInstance(getContext()).removeMailItem(mail);
		removeMailAndUpdateView(mail);
		handleUpdateViewAfterChangeMailList();
		boolean isMailArrayListEmpty = checkSizeOfAssignMailListNotEmpty();
		if (isMailArrayListEmpty && isViewAttached()) {
			getView().handleEmptyList();
		}
	}

	private void removeMailAndUpdateView(Mail mail) {
		for (int counter = 0; counter < mailArrayList.size(); counter++) {
			if (mailArrayList.get(counter) == mail) {
				SharedPrefManager.getInstance(getContext()).removeImageFileAndUploadedImage
						(mailArrayList.get(counter).getFrontImagePath(), getContext());
				// Type 4 mails also have a back image to delete.
				if (mailArrayList.get(counter).getType() == 4) {
					SharedPrefManager.getInstance(getContext()).removeImageFileAndUploadedImage(
							mailArrayList.get(counter).getBackImagePath(), getContext());
				}
				mailArrayList.remove(counter);
				break;
			}
		}
		// The view is refreshed even when no entry matched.
		int selectedItemsCount = getSelectedItemsCount();
		handleShowHideBottomLayout();
		getView().updateTitleName(selectedItemsCount);
		getView().notifyAdapter();
	}

	@Override
	public void onMailItemEditButtonDialogClicked(DialogInterface dialog, final int pos) {
		deleteAction = false;
		// The list is saved before the temp copy is made. The editor works on that copy, whose
		// images are duplicated under temp_ names, and ids above 0 need a lock first.
		getInteractor().getSharedPreference(getContext()).updateMailArrayList(mailArrayList);
		Mail editMailItem = getTempEditMailItem(mailArrayList.get(pos));
		currentEditedMail = editMailItem;
		currentEditedItemPosition = pos;
		if (editMailItem.getMailOperationId() > 0) {
			lockCurrentMail(editMailItem, pos);
		} else {
			getView().openEditMailDetailsScreen(editMailItem, pos);
		}
		// The dialog is dismissed in both branches, before any lock response arrives.
		onMailItemCancelButtonDialogClicked(dialog);
	}

	private void lockCurrentMail(Mail editMailItem, int pos) {
		getView().showProgressDialog();
		lastRequestNumber = LOCK_REQUEST_CODE;
		String mailLockAction = "lock_action";
		ArrayList<Integer> mailsIdsList = new ArrayList<>();
		mailsIdsList.add(editMailItem.getMailOperationId());
		addSubscription(getInteractor().lockMail(mailsIdsList)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(response -> handleLockResponse(response, mailLockAction, pos, editMailItem)
						, error -> handleError(error)));
	}

	private void handleLockResponse(Response<LockResponse> response, String mailLockAction,
									int pos, Mail editMailItem) {
		if (response.body() == null) {
			handleError(response, this, mailLockAction);
			return;
		}
		// Non-empty data means the lock was granted. A delete keeps the progress dialog up and
		// sends the delete request; an edit hides the dialog and opens the editor.
		if (response.body().getData().size() > 0) {
			if (deleteAction) {
				sendDeleteRequest(editMailItem.getMailOperationId());
			} else {
				getView().hideProgressDialog();
				getView().openEditMailDetailsScreen(editMailItem, pos);
			}
		} else {
			checkItemState(editMailItem, pos);
		}
	}

	private void checkItemState(Mail editMailItem, int pos) {
		// 100 matches no case in onSuccessRefreshToken, so a token refresh during this call
		// replays nothing.
		lastRequestNumber = 100;
		addSubscription(getInteractor().getItem(getContext(), editMailItem.getMailOperationId())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(response -> handleGetItemResponse(response, editMailItem, pos),
						error -> handleError(error)));
	}

	private void handleGetItemResponse(Response<GetItemResponse> response, Mail editMailItem, int pos) {
		if (response.body() == null) {
			String getItemAction = "GET_ITEM_ACTION";
			handleError(response, this, getItemAction);
			return;
		}
		getView().hideProgressDialog();
		// Only the first element of data is read. A null lock id shows the not-available toast and
		// removes the row after 500 ms, reading mailArrayList at pos when the delay ends.
		if (response.body().getData().get(0).getMailOperationLockId() == null) {
			getView().displayToastMessage(getContext().getString(R.string.not_available_item_message));
			new Handler().postDelayed(() -> deleteMailAndUpdateView(mailArrayList.get(pos)), 500);
			return;
		}
		// The saved operator id string is parsed and compared with equals to the lock holder's id.
		// A match proceeds as for a granted lock; otherwise only the locked toast is shown.
		Integer operatorId = Integer.valueOf(SharedPrefManager.getInstance(getContext())
				.getString("operator_id"));
		if (operatorId.equals(response.body().getData().get(0).getMailOperationLock().getLockedBy().getId())) {
			if (deleteAction) {
				sendDeleteRequest(editMailItem.getMailOperationId());
			} else {
				getView().hideProgressDialog();
				getView().openEditMailDetailsScreen(editMailItem, pos);
			}
		} else {
			getView().displayToastMessage(getContext().getString(R.string.locked_item_message));
		}
	}

	private Mail getTempEditMailItem(Mail mail) {
		// Values are copied with setSpecificValues, then the front image, and for type 4 the back
		// image too, are duplicated under temp_ names.
		Mail tempEditMailItem = new Mail();
		tempEditMailItem.setSpecificValues(mail);
		setTempFrontImagePath(tempEditMailItem, mail);
		if (mail.getType() == 4) {
			setTempBackImagePath(tempEditMailItem, mail);
		}
		return tempEditMailItem;
	}

	private void setTempFrontImagePath(Mail tempEditMailItem, Mail mail) {
		String frontImagePath = mail.getFrontImagePath();
		// Example: front "cropped_x.jpg" copies original "x.jpg" to "temp_x.jpg" with its corner
		// points, and the cropped bitmap to "cropped_temp_x.jpg", which becomes the copy's front
		// path.
		String fileName = frontImagePath.split("cropped_")[1];
		String tempFileName = "temp_" + fileName;
		saveTempOriginalImageData(mail.getFrontImagePath(), tempFileName);
		String tempFrontImagePath = "cropped_" + tempFileName;
		Bitmap frontImageBitmap = Utils.convertFileToBitmap(getContext(), mail.getFrontImagePath());
		Utils.saveImageInternalStorage(getContext(), frontImageBitmap, tempFrontImagePath);
		tempEditMailItem.setFrontImagePath(tempFrontImagePath);
	}

	private void setTempBackImagePath(Mail tempEditMailItem, Mail mail) {
		String backImagePath = mail.getBackImagePath();
		String fileName = backImagePath.split("cropped_")[1];
		String tempFileName = "temp_" + fileName;
		saveTempOriginalImageData(mail.getBackImagePath(), tempFileName);
		String tempBackImageName = "cropped_" + tempFileName;
		Bitmap backImageBitmap = Utils.convertFileToBitmap(getContext(), mail.getBackImagePath());
		Utils.saveImageInternalStorage(getContext(), backImageBitmap, tempBackImageName);
		tempEditMailItem.setBackImagePath(tempBackImageName);
	}

	private void saveTempOriginalImageData(String imagePath, String tempFileName) {
		String originalFilePath = imagePath.split("cropped_")[1];
		Bitmap frontImageBitmap = Utils.convertFileToBitmap(getContext(), originalFilePath);
		Utils.saveImageInternalStorage(getContext(), frontImageBitmap, tempFileName);
		ArrayList<Point> cornerPointsArrayList = SharedPrefManager.getInstance(getContext()).
				getCornerPointsArrayList(imagePath.split("cropped_")[1]);
		SharedPrefManager.getInstance(getContext()).saveFourPoints(cornerPointsArrayList, tempFileName);
	}

	@Override
	public void handleAssignMailListIsEmpty() {
		// Allows a call before setupData has filled the list.
		if (mailArrayList != null) {
			boolean isMailArrayListEmpty = checkSizeOfAssignMailListNotEmpty();
			if (isMailArrayListEmpty) {
				getView().handleEmptyList();
			}
		}
	}

	@Override
	public void onImageItemClicked(Integer mPosition, ArrayList<Mail> mailArrayList) {
		((AssignListView) getView()).showImageDialog(mPosition, mailArrayList);
	}

	@Override
	public void onBackButtonClicked() {
		getView().openHomeScreen();
	}

	@Override
	public void handleShowHideBottomLayout() {
		int selectedItemsCount = getSelectedItemsCount();
		// With zero selected, the label reads select_all and the bottom layout is hidden;
		// otherwise it reads deselect_all and the layout is shown.
		if (selectedItemsCount == 0) {
			setSelectAll(true);
			updateLayoutInCaseSelectAll();
		} else {
			setSelectAll(false);
			updateLayoutInCaseDeSelectAll();
		}
	}

	@Override
	public void unselectExtraItems() {
		int selectedItemsCount = 0;
		// Walks uploaded mails in list order, selecting the first MAX_MAIL_ITEMS_COUNT and
		// clearing the rest; mails not uploaded keep their flag. Example: 12 uploaded mails leave
		// the first 10 selected and the last 2 cleared.
		for (Mail mail : mailArrayList) {
			if (!mail.isUploaded()) {
				continue;
			}
			if (selectedItemsCount < MAX_MAIL_ITEMS_COUNT) {
				mail.setSelected(true);
				selectedItemsCount++;
			} else {
				mail.setSelected(false);
			}
		}
	}

	@Override
	public void onDismissEditDeleteDialogClicked() {
		isEditDeleteDialogShowing = false;
	}

	@Override
	public void onAddNewItemClicked() {
		handleScanNewItemAction();
	}

	@Override
	public void updateMailArrayList(ArrayList<Mail> mailArrayList) {
		for (Mail mail : mailArrayList) {
			for (Mail m1 : this.mailArrayList) {
				// Matched by front image path; only the rotation angle is copied and counterF
				// reset. Unmatched argument items are ignored, and this presenter's own list is
				// saved.
				if (mail.getFrontImagePath().equals(m1.getFrontImagePath())) {
					m1.setFrontRotationAngle(mail.getFrontRotationAngle());
					m1.setCounterF(0);
				}
			}
		}
		SharedPrefManager.getInstance(getContext()).updateScannedMails(this.mailArrayList);
	}

	private boolean checkSizeOfAssignMailListNotEmpty() {
		return mailArrayList.size() == 0;
	}

	private void handleOnCheckedMailItem(int position) {
		String duplicatedBarcodeMessage;
		int selectedItemsCount = getSelectedItemsCount();
		// Uploaded items toggle, selecting only while under the cap; at the cap, tapping an
		// unselected item changes nothing but still refreshes. Not uploaded: codes 77 and 19 open
		// the editor on a temp copy, 509 shows the not-uploaded toast, and anything else shows the
		// uploading toast.
		if (mailArrayList.get(position).isUploaded()) {
			if (!mailArrayList.get(position).isSelected() && selectedItemsCount < MAX_MAIL_ITEMS_COUNT) {
				mailArrayList.get(position).setSelected(true);
				selectAll = false;
				selectedItemsCount++;
			} else if (mailArrayList.get(position).isSelected()) {
				mailArrayList.get(position).setSelected(false);
				selectedItemsCount--;
				if (selectedItemsCount == 0) {
					selectAll = true;
				}
			}
			getView().updateTitleName(selectedItemsCount);
			handleShowHideBottomLayout();
			getView().notifyItemAdapter(position);
		} else if (!mailArrayList.get(position).hasUploadError() ||
				((mailArrayList.get(position).getUploadErrorCode() != 77) &&
						(mailArrayList.get(position).getUploadErrorCode() != 19))) {
			if (mailArrayList.get(position).hasUploadError() && mailArrayList.get(position).getUploadErrorCode() == 509) {
				duplicatedBarcodeMessage = getContext().getString(R.string.not_uploaded_message);
				getView().displayToastMessage(duplicatedBarcodeMessage);
			} else {
				duplicatedBarcodeMessage = getContext().getString(R.string.uploading_mail_item);
				getView().displayToastMessage(duplicatedBarcodeMessage);
			}
		} else {
			Mail editMailItem = getTempEditMailItem(mailArrayList.get(position));
			getView().openEditMailDetailsScreen(editMailItem, position);
		}
	}

	private void updateLayoutInCaseDeSelectAll() {
		getView().updateDeselectSelectAll(getContext().getString(R.string.deselect_all));
		getView().showBottomLayout();
	}

	private void updateLayoutInCaseSelectAll() {
		getView().updateDeselectSelectAll(getContext().getString(R.string.select_all));
		getView().hideBottomLayout();
	}

	@Override
	public void onDeselectSelectAllClicked() {
		if (isAssignLaterClicked) {
			return;
		}
		if (isNextButtonClicked) {
			return;
		}
		isSelectDeselectAllClicked = true;
		setDeselectedSelectedAllMailsAndUpdateAdapter();
		isSelectDeselectAllClicked = false;
	}

	private void setDeselectedSelectedAllMailsAndUpdateAdapter() {
		// When selecting, counting starts from the current selection so the cap includes it.
		// Example: 4 selected and 20 eligible gives 6 more and a title of 10. Deselecting clears
		// every mail and shows 0.
		int selectedIndex = selectAll ? getSelectedItemsCount() : 0;
		if (selectAll) {
			for (Mail mailItem : mailArrayList) {
				boolean canSelectedMailItem = canSelectMail(selectedIndex, mailItem);
				if (canSelectedMailItem) {
					selectedIndex++;
					mailItem.setSelected(true);
				}
			}
			updateLayoutInCaseDeSelectAll();
		} else {
			for (Mail mailItem : mailArrayList) {
				mailItem.setSelected(false);
			}
			updateLayoutInCaseSelectAll();
		}
		getView().updateTitleName(selectedIndex);
		getView().notifyAdapter();
		// Flipped only after the view has been updated.
		selectAll = !selectAll;
	}

	public boolean canSelectMail(int counter, Mail mail) {
		// A mail can be added only if it is unselected, under the cap, uploaded and has no upload
		// error.
		return !mail.isSelected() && counter < MAX_MAIL_ITEMS_COUNT && mail.isUploaded() && !mail.hasUploadError();
	}

	@Override
	public void onCreate(AssignListView view) {
		super.onCreate(view);
		// Shown on creation, before any selection count is applied.
		getView().showBottomLayout();
	}

	@Override
	public void onSuccessRefreshToken(String jwtToken) {
		// Repeats the call recorded in lastRequestNumber. A delete lock reads the mail again from
		// mailArrayList at currentDeletedItemPosition, and an edit lock reuses the saved temp
		// copy; any other value does nothing.
		switch (lastRequestNumber) {
			case SCAN_NEW_MAIL_ITEM_REQUEST_CODE:
				handleScanNewItemAction();
				break;
			case DELETE_REQUEST_CODE:
				sendDeleteRequest(mailArrayList.get(currentDeletedItemPosition).getMailOperationId());
				break;
			case LOCK_REQUEST_CODE:
				if (deleteAction) {
					lockCurrentMail(mailArrayList.get(currentDeletedItemPosition), currentDeletedItemPosition);
				} else {
					lockCurrentMail(currentEditedMail, currentEditedItemPosition);
				}
				break;
		}
	}

	@Override
	public void onFailedRefreshToken(Throwable throwable) {
		// Only the throwable's message is logged; nothing is retried.
		FirebaseLogging.logToFirebase(getContext(), "", "", throwable.getMessage(), "");
	}
}
