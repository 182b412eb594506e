/*
 * Gives suspending access to customer endpoints: adding a customer, listing plans and addresses,
 * downloading a consent form and looking up a customer by account number. Each method delegates to
 * a CustomersApi created on first use and returns the Retrofit Response unchanged. Callers must
 * check success and read the body themselves.
 */
package com.evribex.operator.data.repository

import com.evribex.operator.data.RetrofitProvider
import com.evribex.operator.data.api.CustomersApi
import com.evribex.operator.model.Address
import com.evribex.operator.model.Customer
import com.evribex.operator.model.Plan
import com.evribex.operator.model.body.CustomerBody
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import okhttp3.ResponseBody
import retrofit2.Response

class CustomerRepository {

    private val customerApi: CustomersApi by lazy { RetrofitProvider.getInstance().provideCustomersApi() }


    suspend fun addCustomer(body: CustomerBody): Response<BaseResponse<Boolean>> {
        // Splits the body into its site id and its params, and sends only those two values.
        return customerApi.addCustomer(body.serviceSiteId, body.params)
    }

    suspend fun getCustomerPlans(
        storeId: Int, withExtraData: Int, monthlyPlanCount: Int,
        yearlyPlanCount: Int
    ): Response<BasePaginationResponse<Plan>> {
        // Packs the two counts into one array in monthly-then-yearly order, so 3 and 1 become [3,
        // 1].
        val params = arrayOf(monthlyPlanCount, yearlyPlanCount)
        // The sort order is fixed to "name", so callers cannot choose another order.
        return customerApi.getPlans(storeId, withExtraData, params, sortBy = "name")
    }

    suspend fun getCustomerAddress(
        serverId: Int,
        pageNumber: Int
    ): Response<BaseResponse<BasePaginationResponse<Address>>> {
        return customerApi.getAddresses(serverId, pageNumber)
    }

    suspend fun downloadConsentFormNewVersion(
        consentFormId: Int
    ): Response<ResponseBody> {
        // Returns the raw body so the caller can write the file bytes wherever it needs them.
        return customerApi.downloadConsentFormNewVersion(consentFormId)
    }

    suspend fun getCustomerData(
        serviceSiteId: Int,
        filterAccountNumber: Int
    ): Response<BaseResponse<BasePaginationResponse<Customer>>> {
        // Two fixed literal 1 arguments follow the account number, so every lookup sends the same
        // values there whatever the caller passes.
        return customerApi.getCustomerData(serviceSiteId, filterAccountNumber, 1, 1)
    }
}
