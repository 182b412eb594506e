/*
 * Declares the operations a presenter for a list of mails to assign must provide, tying an
 * AssignListView to an AssignListInteractor through BasePresenter. The abstract methods cover item
 * selection and select-all, clicks and long clicks on items, the edit, delete and assign-later
 * dialogs, list updates and navigation. Positions and indices identify entries in the mail list.
 */
package com.evribex.operator.presenter;

import android.content.DialogInterface;

import com.evribex.operator.model.interactor.AssignListInteractor;
import com.evribex.operator.model.response.mail.Mail;
import com.evribex.operator.view.AssignListView;

import java.util.ArrayList;

public abstract class AssignListPresenter extends BasePresenter<AssignListView, AssignListInteractor> {

    /**
     * Package-private, so only presenters in this package can extend it; the interactor is passed
     * on to BasePresenter.
     */
    AssignListPresenter(AssignListInteractor interactor) {
        super(interactor);
    }

    public abstract void setupData();

    public abstract void onItemMailItemClicked(int position);

    public abstract void onItemMailItemLongClicked(int position);

    /**
     * Delete and cancel both take the dialog and the item position, so one pair of callbacks
     * serves whichever item was long-clicked.
     */
    public abstract void deleteCurrentItem(DialogInterface dialog, int position);

    public abstract void cancelDeleteCurrentItem(DialogInterface dialog, int position);

    public abstract void updateMails(Mail mail, int index);

    public abstract void setSelectAll(boolean checked);

    public abstract void unselectExtraItems();

    public abstract void onDeselectSelectAllClicked();

    public abstract void onAssignLaterButtonDialogClicked(DialogInterface dialog);

    public abstract void onAssignLaterCancelButtonDialogClicked(DialogInterface dialog);

    public abstract void onAssignLaterClicked();

    public abstract void updateMailFileName(String tag, int index);

    public abstract void updateMailArrayList(ArrayList<Mail> mailList);

    /**
     * Together with updateMailArrayList, lets callers read and replace the whole mail list.
     */
    public abstract ArrayList<Mail> getMailArrayList();

    public abstract void handleShowHideBottomLayout();

    public abstract void handleAssignMailListIsEmpty();

    public abstract int getSelectedItemsCount();

    public abstract void onBackButtonClicked();

    public abstract void onDismissEditDeleteDialogClicked();

    public abstract void onNextClicked();

    public abstract void onMailItemEditButtonDialogClicked(DialogInterface dialog, int mailFileItemPosition);

    public abstract void onMailItemCancelButtonDialogClicked(DialogInterface dialog);

    public abstract void onMailItemDeleteButtonDialogClicked(DialogInterface dialog, int mailFileItemPosition);

    public abstract void onImageItemClicked(Integer mailFileItemPosition, ArrayList<Mail> mailList);

    public abstract void onAddNewItemClicked();

    public abstract void unlockMail(Mail mail, int index);

    public abstract void onNewIntent();
}
