/*
 * Loads one approve form's details, downloads its consent form file, and accepts or declines the
 * form, publishing results through LiveData for the screen to observe. Each request returns early
 * when networkConnected is false, mirrors its loading state into dataLoading, and on a
 * token-refresh error passes an action key to handleRefreshToken; onRefreshTokenFinished maps that
 * key back to the same method to retry it. The request bodies are built lazily on first use from
 * userId, userAliasId and isAlias, so those fields must be set before the first request.
 * relationTypeId comes from the details response and is copied into the accept and decline bodies,
 * so details should load before either action.
 */
package com.evribex.operator.ui.approve_forms_details_screen.view_model

import androidx.lifecycle.MutableLiveData
import com.evribex.operator.R
import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.domain.customer_usecases.DownloadConsentFormUseCase
import com.evribex.operator.domain.operations_usecases.AcceptApproveFormUseCase
import com.evribex.operator.domain.operations_usecases.DeclineApproveFormUseCase
import com.evribex.operator.domain.operations_usecases.GetApproveFormsDetailsUseCase
import com.evribex.operator.model.ApproveFormDetails
import com.evribex.operator.model.ConsentForm
import com.evribex.operator.model.body.ApproveFormsRequestBody
import com.evribex.operator.model.body.ConsentFormActionsBody
import com.evribex.operator.model.wrapper.ConsentFormActionWrapper
import com.evribex.operator.util.Constants
import okhttp3.ResponseBody
import retrofit2.Response

class ApproveFormsDetailsViewModel : BaseViewModel()
{
	companion object
	{
		// Keys handed to handleRefreshToken and matched in onRefreshTokenFinished to pick the
		// request to repeat; they only need to be distinct.
		const val GET_APPROVE_FORM_DETAILS_ACTION = "get_approve_form_details_action"
		const val DOWNLOAD_CONSENT_FORM = "download_consent_form"
		const val ACCEPT_APPROVE_FORM_ACTION = "accept_approve_form_action"
		const val DECLINE_APPROVE_FORM_ACTION = "decline_approve_form_action"
	}


	/// Variables

	var approveFormId : Int = 0
	var userId : Int = 0
	/**
	 * Used both to find the relation type among the loaded form's userAliases and, when isAlias is
	 * true, as the acting user id.
	 */
	var userAliasId : Int? = null
	/**
	 * Stays null until details load, and also when no alias in the response has an id equal to
	 * userAliasId.
	 */
	private var relationTypeId : Int? = null

	var declineReasonText : String = ""
	var declineReasonsIdsList : ArrayList<Int> = arrayListOf()
	var isFirstRequest = false

	/// Swipe Features Variables
	var pointOne = 0F
	var pointTwo = 0F
	var imageSwipe = false
	var swipeToNextRequest = false
	var swipeToPreviousRequest = false
	var isLastRequest = false
	var file : ConsentForm? = null
	var fileAction : String? = null
	var isAlias : Boolean = false
	var showRecipientsIsOpen : Boolean = false


	/**
	 * Never assigned in this class, so reading it here before something else sets it throws.
	 */
	lateinit var downloadFileResponse : Response<ResponseBody>


	/// Live Data

	val currentApproveForm = MutableLiveData<ApproveFormDetails>()
	val showConsentFormNotFoundToast = MutableLiveData(false)
	/**
	 * Holds the last successful download response; null means nothing has been downloaded yet.
	 */
	val consentFormDownloadedFlag = MutableLiveData<Response<ResponseBody>>(null)
	/**
	 * Holds the string resource id of the message for the finished accept or decline.
	 */
	val consentFormActionIsDone = MutableLiveData<Int>(null)


	/// UseCases

	private val getApproveFormDetailsUseCase by lazy { GetApproveFormsDetailsUseCase(BaseNetworkErrorHandler()) }
	private val downloadConsentFormUseCase by lazy { DownloadConsentFormUseCase(BaseNetworkErrorHandler()) }
	private val acceptApproveFormUseCase by lazy { AcceptApproveFormUseCase(BaseNetworkErrorHandler()) }
	private val declineApproveFormUseCase by lazy { DeclineApproveFormUseCase(BaseNetworkErrorHandler()) }


	/// Object Variables

	private val approveFormsRequestBody by lazy {
		// The lazy block reads userId and userAliasId only once, on first access, so changes made
		// to them afterwards are not sent.
		ApproveFormsRequestBody(
			accountNumber = null, page = null, accountStatuses = null,
			serviceSiteId = SharedPrefManager.getInstance().getString(Constants.SERVICE_SITE_ID),
			userId = userId,
			userAliasId = userAliasId
		)
	}
	private val acceptApproveFormWrapper by lazy {
		// Status "2" marks an accept and matches the status checked in acceptApproveForm; with
		// isAlias true and no userAliasId, -1 is sent as the user id.
		ConsentFormActionWrapper(
			serviceSiteId = SharedPrefManager.getInstance().getString(Constants.SERVICE_SITE_ID),
			userId = if (isAlias)
			{
				userAliasId ?: -1
			} else
			{
				userId
			},
			isAlias = isAlias,
			consentFormActions = ConsentFormActionsBody(
				consentFormStatus = "2",
				consentFormReasonText = "",
				consentFormDeclineReasonsIds = arrayListOf(),
				relationTypeId = null)
		)
	}
	private val declineApproveFormWrapper by lazy {
		// Status "3" marks a decline; the reason text, reason ids and relation type are
		// overwritten before every send.
		ConsentFormActionWrapper(
			serviceSiteId = SharedPrefManager.getInstance().getString(Constants.SERVICE_SITE_ID),
			userId = if (isAlias)
			{
				userAliasId ?: -1
			} else
			{
				userId
			},
			isAlias = isAlias,
			consentFormActions = ConsentFormActionsBody(
				consentFormStatus = "3",
				consentFormReasonText = "",
				consentFormDeclineReasonsIds = arrayListOf(),
				relationTypeId = null)
		)
	}

	// API Calls

	fun getApproveFormDetails()
	{
		if (networkConnected.value == false)
		{
			return
		}
		getApproveFormDetailsUseCase.sendRequest(approveFormsRequestBody) {
			onComplete {
				it.data?.let {
					currentApproveForm.value = it

					// For example, with userAliasId 7 and an alias whose id is 7 and
					// userRelationTypeId is 2, relationTypeId becomes 2; with no match it becomes
					// null.
					relationTypeId = it.userAliases.firstOrNull { it.id == userAliasId }?.userRelationTypeId
				}
			}
			onError {
				if (it.isNeedToRefreshToken)
				{
					handleRefreshToken(GET_APPROVE_FORM_DETAILS_ACTION)
				} else if (it.code == 124 || it.code == 105){
					showConsentFormNotFoundToast.value = true
				} else {
					handleErrorFlow(it)
				}
			}
			isLoading {
				dataLoading.value = it
			}
		}

	}

	fun downloadPdfFile()
	{
		if (networkConnected.value == false)
		{
			return
		}
		// file must already hold a consent form with a non-null id, or the non-null assertion
		// throws.
		downloadConsentFormUseCase.sendRequest(file?.id!!) {
			onCompleteWithResponse {
				// Unsuccessful responses reach this callback but leave the flag unchanged.
				if (it.isSuccessful) {
					consentFormDownloadedFlag.value = it
				}
			}
			onError {
				if (it.isNeedToRefreshToken)
				{
					handleRefreshToken(DOWNLOAD_CONSENT_FORM)
				} else {
					handleErrorFlow(it)
				}
			}
			isLoading {
				dataLoading.value = it
			}
		}
	}


	fun acceptApproveForm()
	{
		if (networkConnected.value == false)
		{
			return
		}
		// Copied on every call because the lazy wrapper may have been built before the details
		// response set relationTypeId.
		acceptApproveFormWrapper.consentFormActions.relationTypeId = relationTypeId
		acceptApproveFormUseCase.sendRequest(acceptApproveFormWrapper) {
			onComplete {
				it.data?.let {
					// The success message is set only when the server returns status 2; any other
					// status produces no message.
					if (it.consentFormStatus == 2)
					{
						consentFormActionIsDone.value = R.string.approve_form_accepted
					}

				}
			}
			onError {
				if (it.isNeedToRefreshToken)
				{
					handleRefreshToken(ACCEPT_APPROVE_FORM_ACTION)
				} else {
					handleErrorFlow(it)
				}
			}
			isLoading {
				dataLoading.value = it
			}
		}
	}



	fun declineApproveForm()
	{
		if (networkConnected.value == false)
		{
			return
		}
		// Copied on every call so that the latest reasons entered in the UI are sent.
		declineApproveFormWrapper.consentFormActions.consentFormReasonText = declineReasonText
		declineApproveFormWrapper.consentFormActions.consentFormDeclineReasonsIds = declineReasonsIdsList
		declineApproveFormWrapper.consentFormActions.relationTypeId = relationTypeId
		declineApproveFormUseCase.sendRequest(declineApproveFormWrapper) {
			onComplete {
				it.data?.let {
					// Only a returned status of 3 sets the declined message.
					if (it.consentFormStatus == 3)
					{
						consentFormActionIsDone.value = R.string.approve_form_declined
					}

				}
			}
			onError {
				if (it.isNeedToRefreshToken)
				{
					handleRefreshToken(DECLINE_APPROVE_FORM_ACTION)
				} else {
					handleErrorFlow(it)
				}
			}
			isLoading {
				dataLoading.value = it
			}
		}
	}


	// Override Base Methods
	override fun onRefreshTokenFinished(action : String)
	{
		// Re-runs the request that triggered the refresh; keys not listed here trigger nothing.
		super.onRefreshTokenFinished(action)
		when (action)
		{
			GET_APPROVE_FORM_DETAILS_ACTION -> getApproveFormDetails()
			DOWNLOAD_CONSENT_FORM -> downloadPdfFile()
			ACCEPT_APPROVE_FORM_ACTION -> acceptApproveForm()
			DECLINE_APPROVE_FORM_ACTION -> declineApproveForm()
		}
	}
}
