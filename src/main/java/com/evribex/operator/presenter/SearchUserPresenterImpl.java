/*
 * Keeps the mail list passed in by the view and forwards each network change to the view's
 * fragments after the base presenter has handled it.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.R;
import com.evribex.operator.model.interactor.SearchUserInteractor;
import com.evribex.operator.model.response.mail.Mail;
import com.evribex.operator.view.SearchUserView;

import java.util.ArrayList;

public class SearchUserPresenterImpl extends SearchUserPresenter {

    /**
     * Null until saveMailDataList is called; getTitleScreen calls size() on it, so the list must
     * be saved first.
     */
    private ArrayList<Mail> mailArrayList;

    public SearchUserPresenterImpl(SearchUserInteractor interactor) {
        super(interactor);
    }

    @Override
    public void onSuccessRefreshToken(String action) {
    }

    @Override
    public void onFailedRefreshToken(Throwable throwable) {

    }

    @Override
    public void saveMailDataList(ArrayList<Mail> mailList) {
        this.mailArrayList = mailList;
    }

    @Override
    public ArrayList<Mail> getMailArrayList() {
        return mailArrayList;
    }

    @Override
    public String getTitleScreen() {
        // The singular string is used for exactly one item; for 3 items the title is
        // assign_lower_case + " 3 " + items.
        if ( mailArrayList.size() == 1) {
            return getContext().getString(R.string.assign_lower_case) + " " + mailArrayList.size() + " " + getContext().getString(R.string.item);
        }
        return getContext().getString(R.string.assign_lower_case) + " " + mailArrayList.size() + " " + getContext().getString(R.string.items);
    }

    @Override
    public void onCreate(SearchUserView view) {
        super.onCreate(view);
        // The pager is set up only after the base onCreate has run with the view.
        getView().setupViewPager();
    }

    @Override
    public void notifyNetworkNotConnected() {
        super.notifyNetworkNotConnected();
        // isNetworkConnected is read after the base call, so the fragments receive the value it
        // leaves.
        getView().updateFragmentConnectionValue(isNetworkConnected);
    }

    @Override
    public void notifyNetworkConnected() {
        super.notifyNetworkConnected();
        getView().updateFragmentConnectionValue(isNetworkConnected);
    }
}
