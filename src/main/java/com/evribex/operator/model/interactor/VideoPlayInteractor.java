/*
 * Abstract interactor type that declares nothing beyond BaseInteractor.
 */
package com.evribex.operator.model.interactor;

public abstract class VideoPlayInteractor extends BaseInteractor{

}
