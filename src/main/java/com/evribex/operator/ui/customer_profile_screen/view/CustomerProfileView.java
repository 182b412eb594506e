/*
 * Marker view contract for the customer profile screen, adding nothing to BaseView.
 */
package com.evribex.operator.ui.customer_profile_screen.view;

import com.evribex.operator.base.BaseView;

public interface CustomerProfileView extends BaseView {

}
