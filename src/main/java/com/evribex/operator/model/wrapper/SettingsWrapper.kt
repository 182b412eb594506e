/*
 * Mutable data class keyed by storeId, with four more properties that start empty, zero or null.
 */
package com.evribex.operator.model.wrapper

import com.evribex.operator.model.body.ShipmentCarrierBody

/**
 * Only storeId counts in equals, so two instances with different changes still compare equal.
 */
data class SettingsWrapper(var storeId: Int) {
    var appSettingId: ArrayList<Int>
    var fallback: Int
    var changes: HashMap<String, Any>?
    var shipmentCarrierBody: ShipmentCarrierBody?

    init {
        appSettingId = ArrayList()
        fallback = 0
        changes = null
        shipmentCarrierBody = null
    }
}
