/*
 * View contract that receives billing statements to show as summaries; it extends the BaseView
 * from the base package.
 */
package com.evribex.operator.view;

import com.evribex.operator.model.BillingStatement;
import com.evribex.operator.base.BaseView;

import java.util.ArrayList;

public interface BillingInformationView extends BaseView {

    void updateViewWithSummaries(ArrayList<BillingStatement> billingStatements);
}
