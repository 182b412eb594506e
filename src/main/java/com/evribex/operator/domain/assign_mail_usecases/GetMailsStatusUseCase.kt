/*
 * Fetches mail status entries as a paginated list. The wrapper parameter goes straight to the
 * repository, and the Retrofit response comes back unchanged; its body is typed as a base response
 * around a page of scan data.
 */
package com.evribex.operator.domain.assign_mail_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.ConfirmAssignRepository
import com.evribex.operator.model.ScanRecycleData
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.wrapper.AssignMailItemWrapper
import retrofit2.Response

class GetMailsStatusUseCase(baseNetworkErrorHandler: BaseNetworkErrorHandler):
    BaseRemoteUseCase<AssignMailItemWrapper, BaseResponse<BasePaginationResponse<ScanRecycleData>>>(baseNetworkErrorHandler){

    /**
     * Created lazily on the first request and shared by later calls on the same instance.
     */
    private val confirmAssignRepository by lazy { ConfirmAssignRepository() }
    /**
     * Any paging or filtering depends on the wrapper and the repository; this method adds nothing
     * to the call.
     */
    override suspend fun executeRequest(parameters: AssignMailItemWrapper): Response<BaseResponse<BasePaginationResponse<ScanRecycleData>>> {
        return confirmAssignRepository.getMailsStatus(parameters)
    }

}
