/*
 * Concrete user-search interactor whose constructor only calls the parent constructor.
 */
package com.evribex.operator.data.interactor;

public class SearchUserInteractorImpl extends SearchUserInteractor {

    public SearchUserInteractorImpl() {
        super();
    }

}
