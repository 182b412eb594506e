/*
 * Edits fields of one mail item. The MailBody's id and bodyParams go to
 * MailManagementRepository.editFiledInMail, and the updated Item comes back wrapped in
 * BaseResponse.
 */
package com.evribex.operator.domain.mail_management_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.MailManagementRepository
import com.evribex.operator.model.Item
import com.evribex.operator.model.body.MailBody
import com.evribex.operator.model.response.BaseResponse
import retrofit2.Response

class EditMailItemUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<MailBody, BaseResponse<Item>>(baseErrorHandlerHandler) {

    private val mailManagementRepository: MailManagementRepository by lazy {
        MailManagementRepository()
    }

    override suspend fun executeRequest(parameters: MailBody): Response<BaseResponse<Item>> {
        // bodyParams is required here: if it is null, the !! throws NullPointerException before
        // any request is made.
        return mailManagementRepository.editFiledInMail(parameters.id, parameters.bodyParams!!)
    }
}
