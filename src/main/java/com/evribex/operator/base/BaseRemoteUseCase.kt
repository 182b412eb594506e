/*
 * Runs a subclass's network request on the IO dispatcher and reports its progress through
 * callbacks registered on a RequestState. sendRequest builds the state from the caller's block and
 * launches on the main dispatcher under a shared parent job. It then switches to IO for
 * executeRequest and fires loading, response, body and error events back on main. cancelCurrentJop
 * cancels that parent job, and the next sendRequest creates a fresh one.
 */
package com.evribex.operator.base

import com.evribex.operator.commn.ErrorWrapper

import java.io.IOException
import java.net.ConnectException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

/**
 * Subclasses supply executeRequest; P is the request input and R the response body type.
 */
abstract class BaseRemoteUseCase<P, R>(private val baseErrorHandlerHandler: BaseNetworkErrorHandler) {

    /**
     * Shared by all requests until cancelCurrentJop cancels it; the next sendRequest then creates a
     * new one.
     */
    private lateinit var parentJob: Job
    /**
     * Holds the latest response from executeRequest; the generic error branch passes it to the
     * error handler.
     */
    internal var result: Response<R>? = null

    protected abstract suspend fun executeRequest(parameters: P): Response<R>?

    // The state comes both as receiver and as parameter, so callers may write either form.
    fun sendRequest(parameters: P, onComplete: RequestState<R>.(RequestState<R>) -> Unit) {
        // The caller's block runs once here, synchronously, so all callbacks are registered before
        // the coroutine starts.
        val state = RequestState<R>().apply { onComplete(this) }
        // The parent job is reused while it is active, so one cancelCurrentJop call stops every
        // request launched under it.
        if (!::parentJob.isInitialized || !parentJob.isActive) parentJob = Job()
        CoroutineScope(Dispatchers.Main + parentJob).launch {
            state.invoke(true)
            try {
                result = withContext(Dispatchers.IO) {
                    executeRequest(parameters)
                }
                // On success the full response fires first, then the body, then loading false; a
                // null response or body throws here instead.
                state(result!!)
                state(result!!.body()!!)
                state(false)
            } catch (ce: CancellationException) {
                // Loading is cleared after a cancellation as well.
                state(ce)
                state(false)
            } catch (connectionException: ConnectException) {
                val errorWrapper = ErrorWrapper().apply {
                    message = "Something went wrong, please try again later."
                }
                state(errorWrapper)
                state(false)
            } catch (networkExc: IOException) {
                val errorWrapper = ErrorWrapper().apply {
                    messageId = (com.evribex.operator.R.string.no_internet_connection)
                }
                state(errorWrapper)
                state(false)
            } catch (Exception: Exception) {
                // Any other exception, including a null response or body, becomes an error built
                // by the handler from the stored result.
                val errorWrapper = baseErrorHandlerHandler.handleError(result)
                state(false)
                state(errorWrapper)
            }
        }
    }

    fun cancelCurrentJop() {
        if (!::parentJob.isInitialized) return
        parentJob.cancelChildren()
        parentJob.cancel()
    }

    /**
     * Keeps at most one callback per event, and registering again replaces it. The invoke
     * overloads fire callbacks by argument type and skip unset ones.
     */
    class RequestState<T> {
        private var onComplete: ((T) -> Unit)? = null
        private var onCompleteWithResponse: ((Response<T>) -> Unit)? = null
        private var onError: ((ErrorWrapper) -> Unit)? = null
        private var onCancel: ((CancellationException) -> Unit)? = null
        private var isLoading: ((Boolean) -> Unit)? = null

        fun isLoading(isLoading: (Boolean) -> Unit) {
            this.isLoading = isLoading
        }

        fun onComplete(resultData: (T) -> Unit) {
            onComplete = resultData
        }

        fun onCompleteWithResponse(resultData: (Response<T>) -> Unit) {
            onCompleteWithResponse = resultData
        }

        fun onError(errorMessage: (ErrorWrapper) -> Unit) {
            onError = errorMessage
        }

        fun onCancel(cancelException: (CancellationException) -> Unit) {
            onCancel = cancelException
        }

        operator fun invoke(resultData: Response<T>) {
            onCompleteWithResponse?.invoke(resultData)
        }

        operator fun invoke(resultData: T) {
            onComplete?.invoke(resultData)
        }

        operator fun invoke(cancellationError: CancellationException) {
            onCancel?.invoke(cancellationError)
        }

        operator fun invoke(loading: Boolean) {
            isLoading?.invoke(loading)
        }

        operator fun invoke(errorMessage: ErrorWrapper) {
            onError?.invoke(errorMessage)
        }
    }
}
