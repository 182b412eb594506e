/*
 * Builds an operator form's values into a field map, chooses from `action` whether to add a new
 * operator or update an existing user, and sends the request through one of two use cases.
 * Outcomes come back through SingleLiveEvent streams: the updated User, the created EditUser, a
 * removal flag and one error string per form field. The field map and the target user are kept in
 * fields, so onRefreshTokenFinished can resend the same request after a token refresh. `action`
 * must be set before prepareDataToRequest, and prepareDataToRequest must run before any resend.
 */
package com.evribex.operator.ui.edit_operator_screen.view_model

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.SingleLiveEvent
import com.evribex.operator.domain.operator_usecase.AddOperatorUseCase
import com.evribex.operator.domain.operator_usecase.EditOperatorUseCase
import com.evribex.operator.model.EditUser
import com.evribex.operator.model.User
import com.evribex.operator.model.Validation
import com.evribex.operator.model.body.OperationsNotificationsSettingsBody
import com.evribex.operator.model.body.UpdateOperatorBody

class EditOperatorViewModel : BaseViewModel() {

    companion object {
        private const val UPDATE_OPERATOR_ACTION = "update_operator_action"
        private const val ADD_OPERATOR_ACTION = "add_operator_action"
    }

    /**
     * Reading this before it is assigned throws. "EDIT_OPERATOR", "EDIT_MY_ACCOUNT" and
     * "ADD_OPERATOR" each pick a target user, and any other value is handled like an add.
     */
    lateinit var action: String
    var operator: User? = null
    /**
     * The user the pending request updates, or null for an add. onComplete, onSpecificErrorCode
     * and the post-refresh resend all read this field.
     */
    private var updatedUser: User? = null
    /**
     * Reused unchanged when a refreshed token triggers a resend.
     */
    private lateinit var updatedData: HashMap<String, Any>
    /**
     * Each use case is created on first use and gets its own error handler.
     */
    private val addOperatorUseCase: AddOperatorUseCase by lazy {
        AddOperatorUseCase(BaseNetworkErrorHandler())
    }
    private val editOperatorUseCase: EditOperatorUseCase by lazy {
        EditOperatorUseCase(BaseNetworkErrorHandler())
    }

    val onSuccessEditOperatorRequest: SingleLiveEvent<User> by lazy { SingleLiveEvent() }
    val onSuccessAddOperatorRequest: SingleLiveEvent<EditUser> by lazy { SingleLiveEvent() }
    val onRemovedOperatorLiveData: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }
    val showFirstNameErrorStringLiveData: SingleLiveEvent<String> by lazy { SingleLiveEvent() }
    val showLastNameErrorStringLiveData: SingleLiveEvent<String> by lazy { SingleLiveEvent() }
    val showEmailErrorStringLiveData: SingleLiveEvent<String> by lazy { SingleLiveEvent() }

    fun prepareDataToRequest(
        firstName: String,
        lastName: String,
        email: String,
        isAdmin: Int,
        newOperations: Int,
        newCustomers: Int,
        consentNotification: Boolean,
        isScanChecked: Boolean,
        isForwardChecked: Boolean,
        isRecycleChecked: Boolean,
        isShredChecked: Boolean,
        isPickupChecked: Boolean,
        isConsolidationChecked: Boolean
    ) {
        // A new map on every submit keeps keys from an earlier submit out of this request.
        updatedData = HashMap()
        updatedData["first_name"] = firstName
        updatedData["last_name"] = lastName
        updatedData["notification_frequency"] = newOperations
        updatedData["is_notified_for_new_users"] = newCustomers
        updatedData["is_notified_for_consent_form"] = consentNotification
        // The per-operation settings are attached only when newOperations is 2. For any other
        // value, the key is absent from the map.
        if (newOperations == 2) {
            updatedData.put(
                "operations_notifications_settings", OperationsNotificationsSettingsBody(
                    isRecycle = isRecycleChecked,
                    isScan = isScanChecked,
                    isForward = isForwardChecked,
                    isShred = isShredChecked,
                    isPickup = isPickupChecked,
                    consolidation = isConsolidationChecked
                )
            )
        }
        when (action) {
            "EDIT_OPERATOR" -> {
                updatedUser = operator
                // the admin flag is only sent when editing someone other than the signed-in user
                if (!(user != null && updatedUser!!.id == user?.id)) {
                    updatedData["is_admin"] = isAdmin
                }
            }
            "EDIT_MY_ACCOUNT" -> {
                updatedUser = user
            }
            "ADD_OPERATOR" -> {
                updatedUser = null
                updatedData["is_admin"] = isAdmin
            }
            else -> {
                updatedUser = null
            }
        }

        // Email is always sent for an add, but for an update only when it changed. For example, an
        // edit that keeps the user's address leaves the "email" key out.
        if (updatedUser == null || updatedUser!!.email != email) {
            updatedData["email"] = email
        }

        // A null target means an add. ADD_OPERATOR and unknown actions land here, and so does
        // EDIT_MY_ACCOUNT when no user is signed in.
        if (updatedUser == null) {
            sendAddOperatorRequest(updatedData)
        } else {
            sendUpdateOperatorRequest(UpdateOperatorBody(updatedUser!!.id!!, updatedData))
        }
    }

    private fun sendUpdateOperatorRequest(updateOperatorBody: UpdateOperatorBody) {
        // A false network state drops the request silently, while a null state still lets it go.
        if (networkConnected.value == false) return
        editOperatorUseCase.sendRequest(updateOperatorBody) { requestState ->
            requestState.onComplete {
                // The edited user is overwritten from the response before it is emitted; when that
                // is the signed-in user, the signed-in user object is the one updated.
                val editedUser = if (user != null && updatedUser?.id == user?.id) user else updatedUser
                editedUser?.apply {
                    firstName = it.data?.firstName
                    lastName = it.data?.lastName
                    email = it.data?.email
                    notificationFrequencyId = it.data?.notificationFrequencyId!!
                    operationsNotificationsSettings =
                        it.data.operationsNotificationsSettings
                    isReceiveNewCustomerNotification =
                        it.data.isReceiveNewCustomerNotification
                    isReceiveNewConsentNotification =
                        if (it.data.isReceiveNewConsentNotification) 1 else 0
                }
                // If there is no target to update, observers receive null.
                onSuccessEditOperatorRequest.value = editedUser
            }
            // A token that needs a refresh is handled by passing a private key, so
            // onRefreshTokenFinished knows which request to resend. Other errors with a valid
            // token go to onSpecificErrorCode, and invalid-token errors go to the base error flow.
            requestState.onError {
                if (it.isNeedToRefreshToken) {
                    handleRefreshToken(UPDATE_OPERATOR_ACTION)
                } else if (!it.isInvalidToken) {
                    onSpecificErrorCode(it.code, it.validation)
                } else handleErrorFlow(it)
            }
            requestState.isLoading {
                // The loading state is forwarded directly to the shared progress indicator.
                showProgressLoading.value = it
            }
        }
    }

    private fun sendAddOperatorRequest(updatedData: HashMap<String, Any>) {
        if (networkConnected.value == false) return
        addOperatorUseCase.sendRequest(updatedData) { requestState ->
            requestState.onComplete {
                // The created operator from the response is emitted as-is.
                onSuccessAddOperatorRequest.value = it.data
            }
            requestState.onError {
                if (it.isNeedToRefreshToken) {
                    handleRefreshToken(ADD_OPERATOR_ACTION)
                } else if (!it.isInvalidToken) {
                    onSpecificErrorCode(it.code, it.validation)
                } else handleErrorFlow(it)
            }

            requestState.isLoading {
                showProgressLoading.value = it
            }
        }
    }

    /**
     * For code 34, removal is signalled only when editing an operator other than the signed-in
     * user; every other case, EDIT_MY_ACCOUNT included, logs out. Code 19 routes validation errors
     * to the form, and all other codes are ignored.
     */
    fun onSpecificErrorCode(code: Int?, validation: Validation?) {
        when (code) {
            34 -> {
                if (action == "EDIT_OPERATOR" && user?.id != updatedUser?.id) {
                    onRemovedOperatorLiveData.value = true
                }else{
                    logout()
                }
            }
            19 -> {
                handleInvalidInputErrors(validation)
            }
        }

    }

    /**
     * Each field's error list is joined by getErrorsString and posted only when that list is
     * non-null, so a field without errors gets no event.
     */
    private fun handleInvalidInputErrors(validation: Validation?) {
        if (validation == null) return
        if (validation.firstNameErrors != null) {
            showFirstNameErrorStringLiveData.value =
                getErrorsString(validation.firstNameErrors!!)
        }
        if (validation.lastNameErrors != null) {
            showLastNameErrorStringLiveData.value =
                getErrorsString(validation.lastNameErrors!!)
        }
        if (validation.emailErrors != null) {
            showEmailErrorStringLiveData.value =
                getErrorsString(validation.emailErrors!!)
        }
    }

    /**
     * The `action` parameter shadows the property and is compared with the private refresh keys,
     * not the screen action. The resend reuses the stored updatedUser and updatedData.
     */
    override fun onRefreshTokenFinished(action: String) {
        super.onRefreshTokenFinished(action)
        if (action == UPDATE_OPERATOR_ACTION)
            sendUpdateOperatorRequest(UpdateOperatorBody(updatedUser!!.id!!, updatedData))
        else if (action == ADD_OPERATOR_ACTION)
            sendAddOperatorRequest(updatedData)
    }
}
