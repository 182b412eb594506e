/*
 * Declares the presenter for the users part of the customer profile screen: loading an account's
 * users, saving an alias, and converting an alias's relation and title between display strings and
 * numeric ids in both directions.
 */
package com.evribex.operator.ui.customer_profile_screen.presenter;

import com.evribex.operator.base.BasePresenter;
import com.evribex.operator.data.interactor.CustomersInteractor;
import com.evribex.operator.model.Alias;
import com.evribex.operator.ui.customer_profile_screen.view.UsersView;

public abstract class UsersPresenter extends BasePresenter<UsersView, CustomersInteractor> {
    UsersPresenter(CustomersInteractor interactor) {
        super(interactor);
    }

    public abstract void onSaveAliasClicked(Alias alias);

    public abstract void getUsers(int accountNumber);

    public abstract int getAliasRelationId(String relationString);

    public abstract String getAliasRelation(int relationId);

    public abstract int getAliasTitleId(String titleString);

    public abstract String getAliasTitle(int titleId);

}
