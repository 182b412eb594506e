/*
 * Returns mail items by sending the MailBody's comment and ids to
 * MailManagementRepository.returnMail. The result is typed as ReturnResponse rather than a
 * BaseResponse wrapper.
 */
package com.evribex.operator.domain.mail_management_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.MailManagementRepository
import com.evribex.operator.model.body.MailBody
import com.evribex.operator.model.response.ReturnResponse
import retrofit2.Response

class ReturnMailUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<MailBody, ReturnResponse>(baseErrorHandlerHandler) {

    private val mailManagementRepository: MailManagementRepository by lazy {
        MailManagementRepository()
    }

    override suspend fun executeRequest(parameters: MailBody): Response<ReturnResponse> {
        // ids must be non-null, or the !! throws NullPointerException; comment is passed on as is.
        return mailManagementRepository.returnMail(parameters.comment, parameters.ids!!)
    }
}
