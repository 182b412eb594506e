/*
 * Fetches plans for the given Int as a paginated response. Unlike the address use case, the body
 * type is the page itself, with no base response around it.
 */
package com.evribex.operator.domain.customer_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.CustomerRepository
import com.evribex.operator.model.Plan
import com.evribex.operator.model.response.BasePaginationResponse

class GetRemotePlansUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler):
	BaseRemoteUseCase<Int,
		BasePaginationResponse<Plan>>(baseErrorHandlerHandler) {

	/**
	 * Constructed lazily, once per instance.
	 */
	private val customerRepository by lazy { CustomerRepository() }

	/**
	 * Only the first argument comes from the caller; the literals 0, 1 and 12 are sent unchanged
	 * on every call.
	 */
	override suspend fun executeRequest(parameters: Int) =
		customerRepository.getCustomerPlans(parameters, 0, 1, 12)
}
