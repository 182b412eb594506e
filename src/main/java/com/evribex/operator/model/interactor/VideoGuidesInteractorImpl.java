/*
 * Concrete subclass that adds nothing to VideoGuidesInteractor.
 */
package com.evribex.operator.model.interactor;

public class VideoGuidesInteractorImpl extends VideoGuidesInteractor {

}
