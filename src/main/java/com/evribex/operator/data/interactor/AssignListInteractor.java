/*
 * Abstract contract for the assign-list data work: reading stored mails, deleting mails on the
 * server, removing one stored mail, and resolving a mail's id and upload state.
 */
package com.evribex.operator.data.interactor;

import android.content.Context;

import com.evribex.operator.model.LockedMail;
import com.evribex.operator.model.Mail;
import com.evribex.operator.model.response.BasePaginationResponse;
import com.evribex.operator.model.response.DeleteDataResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;

public abstract class AssignListInteractor extends BaseInteractor {

    public abstract ArrayList<Mail> getMailList(Context context);

    public abstract Observable<Response<DeleteDataResponse>> sendDeleteMailsRequest(ArrayList<Integer> ids);

    public abstract void removeCurrentMail(Context context, int mailOperationId);

    public abstract int getMailId(Context context, Mail mail);

    public abstract boolean isMailUploaded(Context context, Mail mail);

    /**
     * It is redeclared abstract, so each concrete subclass must supply its own lookup instead of
     * inheriting BaseInteractor's.
     */
    @Override
    public abstract Observable<Response<BasePaginationResponse<LockedMail>>> getItem(Context context, int mailId);
}
