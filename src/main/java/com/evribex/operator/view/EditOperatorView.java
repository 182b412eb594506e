/*
 * View contract for editing an operator: it shows the operator, per-field errors and success with
 * the edited user.
 */
package com.evribex.operator.view;

import com.evribex.operator.model.response.User;

public interface EditOperatorView extends BaseView {

    void updateViewForOperator(User operator);

    void showFirstNameErrors(String message);

    void showLastNameErrors(String message);

    void showEmailErrors(String message);

    void onEditOperatorSuccess(User editedOperator);

    /**
     * Separate callback for the case where the operator being edited has been removed.
     */
    void onEditingRemovedOperator();

}
