/*
 * Downloads a consent form as a raw response body. The Int parameter goes to the repository's
 * new-version download call, and the caller reads the bytes.
 */
package com.evribex.operator.domain.customer_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.CustomerRepository
import okhttp3.ResponseBody

class DownloadConsentFormUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler):
	BaseRemoteUseCase<Int, ResponseBody>(baseErrorHandlerHandler) {

	/**
	 * Instantiated lazily on the first download.
	 */
	private val customerRepository by lazy { CustomerRepository() }

	/**
	 * The Int is forwarded without a range check, so zero or negative values reach the repository.
	 */
	override suspend fun executeRequest(parameters: Int) =
		customerRepository.downloadConsentFormNewVersion(parameters)
}
