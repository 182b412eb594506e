/*
 * View contract for confirming a mail assignment. It shows the recipient, any additional names,
 * the mailbox number, the area id and an image, then either opens the assign list or reports mails
 * that are already assigned.
 */
package com.evribex.operator.view;

import android.graphics.Bitmap;

import java.util.ArrayList;

public interface ConfirmAssignView extends BaseView {

    void openAssignListScreen(ArrayList<Integer> mailIds);

    /**
     * The mail ids arrive as a single String.
     */
    void showAlreadyAssignedMessageDialog(String mailIds);

    void setRecipientName(String primaryName);

    void setAdditionalNames(String names);

    void hideAdditionalNamesLayout();

    void showAdditionalNamesLayout();

    void setMailBoxNumber(String number);

    void setAreaId(String number);

    void hideAreaId();

    void showImageDialog(Bitmap bitmap);
}
