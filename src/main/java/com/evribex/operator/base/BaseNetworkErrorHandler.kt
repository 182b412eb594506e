/*
 * Converts a failed Retrofit response into an ErrorWrapper. It parses the error body as
 * BaseErrorResponse and uses its status to flag a force update (2) or a server-down state (3). For
 * the server-down case it stores the nested message in Utils.SERVER_DOWN_MESSAGE. For any other
 * status, the first error's code decides between invalid token, token refresh or a user message,
 * and a FirebaseWrapper with the URL, HTTP code, message and code is attached for logging. A body
 * that cannot be read this way falls into the catch branch, which uses the HTTP status code
 * instead. One ErrorWrapper instance is cleared at the start of each call and returned, so a later
 * call overwrites what an earlier caller received.
 */
package com.evribex.operator.base

import com.google.gson.Gson
import com.evribex.operator.commn.ErrorWrapper
import com.evribex.operator.commn.FirebaseWrapper
import com.evribex.operator.model.response.BaseErrorResponse
import com.evribex.operator.model.response.ServerDownResponse
import com.evribex.operator.util.Utils
import retrofit2.Response

class BaseNetworkErrorHandler {

    private val tagName = BaseNetworkErrorHandler::class.simpleName
    /**
     * Created on first use and reused for every call on this handler.
     */
    private val errorWrapper: ErrorWrapper by lazy { ErrorWrapper() }

    fun <T> handleError(response: Response<T>?): ErrorWrapper {
        errorWrapper.clearErrors()
        // A null response yields only the generic message, with no code and no Firebase data.
        if (response == null) {
            errorWrapper.message = "Something went wrong, please try again later."
        } else {
            var url = response.raw().request.url.toString()
            var responseCode = response.code().toString()
            var gson = Gson()
            // The error body can be read only once, so it is read here and parsed from the text.
            val errorBody = response.errorBody()?.string()
            try {
                var baseErrorResponse = gson.fromJson(
                    errorBody,
                    BaseErrorResponse::class.java
                )
                // Statuses 2 and 3 set only flags (plus the stored server message), with no code,
                // message or Firebase data.
                if (baseErrorResponse.status == 2) {
                    errorWrapper.isForceToUpdate = true
                } else if (baseErrorResponse.status == 3) {
                    // The same text is parsed again to reach the nested message. A missing content
                    // stores an empty string in the shared Utils field.
                    var serverDownResponse: ServerDownResponse? = gson.fromJson(
                        errorBody,
                        ServerDownResponse::class.java
                    )
                    val message = serverDownResponse?.message?.content ?: ""
                    Utils.SERVER_DOWN_MESSAGE = message
                    errorWrapper.apply {
                        this.isShowServerDown = true
                    }
                } else {
                    // Only the first error entry is used.
                    var errorCode = baseErrorResponse?.errors?.get(0)?.code
                    errorWrapper.code = errorCode

                    // Creating FirebaseWrapper so that we can log the error on firebase crashlytics
                    var errorMessage = baseErrorResponse?.errors?.get(0)?.message
                    var errorCodeText = errorCode.toString()
                    errorWrapper.firebaseWrapper = FirebaseWrapper(
                        url,
                        responseCode,
                        errorMessage,
                        errorCodeText
                    )

                    errorWrapper.validation = baseErrorResponse?.validation
                    // Codes 12 or 84 set isInvalidToken and 11 sets isNeedToRefreshToken, neither
                    // with a message. Codes 10 or 82 give "An Error has Occured!", and any other
                    // code, including null, gives the generic message.
                    when (errorCode) {
                        12, 84 -> errorWrapper.isInvalidToken =
                            true

                        11 -> {
                            errorWrapper.isNeedToRefreshToken = true
                        }
                        10,
                        82 -> errorWrapper.message = "An Error has Occured!"
                        else ->
                            errorWrapper.message = "Something went wrong, please try again later."
                    }
                }
            } catch (exception: Exception) {
                // Reached when the body cannot be parsed or read as expected, for example a null
                // body or an empty errors list. A 500 response with an HTML body then yields code
                // 500, with the raw body as the Firebase message.
                errorWrapper.code = response.code()

                // Creating FirebaseWrapper so that we can log the error on firebase crashlytics
                var errorMessage = errorBody
                var errorCode = errorWrapper.code.toString()
                errorWrapper.firebaseWrapper = FirebaseWrapper(
                    url,
                    responseCode,
                    errorMessage,
                    errorCode
                )

                errorWrapper.message = "Something went wrong, please try again later."
            }
        }
        return errorWrapper
    }
}
