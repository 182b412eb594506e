package com.evribex.operator.ui.server_down_screen.view_model

import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.SingleLiveEvent
import com.evribex.operator.util.Utils

class ServerDownViewModel : BaseViewModel() {

    val moveToLoginScreenLiveData by lazy { SingleLiveEvent<Boolean>() }
    val updateMessageContentLiveData by lazy { SingleLiveEvent<String>() }

    /**
     * Probes the server with a token refresh: success goes to login, and errors other than
     * server-down or force-update keep the message shown and let the user try again.
     */
    fun checkServerAlive() {
        refreshTokenUseCase
            .sendRequest(Unit) {
                onComplete {
                    moveToLoginScreenLiveData.value = true
                }
                onError {
                    // Server-down wins when both flags are set.
                    if (it.isShowServerDown) {
                        updateMessageContentLiveData.value = Utils.SERVER_DOWN_MESSAGE
                    } else if (it.isForceToUpdate) {
                        showForceUpdateViewLivedata.value = null
                    } else {
                        updateMessageContentLiveData.value = Utils.SERVER_DOWN_MESSAGE
                    }
                }
                isLoading { dataLoading.value = it }
            }
    }

}
