/*
 * Sends a password-reset request for the entered email and reports the outcome to the screen.
 * Repeat taps within one second and a known offline state stop the request before it reaches the
 * lazily built use case. Success fires a single-shot event; a failure has its numeric code mapped
 * to a message resource and then goes through the shared error flow, while loading changes drive
 * the progress indicator.
 */
package com.evribex.operator.ui.forget_password_screen.view_model

import android.os.SystemClock
import com.evribex.operator.R
import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.SingleLiveEvent
import com.evribex.operator.domain.user_usecases.ForgetPasswordUseCase

class ForgetPasswordViewModel : BaseViewModel() {

    /**
     * The screen must set this before calling sendForgetPasswordRequest, because the value is read
     * when the request is sent.
     */
    var email: String = ""
    private var mLastClickTime: Long = 0
    private val forgetPasswordUseCase: ForgetPasswordUseCase by lazy {
        ForgetPasswordUseCase(BaseNetworkErrorHandler())
    }

    val showSuccessMessageLiveData: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }

    fun sendForgetPasswordRequest() {
        // ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return
        mLastClickTime = SystemClock.elapsedRealtime()

        // Only an explicit false stops the request; a null connectivity value still lets it
        // through.
        if (networkConnected.value == false) return

        forgetPasswordUseCase.sendRequest(email) {
            onComplete {
                // A completed response counts as success only when its errors list is null or
                // empty; otherwise no event fires.
                if (it.errors.isNullOrEmpty()) showSuccessMessageLiveData.value = true
            }
            onError {
                // messageId is replaced only when a code is present, and any unlisted code maps to
                // the generic retry message.
                it.code?.let { code ->
                    it.messageId = when (code) {
                        15 -> R.string.invalid_email_format
                        34 -> R.string.operator_not_found
                        20 -> R.string.store_not_available
                        22 -> R.string.store_not_active
                        27 -> R.string.store_not_verified
                        50 -> R.string.operator_blocked

                        else -> R.string.something_went_wrong_please_try_again
                    }
                }
                handleErrorFlow(it)
            }
            isLoading {
                showProgressLoading.value = it
            }
        }
    }
}
