/*
 * Logs the operator in with the email and password held on this view model, ignoring repeated taps
 * and skipping the request when the network is reported as down. On success it saves the email and
 * a token string in shared preferences, then calls getUser. On failure it maps one error code to a
 * credentials message and passes the error to the shared error flow.
 */
package com.evribex.operator.ui.login_screen.view_model

import android.os.SystemClock
import android.util.Base64
import com.evribex.operator.R
import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.domain.user_usecases.AuthenticateUserUseCase
import com.evribex.operator.model.body.AuthenticateBody
import com.evribex.operator.util.EncryptionUtils

class LoginViewModel : BaseViewModel() {
    /**
     * Elapsed-realtime time of the last accepted tap. It starts at 0, so the first tap passes once
     * the device has been up for at least MIN_CLICK_TIME.
     */
    private var mLastClickTime: Long = 0
    private val MIN_CLICK_TIME: Long = 1000L


    private val authenticateUserUseCase: AuthenticateUserUseCase by lazy {
        val networkErrorHandler = BaseNetworkErrorHandler()
        AuthenticateUserUseCase(networkErrorHandler)
    }

    var email = ""
    var password = ""
    /**
     * Set to the initial value here; nothing in this class changes it.
     */
    var biometricAuthFailCount = INITIAL_BIOMETRIC_LOGIN_ATTEMPTS

    companion object {
        const val MAX_BIOMETRIC_LOGIN_ATTEMPTS = 2
        const val INITIAL_BIOMETRIC_LOGIN_ATTEMPTS = 0
    }


    fun loginUser() {
        // Ignore repeated taps within the minimum click interval
        if ((SystemClock.elapsedRealtime() - mLastClickTime) < MIN_CLICK_TIME) {
            return
        }
        // This is stamped only after the check passes. With taps at 0 ms, 500 ms and 1000 ms, the
        // 500 ms tap is ignored and does not move the window, so the 1000 ms tap is accepted.
        mLastClickTime = SystemClock.elapsedRealtime()
        // The check compares with false, so a null connectivity value still lets the request go
        // out.
        if (networkConnected.value == false) {
            return
        }
        // In this method, only the error path turns the spinner off again.
        showProgressLoading.value = true
        authenticateUserUseCase.sendRequest(AuthenticateBody(email, password)) { response ->
            response.onComplete { login ->
                SharedPrefManager.getInstance().putString("email_key", email)
                SharedPrefManager.getInstance().putString("access_token_key", "Bearer  ${login.data}")
                getUser()
            }
            response.onError { error ->
                // Error code 34 means the credentials were rejected
                if (error.code != null && error.code == 34)
                    error.messageId = R.string.incorrect_credentials
                handleErrorFlow(error)
                showProgressLoading.value = false


            }
        }
    }

    /**
     * Decodes the Base64 input with DEFAULT flags, then decrypts it with a key from
     * EncryptionUtils.generateKey, called afresh each time.
     */
    fun decryptWord(encryptedWord: String): String {
        return EncryptionUtils.decrypt(
            Base64.decode(encryptedWord, Base64.DEFAULT),
            EncryptionUtils.generateKey()
        )
    }
}
