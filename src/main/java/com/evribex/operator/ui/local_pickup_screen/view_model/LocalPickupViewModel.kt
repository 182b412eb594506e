/*
 * Confirms a local pickup of a customer's items by sending a request through a use case and
 * turning its callbacks into one-shot UI events. The request body is built once, lazily, from
 * customer and itemsIds, so both must be set before the first send. Later sends reuse that body
 * and change only pickedUpBy and forcePickup. Errors go down one of three paths: token refresh
 * (which resends the same body when it finishes), mapping of server codes, or the base error flow.
 */
package com.evribex.operator.ui.local_pickup_screen.view_model

import com.evribex.operator.R
import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.ErrorWrapper
import com.evribex.operator.commn.SingleLiveEvent
import com.evribex.operator.domain.local_pickups_usecases.ConfirmLocalPickUseCase
import com.evribex.operator.model.LocalPickupCustomer
import com.evribex.operator.model.body.LocalPickupBody

class LocalPickupViewModel : BaseViewModel() {

    var customer: LocalPickupCustomer? = null
    var itemsIds: ArrayList<Int>? = null

    /**
     * Starts at 0 and is overwritten from the success result's extra info, which can leave it
     * null. Codes 93 and 94 reset it to 0.
     */
    var pickupChargeType: Int? = 0
    private val confirmLocalPickUseCase: ConfirmLocalPickUseCase by lazy { ConfirmLocalPickUseCase(BaseNetworkErrorHandler()) }

    val onCompletePickupRequestLiveData: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
    val showCustomerErrorLiveData: SingleLiveEvent<Int> by lazy { SingleLiveEvent<Int>() }
    val showProceedErrorLiveData: SingleLiveEvent<Int> by lazy { SingleLiveEvent<Int>() }
    /**
     * Lazy, so customer and itemsIds are read on first access only; changing them afterwards does
     * not reach the body.
     */
    val body: LocalPickupBody by lazy { LocalPickupBody(customer?.accountId, itemsIds) }

    fun sendConfirmPickupRequest(pickedUpBy: String, forcePickup: Boolean = false) {
        // Only a value known to be false skips the send; a null connection value still sends.
        if (networkConnected.value == false) return
        body.pickedUpBy = pickedUpBy
        body.forcePickup = forcePickup
        confirmLocalPickUseCase.sendRequest(body) {
            it.onComplete { result ->
                pickupChargeType = result.extraInfo?.pickupChargeType
                onCompletePickupRequestLiveData.value = true
            }

            it.onError { result ->
                if (result.isNeedToRefreshToken) {
                    handleRefreshToken(CONFIRM_LOCAL_PICKS_ACTION)
                } else if (result.code != null) {
                    handleErrorCodes(result.code!!)
                    // A Firebase log is posted only for errors that carry a code.
                    result.firebaseWrapper?.let { wrapper -> sendFirebaseLog.value = wrapper }
                } else {
                    handleErrorFlow(result)
                }
            }

            it.isLoading { result ->
                showProgressLoading.value = result
            }

        }
    }

    // Maps server error codes to the matching UI event
    private fun handleErrorCodes(errorCode: Int) {
        when (errorCode) {
            1 -> showCustomerErrorLiveData.value = R.string.error_inactive_account
            2 -> showCustomerErrorLiveData.value = R.string.error_closed_account
            3 -> showProceedErrorLiveData.value = R.string.account_suspended_error_msg
            4 -> showCustomerErrorLiveData.value = R.string.error_force_card_change_account
            // These two codes show no message and report completion as false instead.
            93,
            94 -> {
                pickupChargeType = 0
                onCompletePickupRequestLiveData.value = false
            }
            55 -> showCustomerErrorLiveData.value = R.string.error_billing_statement_not_found
            56 -> showCustomerErrorLiveData.value = R.string.error_billing_statement_already_charged
            57 -> showCustomerErrorLiveData.value = R.string.error_billing_statement_not_charge_type
            58 -> showCustomerErrorLiveData.value = R.string.error_payment_profile_not_found
            60, 65 -> showProceedErrorLiveData.value = R.string.payment_gateway_error_msg
            // A code not listed here raises no UI event at all.
            10 -> showDialogErrorMessage.value =
                ErrorWrapper().apply { message = "Something went wrong, please try again later." }
        }
    }

    override fun onRefreshTokenFinished(action: String) {
        super.onRefreshTokenFinished(action)
        // Resends with the pickedUpBy and forcePickup values stored in the body by the attempt
        // that needed the refresh.
        if (action == CONFIRM_LOCAL_PICKS_ACTION) sendConfirmPickupRequest(body.pickedUpBy, body.forcePickup)
    }

    companion object {
        private const val CONFIRM_LOCAL_PICKS_ACTION = "confirm_local_picks_action"
    }
}
