/*
 * Declares an abstract interactor type with no operations beyond BaseInteractor.
 */
package com.evribex.operator.model.interactor;

public abstract class SearchUserInteractor extends BaseInteractor{
}
