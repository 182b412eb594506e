/*
 * Abstract user-search interactor that adds no members to BaseInteractor.
 */
package com.evribex.operator.data.interactor;

public abstract class SearchUserInteractor extends BaseInteractor {


    public SearchUserInteractor() {

    }

}
