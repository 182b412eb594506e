/*
 * Combines the mail list held in SharedPrefManager with Retrofit calls and MailUtils lookups.
 * getMailList filters and decorates stored mails, and removeCurrentMail edits and saves the stored
 * list. The id and upload checks branch on whether a mail came from the gallery. The Context
 * arguments are never read here.
 */
package com.evribex.operator.data.interactor;

import android.content.Context;

import com.evribex.operator.R;
import com.evribex.operator.data.RetrofitProvider;
import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.model.LockedMail;
import com.evribex.operator.model.Mail;
import com.evribex.operator.model.body.DeleteMailBody;
import com.evribex.operator.model.response.BasePaginationResponse;
import com.evribex.operator.model.response.DeleteDataResponse;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.MailUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;

import retrofit2.Response;

public class AssignListInteractorImpl extends AssignListInteractor {
    /**
     * This private counter is only ever incremented, so it carries across getMailList calls for
     * the life of the instance.
     */
    private int selectedItemsCount = 0;

    @Override
    public ArrayList<Mail> getMailList(Context context) {
        // Copying into a fresh list keeps the removals below off the list the preference manager
        // returned.
        ArrayList<Mail> mails = new ArrayList<>();
        mails.addAll(SharedPrefManager.instance.getMailArrayList("shared_pref_array_list_key"));

        // An explicit Iterator allows removal while looping, which a for-each over an ArrayList
        // would reject with ConcurrentModificationException. Mails with no front image path are
        // dropped.
        Iterator<Mail> iterator = mails.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getFrontImagePath() == null) {
                iterator.remove();
            }
        }

        // Runs after filtering, so icons and the selection count apply only to mails that survive.
        for (Mail mail : mails) {
            setMailTypeResourceIcon(mail);
        }

        return mails;
    }


    @Override
    public Observable<Response<DeleteDataResponse>> sendDeleteMailsRequest(ArrayList<Integer> mailsIds) {
        DeleteMailBody deleteMailBody = new DeleteMailBody(mailsIds);
        return RetrofitProvider.instance.provideImageApi().deleteMailRequest(deleteMailBody);
    }

    @Override
    public void removeCurrentMail(Context context, int mailOperationId) {
        // Only the first mail with a matching operation id is removed. If none matches, the list
        // is saved back unchanged.
        ArrayList<Mail> mailList = SharedPrefManager.instance.getMailArrayList("shared_pref_array_list_key");
        for (Mail mail : mailList) {
            if (mail.getMailOperationId() == mailOperationId) {
                mailList.remove(mail);
                // Breaking right after the removal is needed, since continuing the for-each over
                // the modified list could throw ConcurrentModificationException.
                break;
            }
        }
        SharedPrefManager.instance.updateMailArrayList(mailList);
    }

    @Override
    public int getMailId(Context context, Mail mail) {
        // Gallery mails are identified by creation time and camera mails by front image path.
        if (mail.isUploadedFromGallery()) {
            return MailUtils.INSTANCE.getMailIdForGalleryImage(mail.getCreatedAt());
        } else {
            return MailUtils.INSTANCE.getMailId(mail.getFrontImagePath());
        }
    }

    @Override
    public boolean isMailUploaded(Context context, Mail mail) {
        if (mail.isUploadedFromGallery()) {
            return MailUtils.INSTANCE.isMailUploadedByGallery(mail.getCreatedAt());
        } else {
            return MailUtils.INSTANCE.isMailUploaded(mail);
        }
    }

    @Override
    public Observable<Response<BasePaginationResponse<LockedMail>>> getItem(Context context, int mailId) {
        String serviceSiteId = SharedPrefManager.instance.getString(Constants.SERVICE_SITE_ID);
        return RetrofitProvider.instance.provideLockApi().getItem(serviceSiteId, String.valueOf(mailId));
    }

    private void setMailTypeResourceIcon(Mail mail) {
        // Mails already marked selected are counted until the counter reaches ten.
        if (selectedItemsCount < 10 && mail.isSelected()) {
            mail.setSelected(true);
            selectedItemsCount += 1;
        }
        // Mail types: 1 envelope, 2 package, 3 magazine, 4 postcard
        switch (mail.getType()) {
            // A type outside one to four matches no case and keeps the icon id it already had.
            case 1:
                if (mail.isWeightedEnvelope()) {
                    mail.setMailIconResourceId(R.drawable.large_envelope_icon);
                } else {
                    mail.setMailIconResourceId(R.drawable.ic_envelope);
                }
                break;
            case 2:
                mail.setMailIconResourceId(R.drawable.ic_package);
                break;
            case 3:
                mail.setMailIconResourceId(R.drawable.ic_magazine);
                break;
            case 4:
                mail.setMailIconResourceId(R.drawable.ic_postcard);
                break;
        }
    }
}
