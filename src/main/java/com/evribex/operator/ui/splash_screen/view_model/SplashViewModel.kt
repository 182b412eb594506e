/*
 * Picks the splash screen's next step: offline shows a no-internet message; otherwise a token
 * refresh either flags an invalid token or triggers navigation home.
 */
package com.evribex.operator.ui.splash_screen.view_model

import com.evribex.operator.R
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.SingleLiveEvent

class SplashViewModel : BaseViewModel() {

    val showMessageWithAction by lazy { SingleLiveEvent<Int>() }
    val navigateToHome by lazy { SingleLiveEvent<Unit>() }

    fun getConfiguration() {
        // Only an explicit false skips the request; a null value, before connectivity is known,
        // still sends it.
        if (networkConnected.value == false) {
            showMessageWithAction.value = R.string.no_internet_connection
        } else {
            refreshTokenUseCase.sendRequest(Unit) { request ->
                request.onComplete {
                    // status 1 means the token was accepted
                    if (it.status != 1) {
                        invalidTokenLiveData.value = true
                    } else {
                        navigateToHome.value = Unit

                    }
                }
                request.onError {
                    // A no-internet failure posts to the same message event as the offline check,
                    // so both cases show one prompt.
                    if (it.messageId == R.string.no_internet_connection)
                        showMessageWithAction.value = it.messageId
                    else
                        handleErrorFlow(it)
                }
            }
        }
    }

}
