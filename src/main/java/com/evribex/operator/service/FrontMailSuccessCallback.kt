/*
 * Routes an upload response to UploadImageService: with no errors it reports success using the
 * first result's ids, otherwise failure using the first error code.
 */
package com.evribex.operator.service

import com.evribex.operator.model.Mail
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.SuccessMailResponse

internal class FrontMailSuccessCallback(
    private val service: UploadImageService,
    private val mail: Mail
) : (BasePaginationResponse<SuccessMailResponse>) -> Unit {
    override fun invoke(it: BasePaginationResponse<SuccessMailResponse>) {
        // A null errors list counts the same as an empty one.
        if (it.errors.isNullOrEmpty()) {
            // Throws if dataList is null or empty, or if either id is null.
            service.handleSuccessUploadMail(
                mailOperationId = it.dataList?.first()?.mailOperationId!!,
                id = it.dataList!!.first().item?.itemId!!,
                mail = mail
            )
        } else {
            service.handleFailedUploadImage(
                errorCode = it.errors!!.first().code,
                mail = mail
            )
        }
    }
}
