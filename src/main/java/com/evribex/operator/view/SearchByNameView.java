/*
 * Contract for a screen that searches mailboxes: spinners for the first load and for pagination,
 * clearing or appending Alias results, an empty-results view and recipient taps.
 */
package com.evribex.operator.view;

import com.evribex.operator.model.response.Alias;

import java.util.ArrayList;

public interface SearchByNameView extends BaseView {
    void showProgressbar();

    void hideProgressbar();

    void clearMailBoxData();

    void showPaginationLoadingProgressbar();

    void hidePaginationLoadingProgressbar();

    void addMailBoxItems(ArrayList<Alias> aliases);

    void showNoResultMatchingView();

    void hideNoResultMatchingView();

    void clearSearchEditText();

    void handleRecipientClick(Alias mailbox);
}
