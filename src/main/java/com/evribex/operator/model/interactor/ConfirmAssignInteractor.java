/*
 * Declares the steps for confirming the assignment of uploaded mail. One server call confirms the
 * assignment, and another fetches mail status filtered by operation type, account ids and account
 * statuses. Local lookups map an image path to a stored id, remove a stored mail by id and check
 * whether a mail was uploaded.
 */
package com.evribex.operator.model.interactor;

import android.content.Context;

import com.evribex.operator.model.response.ScanRecycleResponse;
import com.evribex.operator.model.response.body.ConfirmAssignBody;
import com.evribex.operator.model.response.confirm_assign.ConfirmAssignResponse;
import com.evribex.operator.model.response.mail.Mail;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;

public abstract class ConfirmAssignInteractor extends BaseInteractor {

    public abstract Observable<Response<ConfirmAssignResponse>> confirmAssignMailDataRequest(ConfirmAssignBody confirmAssignBody);
    public abstract Observable<Response<ScanRecycleResponse>> getMailsStatus(String operationType, ArrayList<Integer> accountIds, ArrayList<Integer> accountStatus);
    public abstract int getMailId(Context context, String fileImagePath);
    public abstract void removeMailId(Context context, Integer serverMailId);
    public abstract boolean isMailUploaded(Context context, Mail mail);

}
