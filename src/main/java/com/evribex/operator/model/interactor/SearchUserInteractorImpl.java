/*
 * Concrete search user interactor that adds nothing to what it inherits.
 */
package com.evribex.operator.model.interactor;

public class SearchUserInteractorImpl extends SearchUserInteractor{


}
