/*
 * Declares what a presenter for an assigned mail's details must supply: returning a mail with a
 * reason, editing one field, listing completed status ids, downloading contents by file type,
 * requesting storage permission and exposing a ResponseBody.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.MailManagementInteractor;
import com.evribex.operator.view.AssignedMailDetailsView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

public abstract class AssignedMailDetailsPresenter extends BasePresenter<AssignedMailDetailsView
		, MailManagementInteractor> {
	/**
	 * Package-private, so only subclasses in this package can call it.
	 */
	AssignedMailDetailsPresenter(MailManagementInteractor interactor) {
		super(interactor);
	}

	public abstract void returnMail(int operationId, String returnReason);

	public abstract void editField(int operationId, String fieldId, String fieldValue);

	public abstract ArrayList<Integer> getCompletedStatusIds();

	public abstract void downloadMailContents(int fileType, String mailOperationId);

	public abstract void requestStoragePermission(String firebaseMessage, String firebaseActionlabel);

	public abstract ResponseBody getResponseBody();
}
