/*
 * Serves the assign list screen from two sources: mail kept in SharedPreferences through
 * SharedPrefManager, and server calls made through NetworkManager. getMailList reads the stored
 * list under a fixed key and gives each mail an icon based on its type. removeCurrentMail reads
 * the stored list, edits it and writes it back. The network methods only build a request body or
 * argument strings and then return the API observable as it is.
 */
package com.evribex.operator.model.interactor;

import android.content.Context;

import com.evribex.operator.R;
import com.evribex.operator.model.NetworkManager;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.response.GetItemResponse;
import com.evribex.operator.model.response.body.DeleteMailBody;
import com.evribex.operator.model.response.mail.DeleteDataResponse;
import com.evribex.operator.model.response.mail.Mail;
import com.evribex.operator.util.Constants;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * This is the interactor class for Assign List Screen responsible for
 * fetching the Assign List data and all other related operations
 */

public class AssignListInteractorImpl extends AssignListInteractor {
    /**
     * Counts mails that were already flagged selected, up to 10, across every getMailList call on
     * this instance. Nothing resets it, so once it reaches 10 it stays there.
     */
    private int selectedItemsCount = 0;

    /**
     * @param context
     * @return : Gets the list of Mails from SharedPreferences
     */
    @Override
    public ArrayList<Mail> getMailList(Context context) {
        // The mails are added to a new ArrayList, so the list returned is a different list object
        // from the one SharedPrefManager returned.
        ArrayList<Mail> mailList = new ArrayList<>();
        mailList.addAll(SharedPrefManager.getInstance(context).getMailArrayList("shared_pref_array_list_key"));
        for (Mail mail : mailList) {
            setMailTypeResourceIcon(mail);
        }
        return mailList;
    }

    /**
     * This method sends a delete request to the server to delete
     * the uploaded Mails
     */
    @Override
    public Observable<Response<DeleteDataResponse>> sendDeleteMailsRequest(ArrayList<Integer> deleteMailIds) {
        DeleteMailBody deleteMailBody = new DeleteMailBody(deleteMailIds);
        return NetworkManager.getInstance().provideImageApi().deleteMailRequest(deleteMailBody);
    }

    /**
     * This method removes the uploaded Mail from SharedPreferences
     */
    @Override
    public void removeCurrentMail(Context context, int mailOperationId) {
        ArrayList<Mail> mailList = SharedPrefManager.getInstance(context).getMailArrayList("shared_pref_array_list_key");
        for (Mail mail : mailList) {
            if (mail.getMailOperationId() == mailOperationId) {
                // The break is what makes removing inside the for-each workable: it leaves the
                // loop before the iterator moves again, which would otherwise throw
                // ConcurrentModificationException. Only the first mail with a matching operation
                // id is removed.
                mailList.remove(mail);
                break;
            }
        }
        // The list is written back whether or not a match was found. When nothing matched, it is
        // written back unchanged.
        SharedPrefManager.getInstance(context).updateMailArrayList(mailList);
    }

    @Override
    public int getMailId(Context context, Mail mail) {
        // The lookup is keyed only by the mail's front image path, so any two mails with the same
        // path resolve to the same stored id.
        return SharedPrefManager.getInstance(context).getMailId(mail.getFrontImagePath());
    }

    @Override
    public boolean isMailUploaded(Context context, Mail mail) {
        return SharedPrefManager.getInstance(context).isMailUploaded(mail);
    }

    @Override
    public Observable<Response<GetItemResponse>> getItem(Context context, int mailId) {
        // Same steps as BaseInteractor.getItem: the service site id is read from preferences and
        // the int mail id is sent as a string.
        String serviceSiteId = SharedPrefManager.getInstance(context).getString(Constants.SERVICE_SITE_ID);
        return NetworkManager.getInstance().provideLockApi().getItem(serviceSiteId, String.valueOf(mailId));
    }

    /**
     * @param mail : Sets the mail icon based on its type
     */
    private void setMailTypeResourceIcon(Mail mail) {
        // A mail already flagged selected is counted only while fewer than 10 have been counted.
        // setSelected(true) leaves the flag as it was, and selected mails past the cap stay
        // selected but are not counted.
        if (selectedItemsCount < 10 && mail.isSelected()) {
            mail.setSelected(true);
            selectedItemsCount++;
        }
        int mailType = mail.getType();
        // Type 1 chooses between two envelope icons depending on isWeightedEnvelope. Types 2, 3
        // and 4 each map to a single icon. Any other type leaves the icon resource id as it was.
        switch (mailType) {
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
        }
    }
}
