/*
 * An Application subclass that, in onCreate, first initializes the NetworkManager singleton with
 * this application and then builds the Dagger ApplicationComponent and injects itself. Other code
 * reaches the component through getApplicationComponent, which returns null until onCreate has
 * run.
 */
package com.evribex.operator;

import android.app.Application;

import com.evribex.operator.inject.component.ApplicationComponent;
import com.evribex.operator.inject.component.DaggerApplicationComponent;
import com.evribex.operator.model.NetworkManager;

public class EvriBexApplication extends Application {

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        NetworkManager.getInstance(this);
        injectApplication();
    }

    private void injectApplication(){
        applicationComponent = DaggerApplicationComponent.builder().build();
        applicationComponent.inject(this);
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
