/*
 * Holds an image's id, path, barcode and selection flag; two Int fields default to 0.
 */
package com.evribex.operator.model.wrapper

data class OperationImagesWrapper(
        var imageItemId: Int,
        var imagePath: String,
        var imageBarCode: String,
        var isSelected: Boolean ,
        var isWeightedEnvelope: Int = 0,
        var operationTypeId: Int = 0
) {
}
