/*
 * Lists the UI operations the search presenter drives: delivering results, clearing the list and
 * search box, toggling the full-screen and pagination spinners and the no-result message, and
 * handling a chosen recipient.
 */
package com.evribex.operator.ui.search_user_screen.view;

import com.evribex.operator.base.BaseView;
import com.evribex.operator.model.Alias;

import java.util.ArrayList;

public interface SearchByNameView extends BaseView {
    void handleRecipientClick(Alias resultAlias);

    void addMailBoxItems(ArrayList<Alias> aliasList);

    void clearMailBoxData();

    void showProgressbar();

    void hideProgressbar();

    void showPaginationLoadingProgressbar();

    void hidePaginationLoadingProgressbar();

    void clearSearchEditText();

    void showNoResultMatchingView();

    void hideNoResultMatchingView();
}
