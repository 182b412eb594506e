/*
 * Declares the mail search contract: a text query lookup plus paged history loading for one item,
 * with a loading flag and a clearPages reset.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.ReportsInteractor;
import com.evribex.operator.view.SearchMailView;

public abstract class SearchMailPresenter extends BasePresenter<SearchMailView, ReportsInteractor> {
    SearchMailPresenter(ReportsInteractor interactor) {
        super(interactor);
    }

    public abstract void onTextChanged(String query);

    public abstract void loadMailHistory();

    public abstract void clearPages();

    public abstract boolean isLoading();

    public abstract void setLoading();

    public abstract void loadMailHistory(int itemId);
}
