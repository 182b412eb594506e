/*
 * Concrete subclass that adds nothing to VideoPlayInteractor.
 */
package com.evribex.operator.model.interactor;

public class VideoPlayInteractorImpl extends VideoPlayInteractor{


}
