/*
 * Loads a customer profile and saves alias edits, fetching the profile again after each successful
 * save. customerId and newAlias keep the last request arguments so onSuccessRefreshToken can
 * repeat the call named by its action. Four switch methods convert titles and relations between
 * strings and ids in both directions, and unknown input falls back to a default.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.CustomersInteractor;
import com.evribex.operator.model.response.Alias;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UsersPresenterImpl extends UsersPresenter {
    /**
     * Set by getUsers; a successful save reloads this id, so getUsers must run before a save for
     * the right customer to be refreshed.
     */
    int customerId;
    /**
     * Alias last sent for saving, sent again after a token refresh.
     */
    Alias newAlias;

    public UsersPresenterImpl(CustomersInteractor interactor) {
        super(interactor);
    }

    @Override
    public void getUsers(int customerId) {
        this.customerId = customerId;
        getView().showProgressDialog();
        addSubscription(((CustomersInteractor) getInteractor()).getCustomerProfile(getContext(), customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();
                    // A null body means an unsuccessful response, passed on with the action that
                    // onSuccessRefreshToken matches.
                    if (response.body() != null) {

                        getView().updateViewWithCustomer(response.body().getData());

                    } else {
                        handleError(response, this, "get_customer_profile");
                    }
                }, error -> {
                    handleError(error);
                    getView().hideProgressDialog();
                }));
    }

    @Override
    public int getAliasTitleId(String title) {
        // default shares the "Mr." branch, so any unknown title maps to 1; a null title makes the
        // string switch throw NullPointerException.
        switch (title) {
            default:
            case "Mr.":
                return 1;
            case "Ms.":
                return 2;
            case "Mrs.":
                return 3;
            case "Miss":
                return 4;
            case "Eng.":
                return 5;
            case "Dr.":
                return 6;
            case "Prof.":
                return 7;
        }
    }

    @Override
    public int getAliasRelationId(String relation) {
        // Unknown relations fall through to "Other" and give 4.
        switch (relation) {
            default:
            case "Other":
                return 4;
            case "Child Under 18":
                return 1;
            case "Spouse":
                return 2;
            case "Employee":
                return 3;
        }
    }

    @Override
    public void onSaveAliasClicked(Alias alias) {
        this.newAlias = alias;
        getView().showProgressDialog();
        addSubscription(((CustomersInteractor) getInteractor()).editAlias(alias.getId(), alias)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();
                    if (response.body() != null) {
                        // On success the body is not read; the profile is fetched again instead.
                        getUsers(customerId);
                    } else {
                        handleError(response, this, "edit_alias");
                    }
                }, error -> {
                    handleError(error);
                }));
    }

    @Override
    public void onSuccessRefreshToken(String action) {
        // The action strings here must match those passed to handleError in getUsers and
        // onSaveAliasClicked.
        switch (action) {
            case "get_customer_profile":
                getUsers(customerId);
                break;
            case "edit_alias":
                onSaveAliasClicked(newAlias);
        }
    }

    @Override
    public void onFailedRefreshToken(Throwable throwable) {
        onInvalidToken();
    }

    @Override
    public String getAliasRelation(int relationId) {
        // Ids outside 1 to 4 give "Other"; this mirrors getAliasRelationId, so each of the four
        // known relations converts to an id and back unchanged.
        switch (relationId) {
            default:
            case 4:
                return "Other";
            case 1:
                return "Child Under 18";
            case 2:
                return "Spouse";
            case 3:
                return "Employee";
        }
    }

    @Override
    public String getAliasTitle(int titleId) {
        // Ids outside 1 to 7 give "Mr.", matching the default in getAliasTitleId.
        switch (titleId) {
            default:
            case 1:
                return "Mr.";
            case 2:
                return "Ms.";
            case 3:
                return "Mrs.";
            case 4:
                return "Miss";
            case 5:
                return "Eng.";
            case 6:
                return "Dr.";
            case 7:
                return "Prof.";
        }
    }
}
