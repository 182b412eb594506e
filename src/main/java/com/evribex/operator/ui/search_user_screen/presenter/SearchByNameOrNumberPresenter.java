/*
 * Defines what a presenter for the search-by-name-or-number list offers its view: query changes,
 * recipient selection, the name or number mode, page-by-page loading and connectivity changes.
 */
package com.evribex.operator.ui.search_user_screen.presenter;

import com.evribex.operator.base.BasePresenter;
import com.evribex.operator.data.interactor.SearchByNameOrNumberInteractor;
import com.evribex.operator.model.Alias;
import com.evribex.operator.ui.search_user_screen.view.SearchByNameView;

public abstract class SearchByNameOrNumberPresenter extends
        BasePresenter<SearchByNameView, SearchByNameOrNumberInteractor> {
    /**
     * Package-private, so only subclasses in this package can build one.
     */
    SearchByNameOrNumberPresenter(SearchByNameOrNumberInteractor interactor) {
        super(interactor);
    }

    public abstract void onSearchInputChanged(String enteredValue);

    public abstract void onRecipientClicked(Alias resultAlias);

    public abstract void setIsSearchByNumberOrName(boolean isSearchByNumberOrName);

    public abstract boolean getIsSearchByNumberOrName();

    public abstract boolean isLoadNextPage();

    public abstract boolean getValidNextPage();

    public abstract void loadNextPage();

    public abstract void setIsLoadNextPage(boolean isLoadingNextPage);

    public abstract void setIsConnected(Boolean isConnected);

    public abstract void onClearSearchClicked();
}
