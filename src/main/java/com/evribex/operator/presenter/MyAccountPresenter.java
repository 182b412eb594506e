/*
 * Abstract presenter that binds the account view to OperatorInteractor and requires subclasses to
 * implement getOperator.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.OperatorInteractor;
import com.evribex.operator.view.MyAccountView;

public abstract class MyAccountPresenter extends BasePresenter<MyAccountView, OperatorInteractor> {
    MyAccountPresenter(OperatorInteractor interactor) {
        super(interactor);
    }

    public abstract void getOperator();
}
