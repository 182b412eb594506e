/*
 * Backs the mail-details contract with the cached mail list SharedPrefManager keeps under
 * "shared_pref_array_list_key". It also makes one image API call to delete mails on the server.
 * Path lookups and id removals delegate to SharedPrefManager.
 */
package com.evribex.operator.model.interactor;

import android.content.Context;

import com.evribex.operator.model.NetworkManager;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.response.body.DeleteMailBody;
import com.evribex.operator.model.response.mail.DeleteDataResponse;
import com.evribex.operator.model.response.mail.Mail;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;

public class MailDetailsInteractorImpl extends MailDetailsInteractor {
    @Override
    public void removeCurrentMail(Context context, Mail currentMail) {

        // Each non-empty image path is cleaned up before the mail item itself is removed. Null or
        // empty paths are skipped.
        if (currentMail.getFrontImagePath() != null && !currentMail.getFrontImagePath().isEmpty())
            SharedPrefManager.getInstance(context).removeImageFileAndUploadedImage(currentMail.getFrontImagePath(), context);

        if (currentMail.getBackImagePath() != null && !currentMail.getBackImagePath().isEmpty())
            SharedPrefManager.getInstance(context).removeImageFileAndUploadedImage(currentMail.getBackImagePath(), context);

        SharedPrefManager.getInstance(context).removeMailItem(currentMail);
    }

    @Override
    public int getCachedMailListSize(Context context) {
        ArrayList<Mail> tempMailArrayList = SharedPrefManager.getInstance(context).getMailArrayList("shared_pref_array_list_key");
        int mailListSize = 0;
        // Counts only mails not flagged for removal: three cached with one flagged gives 2.
        for (Mail mail : tempMailArrayList) {
            if (!mail.getRemove())
                mailListSize++;
        }
        return mailListSize;
    }

    @Override
    public ArrayList<Integer> getCachedMailIdList(Context context) {
        ArrayList<Mail> tempMailArrayList = SharedPrefManager.getInstance(context).getMailArrayList("shared_pref_array_list_key");
        ArrayList<Integer> mailIds = new ArrayList<>();
        // Unlike the count above, flagged mails are included, so this list can be longer than
        // getCachedMailListSize.
        for (Mail mail : tempMailArrayList) {
            mailIds.add(mail.getMailOperationId());
        }
        return mailIds;
    }

    @Override
    public int getMailId(Context context, String path) {
        return SharedPrefManager.getInstance(context).getMailId(path);
    }

    @Override
    public void removeMailId(Context context, int currentMailId) {
        // Removes by mail id, whereas removeCurrentMail removes by the Mail object and also clears
        // its images.
        SharedPrefManager.getInstance(context).removeMailItem(Integer.valueOf(currentMailId));
    }

    @Override
    public boolean isMailUploaded(Context context, String path) {
        return SharedPrefManager.getInstance(context).isMailUploaded(path);
    }

    @Override
    public Observable<Response<DeleteDataResponse>> sendDeleteMailsRequest(ArrayList<Integer> mailIds) {
        // The ids are wrapped in a DeleteMailBody and sent to the image API's delete endpoint.
        return NetworkManager.getInstance().provideImageApi().deleteMailRequest(new DeleteMailBody(mailIds));
    }
}
