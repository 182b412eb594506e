/*
 * Runs the add-customer form: it fetches the store's plans, then the service site's addresses,
 * turns each into display strings for the pickers, and submits a new customer built from form
 * fields and the chosen picker positions. Addresses are requested only after the plans request
 * completes, or when a token refresh replays that request. The plans and addresses lists are kept
 * so that UI positions can be mapped to server ids. When a request fails because the token needs a
 * refresh, its action key is recorded, and onRefreshTokenFinished replays the matching call.
 */
package com.evribex.operator.ui.add_customer_screen.view_model

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.SingleLiveEvent
import com.evribex.operator.domain.customer_usecases.AddCustomerUseCase
import com.evribex.operator.domain.customer_usecases.GetRemoteAddressUseCase
import com.evribex.operator.domain.customer_usecases.GetRemotePlansUseCase
import com.evribex.operator.model.Address
import com.evribex.operator.model.Plan
import com.evribex.operator.model.Validation
import com.evribex.operator.model.body.CustomerBody

class AddCustomerViewModel : BaseViewModel() {

    /**
     * Action keys passed to handleRefreshToken; onRefreshTokenFinished matches on the same values
     * to decide which request to replay.
     */
    companion object {
        private const val ADD_CUSTOMER_ACTION = "add_customer_action"
        private const val GET_ADDRESS_ACTIONS = "get_address_actions"
        private const val GET_PLANS_ACTIONS = "get_plans_action"
    }

    /*
    --------------------------------------------------------------------------------
    ||   Initialization  ||
     */
    private val addCustomerUseCase by lazy { AddCustomerUseCase(BaseNetworkErrorHandler()) }
    /**
     * Each use case gets its own BaseNetworkErrorHandler, created on first access.
     */
    private val getRemotePlansUseCase by lazy { GetRemotePlansUseCase(BaseNetworkErrorHandler()) }
    private val getRemoteAddressUseCase by lazy { GetRemoteAddressUseCase(BaseNetworkErrorHandler()) }

    /*
       ---------------------------------------------------------------------------------------------
       ||  LiveData  ||
        */
    val plansListLiveData: SingleLiveEvent<List<String>> by lazy { SingleLiveEvent() }
    val addressListLiveData: SingleLiveEvent<List<String>> by lazy { SingleLiveEvent() }
    /**
     * Each field error event carries the first message from the server's validation list for that
     * field, or an empty string for codes 37, 38 and 42.
     */
    val showFirstNameErrorStringLiveData: SingleLiveEvent<String> by lazy { SingleLiveEvent() }
    val showLastNameErrorStringLiveData: SingleLiveEvent<String> by lazy { SingleLiveEvent() }
    val showEmailErrorStringLiveData: SingleLiveEvent<String> by lazy { SingleLiveEvent() }
    val showUsernameErrorStringLiveData: SingleLiveEvent<String> by lazy { SingleLiveEvent() }
    val showPhoneNumberErrorStringLiveData: SingleLiveEvent<String> by lazy { SingleLiveEvent() }
    val showMailBoxErrorStringLiveData: SingleLiveEvent<String> by lazy { SingleLiveEvent() }
    val onSuccessAddCustomerLiveData: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }


    /*
     ---------------------------------------------------------------------------------------------
     ||  Variables  ||
      */
    lateinit var plans: List<Plan>
    lateinit var addresses: List<Address>


    /**
     * Reused across submissions so a token-refresh replay can rebuild the last request from it;
     * keys therefore persist between calls unless overwritten or removed.
     */
    private val requestParams: HashMap<String, Any> = hashMapOf()


    /*
        ---------------------------------------------------------------------------------------------
        ||  Business logic  ||
         */

    fun getRemoteData() {

        // Only an explicit false stops the request; a null connection value lets it proceed.
        if (networkConnected.value == false) return

        // Needs user, its serviceSite and that site's store; if any is null, nothing is sent and
        // no event fires.
        user?.run {
            serviceSite?.run {
                store?.let {
                    getRemotePlansUseCase.sendRequest(it.id) {

                        onComplete {
                            it.dataList?.let { it1 ->
                                plans = it1
                                handlePlansData(it1)
                            }
                            // Called whether or not dataList was null, so addresses still load
                            // even when plans stays unset.
                            getRemoteAddress()
                        }

                        onError {
                            if (it.isNeedToRefreshToken) {
                                handleRefreshToken(GET_PLANS_ACTIONS)
                            } else {
                                handleErrorFlow(it)
                            }
                        }

                        // Drives the shared progress indicator for the duration of the request.
                        isLoading { showProgressLoading.value = it }
                    }
                }
            }
        }
    }

    /**
     * addressId and planId are picker positions, not ids; they are turned into ids through the
     * cached lists before sending.
     */
    fun sendAddCustomerRequest(
        firstName: String,
        lastName: String,
        email: String,
        phone: String,
        userName: String,
        mailboxNumber: String?,
        addressId: Int,
        planId: Int,
        accountType: Int
    ) {

        // Returns without any event, so the UI gets no error callback when offline.
        if (networkConnected.value == false) return


        user?.run {
            serviceSite?.run {

                requestParams["first_name"] = firstName
                requestParams["last_name"] = lastName
                requestParams["email"] = email
                requestParams["phone"] = phone
                requestParams["username"] = userName
                // Removing the key matters because requestParams outlives the call; otherwise a
                // mailbox number from an earlier submission would be sent again.
                if (!mailboxNumber.isNullOrEmpty())
                    requestParams["custom_mailbox_number"] = mailboxNumber
                else
                    requestParams.remove("custom_mailbox_number")
                // The position must lie within addresses, and likewise within plans on the next
                // line, or the lookup throws IndexOutOfBoundsException.
                requestParams["address_id"] = getAddressId(addressId)
                requestParams["plan_id"] = getPlanId(planId)
                requestParams["account_type"] = accountType

                addCustomerUseCase.sendRequest(
                    CustomerBody(id).also {
                        it.params = requestParams
                    }) {

                    onComplete {
                        onSuccessAddCustomerLiveData.value = true

                    }
                    onError {

                        if (it.isNeedToRefreshToken) {
                            handleRefreshToken(ADD_CUSTOMER_ACTION)
                        } else if (it.code != null) {
                            // Codes handled in onSpecificErrorCode never reach handleErrorFlow.
                            // Codes it does not handle go to handleErrorFlow.
                            if (!onSpecificErrorCode(it.code!!, it.validation)) handleErrorFlow(it)
                        } else {
                            handleErrorFlow(it)
                        }
                    }

                    isLoading {
                        showProgressLoading.value = it
                    }

                }
            }
        }
    }

    private fun getRemoteAddress() {
        if (networkConnected.value == false) return

        user?.run {
            serviceSite?.run {
                getRemoteAddressUseCase.sendRequest(id) {
                    onComplete {
                        // Existing addresses are kept if dataList is null; handleAddressesData
                        // then returns early.
                        it.data?.run {
                            dataList?.let { list -> addresses = list }
                            handleAddressesData(dataList)
                        }
                    }
                    onError {
                        if (it.isNeedToRefreshToken) {
                            handleRefreshToken(GET_ADDRESS_ACTIONS)
                        } else {
                            handleErrorFlow(it)
                        }
                    }
                    isLoading {
                        showProgressLoading.value = it
                    }
                }
            }
        }
    }

    /**
     * Plans with count 1 are priced per month, and any other count per year: name Basic, price 10
     * and count 1 give "Basic ($10/month)", while count 12 gives "Basic ($10/year)".
     */
    private fun handlePlansData(data: List<Plan>) {
        val items = arrayListOf<String>()
        data.forEach {
            items.add(
                if (it.count == 1) {
                    "${it.name} (\$${it.price}/month)"
                } else {
                    "${it.name} (\$${it.price}/year)"
                }
            )
        }
        plansListLiveData.value = items
    }

    /**
     * A null list leaves the previous picker contents untouched; each address becomes, for
     * example, "Main - Springfield".
     */
    private fun handleAddressesData(data: List<Address>?) {
        if (data == null) return

        val items = arrayListOf<String>()
        data.forEach {
            items.add("${it.name} - ${it.city}")
        }
        addressListLiveData.value = items
    }


    /**
     * Returns true when the code was shown as field errors, and false to send it on to
     * handleErrorFlow.
     */
    private fun onSpecificErrorCode(code: Int, validation: Validation?): Boolean {
        when (code) {
            19 -> {

                // Only the first message of each non-empty field list is posted; fields with no
                // errors post nothing.
                if (validation.isNullOrEmpty()) return false
                // It is validation errors
                validation.firstNameErrors?.let { firstNameErrors ->
                    if (firstNameErrors.isNotEmpty())
                        showFirstNameErrorStringLiveData.value = firstNameErrors[0]
                }

                validation.lastNameErrors?.let { lastNameErrors ->
                    if (lastNameErrors.isNotEmpty())
                        showLastNameErrorStringLiveData.value = lastNameErrors[0]
                }

                validation.emailErrors?.let { emailErrors ->
                    if (emailErrors.isNotEmpty())
                        showEmailErrorStringLiveData.value = emailErrors[0]
                }

                validation.phoneErrors?.let { phoneErrors ->
                    if (phoneErrors.isNotEmpty())
                        showPhoneNumberErrorStringLiveData.value = phoneErrors[0]
                }

                validation.usernameErrors?.let { usernameErrors ->
                    if (usernameErrors.isNotEmpty())
                        showUsernameErrorStringLiveData.value = usernameErrors[0]
                }

                validation.mailboxNumberErrors?.let { mailBoxErrors ->
                    if (mailBoxErrors.isNotEmpty())
                        showMailBoxErrorStringLiveData.value = mailBoxErrors[0]
                }

                return true

            }
            // These codes carry no message here, so the field event gets an empty string.
            37 -> {
                // Email
                showEmailErrorStringLiveData.value = ""
                return true
            }
            38 -> {
                // User Name
                showUsernameErrorStringLiveData.value = ""
                return true
            }
            42 -> {
                // Mailbox number
                showMailBoxErrorStringLiveData.value = ""
                return true
            }
            else -> return false
        }
    }

    /**
     * Relies on addresses staying in the same order as the strings posted to addressListLiveData.
     */
    private fun getAddressId(selectedPosition: Int): Int {
        return addresses[selectedPosition].id
    }

    private fun getPlanId(selectedPosition: Int): Int {
        return plans[selectedPosition].id
    }

    /**
     * super runs first, then the action that needed the refresh is repeated.
     */
    override fun onRefreshTokenFinished(action: String) {
        super.onRefreshTokenFinished(action)
        when (action) {
            // Replaying plans also triggers the addresses fetch on completion.
            GET_PLANS_ACTIONS -> {
                getRemoteData()
            }
            ADD_CUSTOMER_ACTION -> {

                // The string fields were stored as Strings, so toString returns them unchanged.
                val firstName = requestParams["first_name"].toString()
                val lastName = requestParams["last_name"].toString()
                val email = requestParams["email"].toString()
                val phone = requestParams["phone"].toString()
                val userName = requestParams["username"].toString()
                // Safe call keeps null when the mailbox key was removed, so the replay omits it
                // again.
                val mailBox = requestParams["custom_mailbox_number"]?.toString()
                // Stored values are ids; map them back to list positions
                val addressId = requestParams["address_id"] as Int
                // sendAddCustomerRequest expects positions, so the stored ids are looked up again;
                // indexOfFirst gives -1 if no address has that id.
                val addressPosition = addresses.indexOfFirst { it.id == addressId }
                val planId = requestParams["plan_id"] as Int
                val planPosition = plans.indexOfFirst { it.id == planId }
                // Stored as the Int passed in, so the cast matches what sendAddCustomerRequest
                // wrote.
                val accountType = requestParams["account_type"] as Int

                sendAddCustomerRequest(
                    firstName,
                    lastName,
                    email,
                    phone,
                    userName,
                    mailBox,
                    addressPosition,
                    planPosition,
                    accountType
                )
            }
            GET_ADDRESS_ACTIONS -> {
                // Replays only the addresses request; plans are not fetched again.
                getRemoteAddress()
            }
            else -> Unit
        }
    }
}
