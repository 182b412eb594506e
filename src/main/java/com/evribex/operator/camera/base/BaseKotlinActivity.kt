/*
 * Base activity that creates its presenter and views in a fixed order inside onCreate, and gives
 * subclasses the application's dependency component.
 */
package com.evribex.operator.camera.base

import android.os.Bundle

import androidx.annotation.LayoutRes

import com.evribex.operator.base.BaseGeneralActivity
import com.evribex.operator.base.BaseView
import com.evribex.operator.inject.component.ApplicationComponent
import com.evribex.operator.util.EvriBexApplication

abstract class BaseKotlinActivity<P : BaseKotlinPresenter<V, *>, V : BaseView> : BaseGeneralActivity<P, V>(), BaseView {

    /**
     * The layout is set before initPresenter and prepare so that subclasses can look up views
     * there, and the presenter is set before prepare so prepare can use it; super.onCreate runs
     * last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(provideContentViewId())
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setPresenter(initPresenter())
        prepare()
        super.onCreate(savedInstanceState)
    }

    override fun showProgressDialog() {

    }

    override fun hideProgressDialog() {

    }

    override fun showErrorMessageDialog(message: String?) {

    }


    /**
     * Throws ClassCastException if the application is not a EvriBexApplication.
     */
    val applicationComponent: ApplicationComponent
        get() = (application as EvriBexApplication).applicationComponent

    @LayoutRes
    abstract fun provideContentViewId(): Int

    abstract fun prepare()

    abstract fun initPresenter(): P?
}
