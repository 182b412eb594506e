package com.evribex.operator.view;

import com.evribex.operator.model.response.BillingStatement;

import java.util.ArrayList;

/**
 * Receives the billing statements to show.
 */
public interface CustomerBillingView extends BaseView {

    void updateViewWithBillingStatements(ArrayList<BillingStatement> billingStatements);
}
