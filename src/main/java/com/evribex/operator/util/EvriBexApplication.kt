/*
 * Sets up the app process. onCreate initializes the network and preference singletons with the
 * application, builds the Dagger component and injects this class into it, then registers a
 * lifecycle listener. The listener ignores every activity event except the destruction of ML Kit's
 * document scanning delegate activity, at which point it calls Utils.removeWindowManager.
 */
package com.evribex.operator.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity
import com.evribex.operator.data.RetrofitProvider
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.inject.component.ApplicationComponent
import com.evribex.operator.inject.component.DaggerApplicationComponent

class EvriBexApplication : Application() {
    /**
     * Assigned in injectApplication during onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var applicationComponent: ApplicationComponent

    override fun onCreate() {
        super.onCreate()
        RetrofitProvider.initRetrofitProvider(this)
        SharedPrefManager.initSharedPrefManager(this)
        injectApplication()

        registerActivityLifecycleCallbacks(AppLifecycleTracker())
    }

    private fun injectApplication() {
        applicationComponent = DaggerApplicationComponent.builder().build()
        applicationComponent.inject(this)
    }

    /**
     * Declared inner so the callbacks can reach the enclosing application's baseContext.
     */
    inner class AppLifecycleTracker : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        }

        override fun onActivityDestroyed(activity: Activity) {

            if (activity is GmsDocumentScanningDelegateActivity) {
                Utils.removeWindowManager(baseContext)
            }
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }
    }
}
