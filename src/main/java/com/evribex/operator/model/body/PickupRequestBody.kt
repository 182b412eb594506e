/*
 * Pickup listing query; every field but serviceSiteId is nullable, yet each must be passed
 * explicitly.
 */
package com.evribex.operator.model.body

data class PickupRequestBody(
    var serviceSiteId:String,
    var pickupId:Int?,
    var accountNumber:Int?,
    var statusIds:List<Int>?,
    var accountStatuses:List<Int>?,
    var sortBy:Int?,
    var sortOrder:String?,
    var page:Int?
)
