/*
 * Pairs a nullable id with a required service site id.
 */
package com.evribex.operator.model.wrapper

data class MailItemWrapper(
        var id: String?,
        var serviceSiteId:String
) {
}
