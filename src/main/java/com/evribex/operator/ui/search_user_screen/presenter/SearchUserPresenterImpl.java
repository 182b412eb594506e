/*
 * Keeps the mail list or single barcode handed in by the host screen, turns them into a title, and
 * passes connectivity changes on to the screen's fragments after the base presenter handles them.
 */
package com.evribex.operator.ui.search_user_screen.presenter;

import com.evribex.operator.R;
import com.evribex.operator.data.interactor.SearchUserInteractor;
import com.evribex.operator.model.Mail;
import com.evribex.operator.ui.search_user_screen.view.SearchUserView;

import java.util.ArrayList;

public class SearchUserPresenterImpl extends SearchUserPresenter {
    private ArrayList<Mail> mailArrayList;
    private String barcode;

    public SearchUserPresenterImpl(SearchUserInteractor interactor) {
        super(interactor);
    }

    @Override
    public void saveMailDataList(ArrayList<Mail> mailDataList) {
        mailArrayList = mailDataList;
    }

    @Override
    public ArrayList<Mail> getMailArrayList() {
        return mailArrayList;
    }

    @Override
    public String getTitleScreen() {
        // With no list the title is the assign_lower_case string plus the barcode; a list of one
        // gives that string, 1 and the item string; any other size, 0 included, uses the items
        // string, e.g. 3 items.
        if(mailArrayList == null) {
            return getContext().getString(R.string.assign_lower_case) + " " + barcode;
        }
        else if (mailArrayList.size() == 1) {
            return getContext().getString(R.string.assign_lower_case) + " " + mailArrayList.size() + " " +
                    getContext().getString(R.string.item);
        } else {
            return getContext().getString(R.string.assign_lower_case) + " " + mailArrayList.size() + " " +
                    getContext().getString(R.string.items);
        }
    }

    @Override
    public void saveMailBarcode(String mailBarcode) {
        barcode = mailBarcode;
    }

    @Override
    public void onCreate(SearchUserView view) {
        super.onCreate(view);
        // Runs after the base onCreate has received the view.
        getView().setupViewPager();
    }

    @Override
    public void notifyNetworkNotConnected() {
        super.notifyNetworkNotConnected();
        // Passes the flag as it stands after the base handling, so each fragment can update its
        // own connectivity state.
        getView().updateFragmentConnectionValue(isNetworkConnected);
    }

    @Override
    public void notifyNetworkConnected() {
        super.notifyNetworkConnected();
        getView().updateFragmentConnectionValue(isNetworkConnected);
    }

    @Override
    public void onFailedRefreshToken(Throwable t) {

    }

    @Override
    public void onSuccessRefreshToken(String action) {

    }


}
