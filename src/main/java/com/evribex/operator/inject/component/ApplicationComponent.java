/*
 * Declares the application-wide injector, a singleton-scoped component built from InteractorModule
 * whose provision methods hand out the screen interactors. Per-activity components list it as a
 * dependency and can reach an interactor only through one of these methods, so an interactor a
 * screen needs must be exposed here.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.data.interactor.AssignListInteractor;
import com.evribex.operator.data.interactor.CompleteRequestInteractor;
import com.evribex.operator.data.interactor.ConfirmAssignInteractor;
import com.evribex.operator.data.interactor.CustomerRequestsInteractor;
import com.evribex.operator.data.interactor.CustomersInteractor;
import com.evribex.operator.data.interactor.HomeInteractor;
import com.evribex.operator.data.interactor.MailDetailsInteractor;
import com.evribex.operator.data.interactor.SearchUserInteractor;
import com.evribex.operator.inject.module.InteractorModule;
import com.evribex.operator.util.EvriBexApplication;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton scope lets the implementation cache scoped bindings for the life of one component
 * instance, so every caller on that instance shares them.
 */
@Singleton
@Component(modules = {InteractorModule.class})
public interface ApplicationComponent {


    /**
     * Injects required dependencies into the specified application.
     *
     * @param application base instance.
     */
    void inject(EvriBexApplication application);

    HomeInteractor provideHomeIneractor();

    CustomersInteractor provideCustomersInteractor();

    CustomerRequestsInteractor provideCustomerRequestsInteractor();

    CompleteRequestInteractor provideCompleteRequestInteractor();

    MailDetailsInteractor provideMailDetailsInteractor();

    AssignListInteractor provideAssignListInteractor();

    SearchUserInteractor provideSearchUserInteractor();

    ConfirmAssignInteractor provideConfirmAssignInteractor();
}
