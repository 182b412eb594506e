/*
 * Lets a screen show a message and enable or disable its controls.
 */
package com.evribex.operator.view;

public interface ServerDownView extends BaseView {
    void setMessageContent(String message);

    void enableView();

    void disableView();
}
