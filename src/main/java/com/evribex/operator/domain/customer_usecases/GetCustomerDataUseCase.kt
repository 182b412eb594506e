/*
 * Loads a page of customers for one service site. Only two fields of the customer body are read,
 * and the paginated response from the repository is returned unchanged.
 */
package com.evribex.operator.domain.customer_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.CustomerRepository
import com.evribex.operator.model.Customer
import com.evribex.operator.model.body.CustomerBody
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse

class GetCustomerDataUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler):
	BaseRemoteUseCase<CustomerBody,
			BaseResponse<BasePaginationResponse<Customer>>>(baseErrorHandlerHandler) {

	/**
	 * Created lazily on the first call.
	 */
	private val customerRepository by lazy { CustomerRepository() }

	/**
	 * Unpacks the body into the service site id and the account number filter, in that order. Any
	 * other fields set on the body have no effect on this request.
	 */
	override suspend fun executeRequest(parameters: CustomerBody) =
		customerRepository.getCustomerData(parameters.serviceSiteId, parameters.filterAccountNumber)
}
