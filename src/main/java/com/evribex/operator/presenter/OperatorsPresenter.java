/*
 * Declares the operators list contract: loading that can restart from the first page, and deleting
 * an operator by id at a given list position.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.OperatorInteractor;
import com.evribex.operator.view.OperatorsView;

public abstract class OperatorsPresenter extends BasePresenter<OperatorsView, OperatorInteractor> {

    OperatorsPresenter(OperatorInteractor interactor) {
        super(interactor);
    }

    public abstract void loadOperators(boolean isRefreshContent);
    public abstract void deleteOperator(int operatorId, int position);
}
