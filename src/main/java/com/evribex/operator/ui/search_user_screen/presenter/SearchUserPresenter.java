/*
 * Declares the presenter for the search-user screen, which keeps the mail list or barcode it is
 * given and builds the screen title from them.
 */
package com.evribex.operator.ui.search_user_screen.presenter;

import com.evribex.operator.base.BasePresenter;
import com.evribex.operator.data.interactor.SearchUserInteractor;
import com.evribex.operator.model.Mail;
import com.evribex.operator.ui.search_user_screen.view.SearchUserView;

import java.util.ArrayList;

public abstract class SearchUserPresenter extends BasePresenter<SearchUserView, SearchUserInteractor> {
    /**
     * Package-private; built only through subclasses in this package.
     */
    SearchUserPresenter(SearchUserInteractor interactor) {
        super(interactor);
    }

    public abstract void saveMailDataList(ArrayList<Mail> mailDataList);
    public abstract ArrayList<Mail> getMailArrayList();
    public abstract String getTitleScreen();
    public abstract void saveMailBarcode(String mailBarcode);
}
