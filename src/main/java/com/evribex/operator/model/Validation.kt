/*
 * Holds field-level validation errors keyed by the server's field names, each value a list of
 * messages. Because the class is itself a HashMap, the getters look up a fixed key and cast the
 * entry. The first three properties also have annotated backing fields and fall back to the map
 * entry when the field is null. A missing key yields null.
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

class Validation : HashMap<String, Any>() {
    @SerializedName("username")
    var usernameErrors: ArrayList<String>? = null
        get() = field ?: this["username"] as ArrayList<String>?
    @SerializedName("phone")
    var phoneErrors: ArrayList<String>? = null
        get() = field ?: this["phone"] as ArrayList<String>?
    @SerializedName("custom_mailbox_number")
    var mailboxNumberErrors: ArrayList<String>? = null
        get() = field ?: this["custom_mailbox_number"] as ArrayList<String>?

    val oldPasswordErrors: ArrayList<String>?
        get() = this["old_password"] as ArrayList<String>?

    val newPasswordErrors: ArrayList<String>?
        get() = this["new_password"] as ArrayList<String>?

    val confirmNewPasswordErrors: ArrayList<String>?
        get() = this["confirm_new_password"] as ArrayList<String>?

    val firstNameErrors: ArrayList<String>?
        get() = this["first_name"] as ArrayList<String>?

    val lastNameErrors: ArrayList<String>?
        get() = this["last_name"] as ArrayList<String>?

    val emailErrors: ArrayList<String>?
        get() = this["email"] as ArrayList<String>?

    val printerInfoTextErrors: ArrayList<String>?
        get() = this["printer_info_text"] as ArrayList<String>?

    val mailboxRangesFromErrors: ArrayList<String>?
        get() = this["mailbox_ranges_from[]"] as ArrayList<String>?

    val mailboxRangesToErrors: ArrayList<String>?
        get() = this["mailbox_ranges_to[]"] as ArrayList<String>?

    val storeShipmentCarriersErrors: HashMap<Int, ArrayList<String>>
        get() {
            // A key such as "store_shipment_carriers.2.name" splits into
            // ["store_shipment_carriers", "2", "name"], so its messages land under index 2. A
            // second key with the same index replaces the first, and a matching key with no
            // integer after the first dot throws.
            val errors = HashMap<Int, ArrayList<String>>()
            for (key in this.keys) {
                if (key.contains("store_shipment_carriers")) {
                    // the carrier index follows the first dot in the key
                    val structuredKey = key.split(".")
                    errors[structuredKey[1].toInt()] = this[key] as ArrayList<String>
                }
            }
            return errors
        }
}
