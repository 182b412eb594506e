/*
 * View contract for a selectable list of mail items awaiting assignment. The presenter drives the
 * selection count and title, the bottom action layout, per-item dialogs, and navigation to the
 * search, edit and home screens.
 */
package com.evribex.operator.view;

import com.evribex.operator.model.response.mail.Mail;

import java.util.ArrayList;

public interface AssignListView extends BaseView {

    void showDeleteDialog(int position);

    void updateDeselectSelectAll(String selectedString);

    void showBottomLayout();

    void hideBottomLayout();

    void openHomeScreen();

    void finishActivity();

    /**
     * Refreshes a single row by position, whereas notifyAdapter redraws the whole list.
     */
    void notifyItemAdapter(int position);

    void openSearchUserScreen(ArrayList<Mail> newMails);

    void openEditMailDetailsScreen(Mail mail, int position);

    void showImageDialog(Integer position, ArrayList<Mail> items);

    void updateTitleName(int selectedCount);

    void showEditDeleteMailItemDialog(int position);

    void showAssignLaterDialog(String message);

    void handleEmptyList();

    void notifyAdapter();
}
