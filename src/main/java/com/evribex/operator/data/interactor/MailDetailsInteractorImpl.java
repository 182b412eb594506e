/*
 * Carries out the mail-detail operations by delegating. Cached mails are read from
 * SharedPrefManager under one fixed key. Item removal and upload checks go to the MailUtils
 * singleton, and image removal goes to ImageUtils. Server-side deletion is sent through the image
 * API from RetrofitProvider.
 */
package com.evribex.operator.data.interactor;

import android.content.Context;

import com.evribex.operator.data.RetrofitProvider;
import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.model.Mail;
import com.evribex.operator.model.body.DeleteMailBody;
import com.evribex.operator.model.response.DeleteDataResponse;
import com.evribex.operator.util.ImageUtils;
import com.evribex.operator.util.MailUtils;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;

public class MailDetailsInteractorImpl extends MailDetailsInteractor {

    @Override
    public void removeCurrentMail(Context context, Mail mail) {
        // Mails uploaded from the gallery keep their image files; for other mails, each front or
        // back path that is neither null nor empty goes to ImageUtils for removal.
        if (!mail.isUploadedFromGallery()) {
            if (mail.getFrontImagePath() != null && !mail.getFrontImagePath().isEmpty()) {
                ImageUtils.INSTANCE.removeImageFileAndUploadedImage(mail.getFrontImagePath(), context);
            }
            if (mail.getBackImagePath() != null && !mail.getBackImagePath().isEmpty()) {
                ImageUtils.INSTANCE.removeImageFileAndUploadedImage(mail.getBackImagePath(), context);
            }
        }
        // Runs in every case, after any image removal, so the mail item is removed even when no
        // image path was set.
        MailUtils.INSTANCE.removeMailItem(mail);
    }

    @Override
    public int getCachedMailListSize(Context context) {
        int mailsSize = 0;
        ArrayList<Mail> mailArrayList = SharedPrefManager.instance.getMailArrayList("shared_pref_array_list_key");
        // Only mails whose remove flag is false are counted: a cache of three mails with one
        // flagged gives 2.
        for (Mail mail : mailArrayList) {
            if (!mail.getRemove()) {
                mailsSize++;
            }
        }
        return mailsSize;
    }

    @Override
    public ArrayList<Integer> getCachedMailIdList(Context context) {
        ArrayList<Mail> mailArrayList = SharedPrefManager.instance.getMailArrayList("shared_pref_array_list_key");
        ArrayList<Integer> mailIdList = new ArrayList<>();
        // Unlike the count above, every cached mail adds its operation id, flagged or not, in
        // cache order.
        for (Mail mail : mailArrayList) {
            mailIdList.add(mail.getMailOperationId());
        }
        return mailIdList;
    }

    @Override
    public int getMailId(Context context, String mailKey) {
        return MailUtils.INSTANCE.getMailId(mailKey);
    }

    @Override
    public void removeMailId(Context context, int mailId) {
        MailUtils.INSTANCE.removeMailItem(mailId);
    }

    @Override
    public boolean isMailUploaded(Context context, String mailKey) {
        return MailUtils.INSTANCE.isMailUploaded(mailKey);
    }

    @Override
    public Observable<Response<DeleteDataResponse>> sendDeleteMailsRequest(ArrayList<Integer> mailIdList) {
        // Retrofit builds the request from the id list, and it is sent when the returned
        // Observable is subscribed to.
        return RetrofitProvider.instance.provideImageApi()
                .deleteMailRequest(new DeleteMailBody(mailIdList));
    }

}
