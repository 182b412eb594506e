/*
 * Checks the typed password with the server before biometric sign-in is turned on, then saves the
 * email and an encrypted form of the password in shared preferences and sets the enabled flag.
 * verifyPassword sends the request and sorts the outcome. Success shows a message and saves. A
 * token-refresh error goes to handleRefreshToken with an action key, and onRefreshTokenFinished
 * matches that key to run verifyPassword again. Other errors either reopen the input dialog or go
 * to handleErrorFlow. passwordEntered must be set before verifyPassword is called, because the
 * request reads it.
 */
package com.evribex.operator.ui.security_screen.view_model

import android.util.Base64
import com.evribex.operator.R
import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.ErrorWrapper
import com.evribex.operator.commn.SingleLiveEvent
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.domain.user_usecases.AuthenticateUserUseCase
import com.evribex.operator.model.body.AuthenticateBody
import com.evribex.operator.util.EncryptionUtils

class SecurityViewModel : BaseViewModel() {
    private val authenticateUserUseCase by lazy { AuthenticateUserUseCase(BaseNetworkErrorHandler()) }

    var canAuthenticate: Int = 0
    val showInputDialogLiveData: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }
    val showMessage: SingleLiveEvent<ErrorWrapper> by lazy { SingleLiveEvent() }

    var passwordEntered: String = ""

    /**
     * Verify the password before enabling biometric authentication.
     */
    fun verifyPassword() {
        authenticateUserUseCase.sendRequest(AuthenticateBody(user?.email!!, passwordEntered)) {
            it.onComplete {
                val errorWrapper = ErrorWrapper()
                errorWrapper.messageId = R.string.biometric_activated
                showMessage.value = errorWrapper
                // The password is correct, then save email and password in share pref encrypted
                // Save email and password then enable biometric authentication
                val passwordEncrypted = encryptWord(passwordEntered)
                SharedPrefManager.getInstance().putString("email_key", user?.email!!)
                SharedPrefManager.getInstance().putString("password_key", passwordEncrypted)

                // Enable and disable authentication.
                enableAndDisableAuthentication(true)
            }
            it.onError {
                // A refresh-token error does not show an error here; the whole request is sent
                // again once the refresh finishes.
                if (it.isNeedToRefreshToken){
                    handleRefreshToken(ACTIVATE_BIOMETRIC_ACTION)
                }else if (it.code != null && it.code == 34) {
                    it.messageId = R.string.incorrect_password
                    showInputDialogLiveData.value = true
                } else {
                    handleErrorFlow(it)
                }
            }
            it.isLoading {
                showProgressLoading.value = it
            }
        }
    }

    /**
     * Encrypt the password before saving in shared pref
     */
    private fun encryptWord(word: String): String {
        val secretKey = EncryptionUtils.generateKey()
        val encryptedWord = EncryptionUtils.encrypt(word, secretKey)
        // The encrypted bytes become Base64 text because putString stores only strings.
        return Base64.encodeToString(encryptedWord, Base64.DEFAULT)

    }

    /**
     * Enable and disable authentication.
     */
    fun enableAndDisableAuthentication(isEnabled: Boolean) {
        // Only this boolean is written, so disabling leaves the stored email and password keys
        // untouched.
        SharedPrefManager.getInstance().putBoolean("operator_authentication_enabled_key", isEnabled)
    }

    override fun onRefreshTokenFinished(action: String) {
        super.onRefreshTokenFinished(action)
        // Only ACTIVATE_BIOMETRIC_ACTION is matched; any other action gets just the base class
        // handling.
        when (action) {
            ACTIVATE_BIOMETRIC_ACTION    -> {
                verifyPassword()
            }
        }
    }

    companion object {
        private const val ACTIVATE_BIOMETRIC_ACTION = "activate_biometric_action"
    }

}
