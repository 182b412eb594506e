/*
 * Groups a map of OkHttp request bodies with optional multipart image parts, an item id and a
 * delete body.
 */
package com.evribex.operator.model.wrapper

import com.evribex.operator.model.body.DeleteMailBody
import okhttp3.MultipartBody
import okhttp3.RequestBody

data class ItemImageMailWrapper(
    val params: HashMap<String, RequestBody>,
    var serviceSiteId: Int = 0,
    val frontImagePart: MultipartBody.Part? = null,
    val backImagePart: MultipartBody.Part? = null,
    val itemId: String? = null,
    val images: List<MultipartBody.Part>? = null,
    val deleteMailBody: DeleteMailBody? = null
) {
}
