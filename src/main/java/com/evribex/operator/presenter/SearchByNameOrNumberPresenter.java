/*
 * Declares the contract for finding a recipient by name or number. The view reports text changes,
 * clear clicks, paging and recipient selection. Flags for search mode, next-page loading and
 * connectivity are set and read through the paired setters and getters.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.SearchByNameOrNumberInteractor;
import com.evribex.operator.model.response.Alias;
import com.evribex.operator.view.SearchByNameView;

public abstract class SearchByNameOrNumberPresenter extends BasePresenter<SearchByNameView, SearchByNameOrNumberInteractor> {

    SearchByNameOrNumberPresenter(SearchByNameOrNumberInteractor mMailManagementInteractor) {
        super(mMailManagementInteractor);
    }

    public abstract void setIsSearchByNumberOrName(boolean isSearchByNumberOrName);

    public abstract void setIsLoadNextPage(boolean isNextPageLoad);

    public abstract void setIsConnected(Boolean isConnected);

    public abstract void onSearchInputChanged(String input);

    public abstract boolean isLoadNextPage();

    public abstract boolean getValidNextPage();

    public abstract boolean getIsSearchByNumberOrName();

    public abstract void onClearSearchClicked();

    public abstract void loadNextPage();

    public abstract void onRecipientClicked(Alias recipient);
}
