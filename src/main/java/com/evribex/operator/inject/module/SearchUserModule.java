/*
 * Dagger module that builds the search user presenter from a SearchUserInteractor.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.data.interactor.SearchUserInteractor;
import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.ui.search_user_screen.presenter.SearchUserPresenter;
import com.evribex.operator.ui.search_user_screen.presenter.SearchUserPresenterImpl;

import dagger.Provides;

@dagger.Module
public class SearchUserModule {

    /**
     * Scoped with PerActivity. The method itself makes a new SearchUserPresenterImpl on every
     * call.
     */
    @PerActivity
    @Provides
    SearchUserPresenter provideSearchUserPresenter(SearchUserInteractor interactor){
        return new SearchUserPresenterImpl(interactor);
    }

}
