/*
 * View contract that shows the current user's account.
 */
package com.evribex.operator.view;

import com.evribex.operator.model.response.User;

public interface MyAccountView extends BaseView {

    void updateViewWithUser(User user);

}
