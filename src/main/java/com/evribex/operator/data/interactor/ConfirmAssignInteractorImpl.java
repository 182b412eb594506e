/*
 * Forwards the two network calls to the confirm-assign API from RetrofitProvider and hands every
 * local mail lookup to MailUtils. getMailId and isMailUploaded repeat the gallery-versus-camera
 * branching of AssignListInteractorImpl, so a change to how ids are derived must be made in both
 * classes.
 */
package com.evribex.operator.data.interactor;

import android.content.Context;

import com.evribex.operator.data.RetrofitProvider;
import com.evribex.operator.model.Mail;
import com.evribex.operator.model.ScanRecycleData;
import com.evribex.operator.model.body.ConfirmAssignBody;
import com.evribex.operator.model.response.BasePaginationResponse;
import com.evribex.operator.model.response.BaseResponse;
import com.evribex.operator.model.response.ConfirmAssignResponse;
import com.evribex.operator.util.MailUtils;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;

public class ConfirmAssignInteractorImpl extends ConfirmAssignInteractor {

    @Override
    public Observable<Response<ConfirmAssignResponse>> confirmAssignMailDataRequest(ConfirmAssignBody confirmAssignBody) {
        // Returns the API's Observable untouched, with the body sent exactly as the caller built
        // it.
        return RetrofitProvider.instance.getConfirmAssignApi().confirmAssignMailRequestObservable(confirmAssignBody);
    }

    @Override
    public Observable<Response<BaseResponse<BasePaginationResponse<ScanRecycleData>>>> getMailsStatus(String serviceSiteId,
                                                                                                      ArrayList<Integer> statusIds,
                                                                                                      ArrayList<Integer> accountStatuses) {
        return RetrofitProvider.instance.getConfirmAssignApi().getMailsStatusObservable(serviceSiteId, statusIds, accountStatuses);
    }

    @Override
    public int getMailId(Context context, Mail mail) {
        // Gallery mails are matched by creation time, and camera mails by front image path.
        if (mail.isUploadedFromGallery()) {
            return MailUtils.INSTANCE.getMailIdForGalleryImage(mail.getCreatedAt());
        } else {
            return MailUtils.INSTANCE.getMailId(mail.getFrontImagePath());
        }
    }

    @Override
    public void removeMailId(Context context, Integer mailId) {
        // Removal happens entirely in MailUtils; the context is not used.
        MailUtils.INSTANCE.removeMailItem(mailId);
    }

    @Override
    public boolean isMailUploaded(Context context, Mail mail) {
        // Same branching as getMailId: creation time for gallery uploads, the whole mail
        // otherwise.
        if (mail.isUploadedFromGallery()) {
            return MailUtils.INSTANCE.isMailUploadedByGallery(mail.getCreatedAt());
        } else {
            return MailUtils.INSTANCE.isMailUploaded(mail);
        }
    }
}
