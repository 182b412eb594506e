/*
 * Sends a change-password request for the current user and reports the outcome to the view through
 * single-shot live events. changePassword saves the three fields in updatedData, so when the token
 * has expired, handleRefreshToken runs and onRefreshTokenFinished resends the same values. Errors
 * with a code go to handleValidationCode, and errors without one go to the base error flow.
 */
package com.evribex.operator.ui.change_password_screen.view_model

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.SingleLiveEvent
import com.evribex.operator.domain.operator_usecase.UpdateOperatorUseCase
import com.evribex.operator.model.Validation
import com.evribex.operator.model.body.UpdateOperatorBody

class ChangePasswordViewModel : BaseViewModel() {

    companion object {
        private const val CHANGE_PASSWORD_ACTION = "change_password_action"
    }

    val changeSaveButtonEnableLiveData by lazy { SingleLiveEvent<Boolean>() }
    val changePasswordSuccessLiveData by lazy { SingleLiveEvent<Boolean>() }
    val showIncorrectPasswordLiveData by lazy { SingleLiveEvent<Boolean>() }
    val showErrorValidationLiveData by lazy { SingleLiveEvent<Validation>() }
    private val updateOperatorUseCase by lazy { UpdateOperatorUseCase(BaseNetworkErrorHandler()) }
    /**
     * Set by each changePassword call and read back on refresh; reading it before any call throws,
     * because it is lateinit.
     */
    private lateinit var updatedData: HashMap<String, Any>


    fun changePassword(currentPassword: String, newPassword: String, confirmNewPassword: String) {
        updatedData = hashMapOf()
        updatedData["old_password"] = currentPassword
        updatedData["new_password"] = newPassword
        updatedData["confirm_new_password"] = confirmNewPassword

        // The !! throws if user or its id is null.
        updateOperatorUseCase.sendRequest(
            UpdateOperatorBody(
                user?.id!!,
                updatedData
            )
        ) {
            onComplete {
                // Success is signalled only when the response carries data; a null body emits
                // nothing.
                if (it.data != null) {
                    changePasswordSuccessLiveData.value = true
                }
            }

            onError {
                if (it.isNeedToRefreshToken) {
                    handleRefreshToken(CHANGE_PASSWORD_ACTION)
                } else {
                    if (it.code != null) {
                        handleValidationCode(it.code!!, it.validation)
                    } else {
                        handleErrorFlow(it)
                    }
                }
            }

            isLoading {
                // Inverse of loading: while the request runs, the save button is disabled, and it
                // is re-enabled afterwards.
                changeSaveButtonEnableLiveData.value = !it
                dataLoading.value = it
            }
        }

    }

    override fun onRefreshTokenFinished(action: String) {
        super.onRefreshTokenFinished(action)

        // Only the tag passed at handleRefreshToken above resends, using the last saved values.
        if (action == CHANGE_PASSWORD_ACTION) {

            changePassword(
                updatedData["old_password"].toString(),
                updatedData["new_password"].toString(),
                updatedData["confirm_new_password"].toString()
            )

        }
    }

    private fun handleValidationCode(
        code: Int,
        validation: Validation?
    ) {
        when (code) {
            // validation error
            19 -> {
                if (validation != null) {
                    showErrorValidationLiveData.value = validation
                }
            }

            // incorrect current password
            51 -> {
                showIncorrectPasswordLiveData.value = true
            }

            // Any code other than 19, 51 or 34 emits nothing, as does code 19 without validation.
            34 -> {
              logout()
            }
        }
    }
}
