/*
 * Holds the labels a sort picker offers: the sort-by labels for the operators tab and the
 * customers tab, and the two sort orders. These are the strings that OperationsReportViewModel
 * turns into request keys.
 */
package com.evribex.operator.ui.operations_screen.view_model

import com.evribex.operator.base.BaseViewModel

class OperationsViewModel : BaseViewModel() {
    var operatorsSortBy = arrayListOf(
        "Total",
        "Upload",
        "Assign",
        "Scan",
        "Shipment",
        "Recycle",
        "Shred",
        "Pickup",
        "Consolidation",
        "Rescan",
        "Delete"
    )

    var customersSortBy = arrayListOf(
        "Total",
        "Assign",
        "Return",
        "Scan",
        "Shipment",
        "Recycle",
        "Shred",
        "Rescan",
        "Pickup",
        "Consolidation"
    )
    var sortOrderList = arrayListOf("Ascending", "Descending")
}
