/*
 * Declares the contract for showing a customer's aliases, saving an edited alias, and converting
 * alias titles and relations between display strings and numeric ids.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.CustomersInteractor;
import com.evribex.operator.model.response.Alias;
import com.evribex.operator.view.UsersView;

public abstract class UsersPresenter extends BasePresenter<UsersView, CustomersInteractor> {
    UsersPresenter(CustomersInteractor interactor) {
        super(interactor);
    }

    public abstract void getUsers(int customerId);

    public abstract void onSaveAliasClicked(Alias alias);

    public abstract int getAliasTitleId(String title);

    public abstract int getAliasRelationId(String relation);

    public abstract String getAliasRelation(int relationId);

    public abstract String getAliasTitle(int titleId);
}
