/*
 * Concrete interactor type with no members, adding nothing to BaseInteractor.
 */
package com.evribex.operator.model.interactor;

public class VideoGuidesInteractor extends BaseInteractor {

}
