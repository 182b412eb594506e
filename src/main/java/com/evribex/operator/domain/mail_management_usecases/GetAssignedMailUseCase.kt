/*
 * Requests a page of Item entries through MailManagementRepository.getAssignedMail. The
 * MailManagementBody is passed whole, and the Retrofit response, a BaseResponse wrapping
 * BasePaginationResponse, is returned untouched.
 */
package com.evribex.operator.domain.mail_management_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.MailManagementRepository
import com.evribex.operator.model.Item
import com.evribex.operator.model.body.MailManagementBody
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import retrofit2.Response

class GetAssignedMailUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<MailManagementBody, BaseResponse<BasePaginationResponse<Item>>>(baseErrorHandlerHandler) {

    /**
     * Each use case constructs its own repository on first access. GetPastShipmentsUseCase takes
     * the same MailManagementBody type, so a change to that type affects both.
     */
    private val mailManagementRepository: MailManagementRepository by lazy {
        MailManagementRepository()
    }

    override suspend fun executeRequest(
        parameters: MailManagementBody
    ): Response<BaseResponse<BasePaginationResponse<Item>>> {
        return mailManagementRepository.getAssignedMail(parameters)
    }
}
