/*
 * Implements ConfirmAssignInteractor by splitting the work between two singletons.
 * NetworkManager's confirm-assign API handles the confirmation and status requests, and
 * SharedPrefManager handles the stored link between uploaded mail and its ids. The network methods
 * pass the API's observables straight through without any change. The local methods act on
 * preferences through the given Context.
 */
package com.evribex.operator.model.interactor;

import android.content.Context;

import com.evribex.operator.model.NetworkManager;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.response.ScanRecycleResponse;
import com.evribex.operator.model.response.body.ConfirmAssignBody;
import com.evribex.operator.model.response.confirm_assign.ConfirmAssignResponse;
import com.evribex.operator.model.response.mail.Mail;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;

public class ConfirmAssignInteractorImpl extends ConfirmAssignInteractor {

    /**
     * @param confirmAssignBody
     * @return Sends a request to the server to confirm the assignment of the
     * uploaded mail
     */
    @Override
    public Observable<Response<ConfirmAssignResponse>> confirmAssignMailDataRequest(ConfirmAssignBody confirmAssignBody) {
        return NetworkManager.getInstance().provideConfirmAssignApi().confirmAssignMailRequest(confirmAssignBody);
    }

    /**
     * @param operation_type
     * @param accountIds
     * @param accountStatus
     * @return Gets the status of the mails for the given accounts
     */
    @Override
    public Observable<Response<ScanRecycleResponse>> getMailsStatus(String operation_type, ArrayList<Integer> accountIds,
                                                                    ArrayList<Integer> accountStatus) {
        // The operation type and both lists are passed on unchanged, so their order and contents
        // are exactly what the caller built.
        return NetworkManager.getInstance().provideConfirmAssignApi().
                getMailsStatus(operation_type, accountIds, accountStatus);
    }

    @Override
    public int getMailId(Context context, String mailPath) {
        // This is the same path-keyed lookup that AssignListInteractorImpl.getMailId makes with a
        // mail's front image path.
        return SharedPrefManager.getInstance(context).getMailId(mailPath);
    }

    @Override
    public void removeMailId(Context context, Integer serverMailId) {
        // Removal is keyed by an Integer id, not by the image path that getMailId takes.
        SharedPrefManager.getInstance(context).removeMailItem(serverMailId);
    }

    @Override
    public boolean isMailUploaded(Context context, Mail mail) {
        return SharedPrefManager.getInstance(context).isMailUploaded(mail);
    }
}
