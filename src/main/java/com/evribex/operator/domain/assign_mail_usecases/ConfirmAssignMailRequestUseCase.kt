/*
 * Sends a mail confirm-assign request by passing the request body to a repository and returning
 * its Retrofit response as-is. The error handler given at construction goes to the inherited base
 * class.
 */
package com.evribex.operator.domain.assign_mail_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.ConfirmAssignRepository
import com.evribex.operator.model.body.ConfirmAssignBody
import com.evribex.operator.model.response.ConfirmAssignResponse
import retrofit2.Response

class ConfirmAssignMailRequestUseCase(baseNetworkErrorHandler: BaseNetworkErrorHandler):
    BaseRemoteUseCase<ConfirmAssignBody, ConfirmAssignResponse>(baseNetworkErrorHandler){

    /**
     * Built on the first request, then reused by every later call on this instance.
     */
    private val confirmAssignRepository by lazy { ConfirmAssignRepository() }
    /**
     * The repository's response is returned unchanged, with no mapping or status check here.
     */
    override suspend fun executeRequest(parameters: ConfirmAssignBody): Response<ConfirmAssignResponse>{
        return confirmAssignRepository.confirmAssignMailRequest(parameters)
    }
}
