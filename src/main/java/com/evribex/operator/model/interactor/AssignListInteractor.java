/*
 * Declares the data operations behind the assign list screen: reading the stored mail list,
 * sending bulk delete requests, removing one stored mail, and looking up a mail's server id and
 * upload state.
 */
package com.evribex.operator.model.interactor;

import android.content.Context;

import com.evribex.operator.model.response.GetItemResponse;
import com.evribex.operator.model.response.mail.DeleteDataResponse;
import com.evribex.operator.model.response.mail.Mail;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;

public abstract class AssignListInteractor extends BaseInteractor {

    public abstract ArrayList<Mail> getMailList(Context context);

    public abstract Observable<Response<DeleteDataResponse>> sendDeleteMailsRequest(ArrayList<Integer> deleteMailIds);

    public abstract void removeCurrentMail(Context context, int mailOperationId);

    public abstract int getMailId(Context context, Mail mail);

    public abstract boolean isMailUploaded(Context context, Mail mail);

    /**
     * Redeclaring the inherited BaseInteractor.getItem as abstract means every concrete subclass
     * has to provide its own body for it.
     */
    @Override
    public abstract Observable<Response<GetItemResponse>> getItem(Context context, int mailId);
}
