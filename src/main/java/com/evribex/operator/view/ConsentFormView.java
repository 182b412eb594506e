/*
 * Marker contract for the consent form screen; it adds no methods to BaseView.
 */
package com.evribex.operator.view;

public interface ConsentFormView extends BaseView {
}
