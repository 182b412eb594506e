/*
 * Submits a new customer body to the repository and yields its response, whose body is typed as a
 * base response wrapping a Boolean.
 */
package com.evribex.operator.domain.customer_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.CustomerRepository
import com.evribex.operator.model.body.CustomerBody
import com.evribex.operator.model.response.BaseResponse

class AddCustomerUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler):
	BaseRemoteUseCase<CustomerBody, BaseResponse<Boolean>>(baseErrorHandlerHandler) {

	/**
	 * Created once, on the first request.
	 */
	private val customerRepository by lazy { CustomerRepository() }

	/**
	 * The return type is inferred from the repository call, so it must stay compatible with the
	 * base class's response type.
	 */
	override suspend fun executeRequest(parameters: CustomerBody) =
		customerRepository.addCustomer(parameters)
}
