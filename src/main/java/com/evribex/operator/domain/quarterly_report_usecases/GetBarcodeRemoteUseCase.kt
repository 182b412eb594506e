/*
 * Requests barcodes by passing a BarcodeRequestWrapper to the repository's generateBarcode and
 * returning a BaseResponse that carries an ArrayList of String values, with no checks on that list
 * here.
 */
package com.evribex.operator.domain.quarterly_report_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.QuarterlyReportRepository
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.wrapper.BarcodeRequestWrapper
import retrofit2.Response

class GetBarcodeRemoteUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<BarcodeRequestWrapper, BaseResponse<ArrayList<String>>>(
        baseErrorHandlerHandler
    ) {

    /**
     * Created on first use and reused for later calls on this instance.
     */
    private val quarterlyReportRepository by lazy { QuarterlyReportRepository() }

    override suspend fun executeRequest(parameters: BarcodeRequestWrapper): Response<BaseResponse<ArrayList<String>>> =
        quarterlyReportRepository.generateBarcode(parameters)
}
