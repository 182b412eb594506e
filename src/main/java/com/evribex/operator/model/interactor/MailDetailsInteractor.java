/*
 * Contract for the mail-details screen over locally cached mail. It covers removing a mail with
 * its images, counting and listing cached mails, and mapping an image path to a mail id or upload
 * state. It also covers asking the backend to delete mails by id.
 */
package com.evribex.operator.model.interactor;

import android.content.Context;

import com.evribex.operator.model.response.mail.DeleteDataResponse;
import com.evribex.operator.model.response.mail.Mail;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;

public abstract class MailDetailsInteractor extends BaseInteractor {
    public abstract void removeCurrentMail(Context context, Mail mail);

    public abstract int getCachedMailListSize(Context context);

    public abstract ArrayList<Integer> getCachedMailIdList(Context context);

    public abstract Observable<Response<DeleteDataResponse>> sendDeleteMailsRequest(ArrayList<Integer> mailIds);

    public abstract int getMailId(Context context, String path);

    public abstract void removeMailId(Context context, int currentMailId);

    public abstract boolean isMailUploaded(Context context, String path);
}
