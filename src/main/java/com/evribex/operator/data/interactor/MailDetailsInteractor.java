/*
 * Declares access to a locally cached list of mails and their ids, keyed by mail type, plus a
 * network call that deletes mails by id.
 */
package com.evribex.operator.data.interactor;

import android.content.Context;

import com.evribex.operator.model.Mail;
import com.evribex.operator.model.response.DeleteDataResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;

public abstract class MailDetailsInteractor extends BaseInteractor {
    public abstract boolean isMailUploaded(Context context, String mailType);
    public abstract void removeCurrentMail(Context context, Mail currentMail);
    public abstract int getCachedMailListSize(Context context);
    public abstract ArrayList<Integer> getCachedMailIdList(Context context);
    public abstract int getMailId(Context context, String mailType);
    /**
     * Takes the mail type as an int, while getMailId and isMailUploaded take it as a String.
     */
    public abstract void removeMailId(Context context, int mailType);
    public abstract Observable<Response<DeleteDataResponse>> sendDeleteMailsRequest(ArrayList<Integer> mailIds);
}
