/*
 * Loads one customer's profile for display and saves edited aliases, and maps alias titles and
 * relations to and from numeric ids. Both network calls run on an io thread and deliver results on
 * the Android main thread. A response with no body goes to handleError along with a tag string,
 * the same string onSuccessRefreshToken switches on to replay that call. customerId and newAlias
 * are stored before each request, so a replay or the reload after a save knows what to send.
 */
package com.evribex.operator.ui.customer_profile_screen.presenter;

import com.evribex.operator.data.interactor.CustomersInteractor;
import com.evribex.operator.model.Alias;
import com.evribex.operator.ui.customer_profile_screen.view.UsersView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UsersPresenterImpl extends UsersPresenter {
    /**
     * Last alias passed to onSaveAliasClicked, kept so a replay tagged "edit_alias" can resend it.
     */
    Alias newAlias;
    /**
     * Set only by getUsers and stays 0 until then; the reload after a successful alias save also
     * reads it.
     */
    int customerId;

    public UsersPresenterImpl(CustomersInteractor interactor) {
        super(interactor);
    }

    @Override
    public void getUsers(int customerId) {
        this.customerId = customerId;
        getView().showProgressDialog();
        addSubscription(getInteractor().getCustomerProfile(getContext(), customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();
                    // A missing body is treated as a failure; progress was already hidden above.
                    if (response.body() != null) {
                        getView().updateViewWithCustomer(response.body().getData());
                    } else {
                        handleError(response, this, "get_customer_profile");
                    }
                }, e -> {
                    handleError(e);
                    getView().hideProgressDialog();
                })
        );
    }

    @Override
    public int getAliasTitleId(String title) {
        // Known titles map to 1–7; any other string, such as "Sir", gives 0. A null title throws
        // NullPointerException, as any switch on a null String does.
        switch (title) {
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

            default:
                return 0;

        }
    }

    @Override
    public int getAliasRelationId(String relation) {
        // The three named relations map to 1–3; every other string, "Other" included, gives 4.
        switch (relation) {
            case "Child Under 18":
                return 1;

            case "Spouse":
                return 2;

            case "Employee":
                return 3;

            default:
                return 4;

        }
    }

    @Override
    public String getAliasRelation(int relationId) {
        // Inverse of getAliasRelationId: any id outside 1–3, such as 4 or 0, gives "Other".
        switch (relationId) {
            case 1:
                return "Child Under 18";

            case 2:
                return "Spouse";

            case 3:
                return "Employee";

            default:
                return "Other";

        }
    }

    @Override
    public String getAliasTitle(int titleId) {
        // Inverse of getAliasTitleId for ids 1–7; any other id, including the 0 returned for
        // unknown titles, gives "All.".
        switch (titleId) {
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

            default:
                return "All.";

        }
    }

    @Override
    public void onSaveAliasClicked(Alias newAlias) {
        this.newAlias = newAlias;
        getView().showProgressDialog();
        addSubscription(getInteractor().editAlias(newAlias.getId(), newAlias)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();
                    // On success the profile is fetched again with the stored customerId, so the
                    // view shows the updated alias.
                    if (response.body() != null) {
                        getUsers(customerId);
                    } else {
                        handleError(response, this, "edit_alias");
                    }
                }, e -> handleError(e))
        );
    }

    @Override
    public void onSuccessRefreshToken(String name) {
        // Tags without a case do nothing; each replay reuses the stored field, not new arguments.
        switch (name) {
            case "get_customer_profile":
                getUsers(customerId);
                break;

            case "edit_alias":
                onSaveAliasClicked(newAlias);
                break;
        }
    }

    @Override
    public void onFailedRefreshToken(Throwable e) {
        // Any refresh failure ends in onInvalidToken; the throwable is not inspected.
        onInvalidToken();
    }
}
