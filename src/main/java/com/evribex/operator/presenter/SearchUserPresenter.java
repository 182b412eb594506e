/*
 * Declares the contract for a screen that holds a list of mail items handed over by its caller and
 * builds a title from their count.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.SearchUserInteractor;
import com.evribex.operator.model.response.mail.Mail;
import com.evribex.operator.view.SearchUserView;

import java.util.ArrayList;

public abstract class SearchUserPresenter extends BasePresenter<SearchUserView, SearchUserInteractor> {
    SearchUserPresenter(SearchUserInteractor interactor) {
        super(interactor);
    }

    public abstract void saveMailDataList(ArrayList<Mail> mailArrayList);

    public abstract ArrayList<Mail> getMailArrayList();

    public abstract String getTitleScreen();
}
