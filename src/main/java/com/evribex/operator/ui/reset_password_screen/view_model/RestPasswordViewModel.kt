/*
 * Sends a new password, its confirmation and the stored reset token, then signals success or sets
 * a mapped error message. Repeat taps are throttled, requests are skipped when offline, and
 * loading state drives the shared progress LiveData.
 */
package com.evribex.operator.ui.reset_password_screen.view_model

import android.os.SystemClock
import com.evribex.operator.R
import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.SingleLiveEvent
import com.evribex.operator.domain.user_usecases.RestPasswordUseCase
import com.evribex.operator.model.wrapper.RestPasswordWrapper

class RestPasswordViewModel : BaseViewModel() {
    //region Fields...
    private val restPasswordUseCase by lazy {
        RestPasswordUseCase(BaseNetworkErrorHandler())
    }

    val showSuccessMessageLiveData by lazy { SingleLiveEvent<Boolean>() }
    /**
     * Must be set before sendRestPasswordRequest, because it goes into the wrapper as-is.
     */
    var resetToken: String = ""
    private var lastClickTime = 0L
    //endregion

    //region Methods...
    fun sendRestPasswordRequest(password: String, confirmPassword: String) {
        // A tap within 1000 ms of the last accepted tap is dropped; for example, a tap at 1500 ms
        // after one at 800 ms is ignored.
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) return
        lastClickTime = SystemClock.elapsedRealtime()

        // Only an explicit false blocks the request, so a null connectivity value still lets it
        // through.
        if (networkConnected.value == false) return
        val restPasswordWrapper = RestPasswordWrapper(password, confirmPassword, resetToken)

        restPasswordUseCase.sendRequest(restPasswordWrapper) { requestState ->
            requestState.onComplete {
                // A completed response that carries any errors shows no success message.
                if (!it.errors.isNullOrEmpty()) return@onComplete
                showSuccessMessageLiveData.value = true
            }

            requestState.onError {
                // Errors without a code are ignored
                val code = it.code ?: return@onError
                // Codes 15 and 35 get specific messages, and every other code gets the generic
                // retry message.
                when (code) {
                    15 -> {
                        it.messageId = R.string.invalid_password_format
                    }

                    35 -> {
                        it.messageId = R.string.invalid_reset_password_link
                    }

                    else -> {
                        it.messageId = R.string.something_went_wrong_please_try_again
                    }
                }

                handleErrorFlow(it)
            }

            requestState.isLoading {
                showProgressLoading.value = it
            }
        }
    }
    //endregion

}
