/*
 * Presenter base that hands its interactor straight to the general presenter base.
 */
package com.evribex.operator.camera.base

import com.evribex.operator.base.BaseGeneralPresenter
import com.evribex.operator.base.BaseView
import com.evribex.operator.data.interactor.BaseInteractor

open class BaseKotlinPresenter<V : BaseView, I : BaseInteractor>(interactor: I) : BaseGeneralPresenter<V, I>(interactor)
