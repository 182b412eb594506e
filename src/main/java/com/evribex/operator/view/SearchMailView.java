/*
 * Callbacks for a mail search screen: show mail history, handle a found Item or a not-found error,
 * and start a search request.
 */
package com.evribex.operator.view;

import com.evribex.operator.model.response.Item;
import com.evribex.operator.model.response.MailHistory;

import java.util.ArrayList;

public interface SearchMailView extends BaseView {
    void updateViewWithMailHistory(ArrayList<MailHistory> mailHistoryList);

    void handleGetMailSuccess(Item item);

    void setItemNotFoundError();

    void sendSearchRequest();
}
