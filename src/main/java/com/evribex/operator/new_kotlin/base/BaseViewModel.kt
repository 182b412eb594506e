/*
 * Shared ViewModel base that tracks network state, a loading flag and page counters, and wraps API
 * calls so only one runs at a time while online. A broadcast receiver updates networkConnected on
 * connectivity changes. That flag starts false, so sendRequest sends nothing until a connected
 * state is recorded. sendRequest keeps dataLoading true for the duration of the call and copies
 * paging data from responses. getUser, generateBarcodeRequest and logout route their API calls
 * through it.
 */
package com.evribex.operator.new_kotlin.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evribex.operator.model.NetworkManager
import com.evribex.operator.model.response.LogoutResponse
import com.evribex.operator.model.response.UserResponse
import com.evribex.operator.model.response.body.BarcodeBody
import com.evribex.operator.new_kotlin.model.response.BasePaginationResponse
import com.evribex.operator.new_kotlin.model.response.BaseResponse

import java.util.ArrayList

import retrofit2.Response

open class BaseViewModel : ViewModel() {

    /**
     * sendRequest overwrites this from every paged response; it stays 0 until the first one
     * arrives.
     */
    var currentPage: Int = 0

    val empty: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    val dataLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    val networkConnected: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    var lastPage: Int = 1

    /**
     * A receiver registered without a handler runs onReceive on the main thread, which setValue on
     * LiveData requires. activeNetworkInfo is null when there is no active network, which counts
     * as disconnected.
     */
    private val networkChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            networkConnected.value = activeNetwork != null && activeNetwork.isConnected
        }
    }

    /**
     * Only the exact text "Descending" maps to "desc"; any other value, including "descending",
     * yields "asc".
     */
    fun getSortOrderId(sortOrder: String): String {
        return if (sortOrder == "Descending") {
            "desc"
        } else {
            "asc"
        }
    }

    // Returns null without requesting when offline or another request is still loading;
    // paginated responses update currentPage and lastPage.
    suspend fun <O> sendRequest(
        request: suspend () -> Response<O>?
    ): Response<O>? {
        // Comparing with != true and != false treats a null LiveData value as offline and as
        // loading, so the request is skipped either way. Because setValue follows, callers must
        // run this on the main thread.
        if(networkConnected.value != true || dataLoading.value != false) return null
        dataLoading.value = true
        try {
            val response = request()
            if (response?.body() is BaseResponse<*>) {
                val body = (response.body() as BaseResponse<*>)
                if (body.data is BasePaginationResponse<*>) {
                    // The !! operators throw if page or lastPage is missing. The exception reaches
                    // the caller after the finally block runs.
                    currentPage = (body.data as BasePaginationResponse<*>).page!!
                    lastPage = (body.data as BasePaginationResponse<*>).lastPage!!
                }
            }
            return response
        } finally {
            // This runs even when the request throws or the coroutine is cancelled, so a failed
            // call does not block later requests.
            dataLoading.value = false
        }
    }

    suspend fun getUser(): Response<UserResponse>? = sendRequest { NetworkManager.getInstance().provideQuarterlyReportApi().getUserDataRequest() }

    suspend fun generateBarcodeRequest(serviceSiteId: String): Response<BaseResponse<ArrayList<String>>>?
            = sendRequest { NetworkManager.getInstance().provideQuarterlyReportApi().generateBarcodeRequest(
                                  serviceSiteId, BarcodeBody("1")) }

    fun registerNetworkConnectionReceiver(context: Context) {
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        context.registerReceiver(networkChangeReceiver, filter)
    }

    fun unRegisterNetworkConnectionReceiver(context: Context) {
        // unregisterReceiver throws if the receiver is not registered. Swallowing that lets this
        // be called twice, or before registering, without failing.
        try {
            context.unregisterReceiver(networkChangeReceiver)
        } catch (e: Exception) {}
    }

    suspend fun logout(deviceId: Int) = sendRequest { NetworkManager.getInstance().provideQuarterlyReportApi().logout(deviceId) }
}
