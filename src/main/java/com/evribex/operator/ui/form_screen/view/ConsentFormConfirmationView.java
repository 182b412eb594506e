/*
 * Screen-specific view contract that adds no methods to BaseView.
 */
package com.evribex.operator.ui.form_screen.view;

import com.evribex.operator.base.BaseView;

public interface ConsentFormConfirmationView extends BaseView {
}
