/*
 * Marker contract for the consent form confirmation screen; it adds nothing to BaseView.
 */
package com.evribex.operator.view;

public interface ConsentFormConfirmationView extends BaseView {
}
