/*
 * Shared base for view models that load the signed-in user, log out, and reserve and release a
 * barcode, each through a remote use case built on first use. Every request reports through
 * callbacks that push results, loading flags and errors into single-shot live events the screen
 * observes. When a call fails because the token needs refreshing, the action's key goes to
 * handleRefreshToken, and a successful refresh makes onRefreshTokenFinished replay that request.
 * Other errors pass through handleErrorFlow, which chooses which screen signal to raise.
 * Subclasses may override onRefreshTokenFinished to add their own replayable actions.
 */
package com.evribex.operator.base

import androidx.lifecycle.ViewModel
import com.evribex.operator.commn.ErrorWrapper
import com.evribex.operator.commn.FirebaseWrapper
import com.evribex.operator.commn.SingleLiveEvent
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.domain.quarterly_report_usecases.GetBarcodeRemoteUseCase
import com.evribex.operator.domain.uploading_item_usecases.ReleaseBarcodeRemoteUseCase
import com.evribex.operator.domain.user_usecases.GetUserRemoteUseCase
import com.evribex.operator.domain.user_usecases.RefreshTokenUseCase
import com.evribex.operator.domain.user_usecases.UserLogoutUseCase
import com.evribex.operator.model.User
import com.evribex.operator.model.body.BarcodeBody
import com.evribex.operator.model.body.ReleaseBarcodeBody
import com.evribex.operator.model.wrapper.BarcodeRequestWrapper
import com.evribex.operator.model.wrapper.ReleaseBarcodeRequestWrapper

open class BaseViewModel : ViewModel() {

  companion object {
    /**
     * Keys carried through the refresh flow so onRefreshTokenFinished knows which request to
     * repeat; a key it does not match repeats nothing.
     */
    private const val RELEASE_BARCODE_ACTION: String = "release_barcode_action"
    private const val GET_BAR_CODE_ACTION: String = "get_barcode_action"
    private const val LOG_OUT_ACTION: String = "logout_action"
    private const val GET_USER_ACTION: String = "get_user_action"
  }

  var isNewMailViaGalleryClicked: Boolean = false
  var isNewMailViaCameraClicked: Boolean = false

  /**
   * Joins messages with a comma and space, adding the separator only after text exists, so ["a",
   * "b"] becomes "a, b" with no leading or trailing separator.
   */
  protected open fun getErrorsString(errors: ArrayList<String>): String {
    var errorsString = ""
    errors.forEach {
      if (errorsString.isNotEmpty()) {
        errorsString += ", "
      }
      errorsString += it
    }

    return errorsString
  }

  /**
   * Each use case gets its own BaseNetworkErrorHandler and is created only when its request is
   * first sent.
   */
  private val getUserRemoteUseCase: GetUserRemoteUseCase by lazy {
    GetUserRemoteUseCase(BaseNetworkErrorHandler())
  }
  private val userLogoutUseCase: UserLogoutUseCase by lazy {
    UserLogoutUseCase(BaseNetworkErrorHandler())
  }
  protected val refreshTokenUseCase: RefreshTokenUseCase by lazy {
    RefreshTokenUseCase(BaseNetworkErrorHandler())
  }
  private val getBarcodeRemoteUseCase: GetBarcodeRemoteUseCase by lazy {
    GetBarcodeRemoteUseCase(BaseNetworkErrorHandler())
  }
  private val releaseBarcodeRemoteUseCase: ReleaseBarcodeRemoteUseCase by lazy {
    ReleaseBarcodeRemoteUseCase(BaseNetworkErrorHandler())
  }

  val userDataLiveData: SingleLiveEvent<User> by lazy { SingleLiveEvent() }

  val handleFlowAfterGettingUserdata: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }

  val showProgressLoading: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }

  val dataLoading: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }

  val networkConnected: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }

  val logoutLiveData: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }

  val invalidTokenLiveData: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }

  val showDialogErrorMessage: SingleLiveEvent<ErrorWrapper> by lazy { SingleLiveEvent() }

  val sendFirebaseLog: SingleLiveEvent<FirebaseWrapper> by lazy { SingleLiveEvent() }

  val getBarcodeLiveData: SingleLiveEvent<String> by lazy { SingleLiveEvent() }

  val showServerDownViewLivedata: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }

  val showForceUpdateViewLivedata: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }

  val showToastMessage: SingleLiveEvent<Int> by lazy { SingleLiveEvent() }

  /**
   * Read once from shared preferences under "user" when the view model is created; getBarcode and
   * releaseBarcode take the service site id from it.
   */
  var user: User? = SharedPrefManager.getInstance().getObject("user", User::class.java)

  var pathName: String = ""

  /**
   * The JVM name avoids a clash with the getter generated for the user property, which has the
   * same signature.
   */
  @JvmName("requestUser")
  fun getUser() {
    getUserRemoteUseCase.sendRequest(Unit) {
      onComplete {
        userDataLiveData.value = it.data
        // Posted after the user value, so the follow-up step is triggered only once the data event
        // has been sent.
        handleFlowAfterGettingUserdata.value = Unit
      }
      onError {
        if (it.isNeedToRefreshToken) {
          handleRefreshToken(GET_USER_ACTION)
        } else {
          handleErrorFlow(it)
          userDataLiveData.value = null
        }
      }
      isLoading { isLoading ->
        dataLoading.value = isLoading
      }
    }
  }

  fun logout() {
    // The stored device id is sent so the server can end the session for this device.
    val deviceInfoId = SharedPrefManager.getInstance().getInt("device_id")
    userLogoutUseCase.sendRequest(deviceInfoId) {
      onComplete {
        logoutLiveData.value = it.logout
      }
      onError {
        if (it.isNeedToRefreshToken) {
          handleRefreshToken(LOG_OUT_ACTION)
        } else {
          // Unlike the other requests, logout errors bypass handleErrorFlow and always go straight
          // to the dialog.
          showDialogErrorMessage.value = it
        }
      }
      isLoading { isLoading ->
        showProgressLoading.value = isLoading
      }
    }
  }

  fun getBarcode() {
    getBarcodeRemoteUseCase
      .sendRequest(
        BarcodeRequestWrapper(
          user?.serviceSiteId.toString(),
          BarcodeBody("1")
        )
      ) {
        onComplete {
          // Only the first returned entry is kept; it is the value releaseBarcode later sends
          // back.
          getBarcodeLiveData.value = it.data?.get(0)
        }
        onError {
          if (it.isNeedToRefreshToken) {
            handleRefreshToken(GET_BAR_CODE_ACTION)
          } else {
            handleErrorFlow(it)
          }
        }
        isLoading { isLoading ->
          dataLoading.value = isLoading
        }
      }
  }

  fun releaseBarcode() {
    releaseBarcodeRemoteUseCase.sendRequest(
      ReleaseBarcodeRequestWrapper(
        user?.serviceSiteId.toString(),
        ReleaseBarcodeBody(arrayListOf(getBarcodeLiveData.value ?: ""))
      )
    ) {
      onComplete {

      }
      // Only errors needing a token refresh are acted on; success and other failures produce no
      // event.
      onError {
        if (it.isNeedToRefreshToken) {
          handleRefreshToken(RELEASE_BARCODE_ACTION)
        }
      }
      isLoading { isLoading ->
        dataLoading.value = isLoading
      }
    }
  }

  fun handleErrorFlow(errorWrapper: ErrorWrapper) {
    // Checked in order: server down takes precedence over force update, and only when neither
    // applies is the log event sent and then either the invalid-token signal or the dialog raised.
    if (errorWrapper.isShowServerDown) {
      showServerDownViewLivedata.value = Unit
    } else if (errorWrapper.isForceToUpdate) {
      showForceUpdateViewLivedata.value = null
    } else {
      errorWrapper.firebaseWrapper?.let {
        sendFirebaseLog.value = it
      }

      if (errorWrapper.isInvalidToken) {
        invalidTokenLiveData.value = true
      } else {
        showDialogErrorMessage.value = errorWrapper
      }
    }
  }

  fun handleRefreshToken(action: String) {
    refreshTokenUseCase.sendRequest(Unit) {
      // A status of 1 replays the action named by the key; any other status ends the session, and
      // a failed refresh goes through handleErrorFlow instead.
      onComplete { refreshTokenBody ->
        // Only a status of 1 counts as a successful refresh; anything else invalidates the session
        if (refreshTokenBody.status != 1) {
          invalidTokenLiveData.value = true
        } else {
          onRefreshTokenFinished(action)
        }
      }
      onError {
        handleErrorFlow(it)
      }
    }
  }

  /**
   * Overrides should call this to keep these four actions replaying after a refresh.
   */
  open fun onRefreshTokenFinished(action: String) {
    when (action) {
      GET_USER_ACTION -> getUser()
      GET_BAR_CODE_ACTION -> getBarcode()
      RELEASE_BARCODE_ACTION -> releaseBarcode()
      LOG_OUT_ACTION -> logout()
    }
  }

}
