/*
 * A contract for the consent form screen's view that adds nothing to BaseView.
 */
package com.evribex.operator.ui.form_screen.view;

import com.evribex.operator.base.BaseView;

public interface ConsentFormView extends BaseView {
}
