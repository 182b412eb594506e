/*
 * Supplies the data-layer interactors that the screen modules' presenters depend on. Each is built
 * with the no-argument constructor of its implementation class. Seven bindings are marked
 * @Singleton, so a singleton-scoped component builds each once and hands the same instance to
 * every presenter that asks. CustomersInteractor carries no scope and is created anew for each
 * request.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.data.interactor.AssignListInteractor;
import com.evribex.operator.data.interactor.AssignListInteractorImpl;
import com.evribex.operator.data.interactor.CompleteRequestInteractor;
import com.evribex.operator.data.interactor.CompleteRequestInteractorImpl;
import com.evribex.operator.data.interactor.ConfirmAssignInteractor;
import com.evribex.operator.data.interactor.ConfirmAssignInteractorImpl;
import com.evribex.operator.data.interactor.CustomerRequestsInteractor;
import com.evribex.operator.data.interactor.CustomerRequestsInteractorImpl;
import com.evribex.operator.data.interactor.CustomersInteractor;
import com.evribex.operator.data.interactor.CustomersInteractorImpl;
import com.evribex.operator.data.interactor.HomeInteractor;
import com.evribex.operator.data.interactor.HomeInteractorImpl;
import com.evribex.operator.data.interactor.MailDetailsInteractor;
import com.evribex.operator.data.interactor.MailDetailsInteractorImpl;
import com.evribex.operator.data.interactor.SearchUserInteractor;
import com.evribex.operator.data.interactor.SearchUserInteractorImpl;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class InteractorModule {

    /**
     * None of these methods takes parameters, so the interactors have no dependencies of their own
     * in the graph and can be built in any order.
     */
    @Provides
    @Singleton
    HomeInteractor provideHomeInteractor() {
        return new HomeInteractorImpl();
    }

    @Provides
    @Singleton
    CustomerRequestsInteractor provideCustomerRequestsInteractor() {
        return new CustomerRequestsInteractorImpl();
    }

    @Provides
    @Singleton
    CompleteRequestInteractor provideCompleteRequestInteractor() {
        return new CompleteRequestInteractorImpl();
    }

    @Provides
    @Singleton
    MailDetailsInteractor provideMailDetailsInteractor() {
        return new MailDetailsInteractorImpl();
    }

    @Provides
    @Singleton
    AssignListInteractor provideAssignListInteractor() {
        return new AssignListInteractorImpl();
    }

    @Provides
    @Singleton
    SearchUserInteractor provideSearchUserInteractor() {
        return new SearchUserInteractorImpl();
    }

    @Provides
    @Singleton
    ConfirmAssignInteractor provideConfirmAssignInteractor() {
        return new ConfirmAssignInteractorImpl();
    }

    @Provides
    CustomersInteractor provideCustomerInteractor() {
        return new CustomersInteractorImpl();
    }
}
