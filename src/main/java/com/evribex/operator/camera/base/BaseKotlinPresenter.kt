package com.evribex.operator.camera.base

import com.evribex.operator.base.BaseGeneralPresenter
import com.evribex.operator.base.BaseView
import com.evribex.operator.data.interactor.BaseInteractor

open class BaseKotlinPresenter<V : BaseView, out I : BaseInteractor>(interactor: BaseInteractor) : BaseGeneralPresenter<V, I>(interactor)
