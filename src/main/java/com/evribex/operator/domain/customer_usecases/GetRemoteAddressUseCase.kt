/*
 * Fetches addresses for the given Int and returns a base response around one page of addresses
 * from the repository.
 */
package com.evribex.operator.domain.customer_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.CustomerRepository
import com.evribex.operator.model.Address
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse

class GetRemoteAddressUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler):
	BaseRemoteUseCase<Int, BaseResponse<BasePaginationResponse<Address>>>(baseErrorHandlerHandler) {

	/**
	 * Created on the first request and kept for this instance.
	 */
	private val customerRepository by lazy { CustomerRepository() }

	/**
	 * The second argument is always 1, so callers can't choose it; only the first value varies.
	 */
	override suspend fun executeRequest(parameters: Int) =
		customerRepository.getCustomerAddress(parameters, 1)
}
