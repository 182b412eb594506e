/*
 * View contract for the operator list: it shows users together with a position and reports a
 * deleted operator by id.
 */
package com.evribex.operator.view;

import com.evribex.operator.model.response.User;

import java.util.List;

public interface OperatorsView extends BaseView {

    void updateViewWithOperators(List<User> users, int position);

    void updateViewWithOperatorDeleted(int id);
}
