/*
 * Requests a page of past shipments as ShipmentDetails entries. The MailManagementBody passes
 * unchanged to MailManagementRepository.getPastShipments, and its Retrofit response, a
 * BaseResponse wrapping BasePaginationResponse, is returned as is.
 */
package com.evribex.operator.domain.mail_management_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.MailManagementRepository
import com.evribex.operator.model.ShipmentDetails
import com.evribex.operator.model.body.MailManagementBody
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import retrofit2.Response

class GetPastShipmentsUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<MailManagementBody, BaseResponse<BasePaginationResponse<ShipmentDetails>>>(
        baseErrorHandlerHandler
    ) {

    /**
     * A synchronized lazy delegate initialises this on first access, so concurrent first calls
     * still share one repository for this instance.
     */
    private val mailManagementRepository: MailManagementRepository by lazy {
        MailManagementRepository()
    }

    override suspend fun executeRequest(
        parameters: MailManagementBody
    ): Response<BaseResponse<BasePaginationResponse<ShipmentDetails>>> {
        return mailManagementRepository.getPastShipments(parameters)
    }
}
