/*
 * Holds the option lists for sorting, filtering and sort order; the assigned-mail entries must
 * match the exact labels that AssignedMailViewModel maps to request codes.
 */
package com.evribex.operator.ui.mail_management_screen.view_model

import com.evribex.operator.base.BaseViewModel

class MailManagementViewModel : BaseViewModel() {

    var pastShipmentSortBy = arrayListOf(
        "Customer",
        "Items",
        "Shipping Address",
        "Shipping Method",
        "Cost",
        "Ship Date",
        "Tracking Number"
    )
    var assignedMailSortBy = arrayListOf("Customer", "Sender", "Status", "Date", "Mail ID", "Mail Type")
    var assignedMailFilters = arrayListOf("All", "Envelope", "Package", "Postcard", "Magazine")
    var sortOrderList = arrayListOf("Ascending", "Descending")
}
