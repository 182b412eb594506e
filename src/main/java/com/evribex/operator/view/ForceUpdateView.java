/*
 * Standalone contract, not extending BaseView, with a single update-click callback.
 */
package com.evribex.operator.view;

public interface ForceUpdateView {
    void onUpdateClicked();
}
