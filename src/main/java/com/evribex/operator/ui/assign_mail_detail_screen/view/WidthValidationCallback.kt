/*
 * Takes a width check result, sets the shared validity flag false on failure, and sets or clears
 * the width field's error.
 */
package com.evribex.operator.ui.assign_mail_detail_screen.view

import kotlin.jvm.internal.Ref

internal class WidthValidationCallback(
    private val isValid: Ref.BooleanRef,
    private val activity: AssignMailDetailsActivity
) : (Boolean, Int?) -> Unit {
    override fun invoke(valid: Boolean, errorMessage: Int?) {
        if (!valid) {
            // The flag drops on any failure, even for item types whose width error stays hidden.
            isValid.element = valid
            // The width error is only shown for item type 2
            if (activity.viewModel.itemTypeId == 2) {
                // A failure must carry a non-null string resource id.
                activity.setDimensionsError(
                    activity.mailDimensionsBinding.textInputWidth,
                    activity.getString(errorMessage!!)
                )
            }
        } else {
            // A pass clears the error for every item type.
            activity.setDimensionsError(
                activity.mailDimensionsBinding.textInputWidth,
                null
            )
        }
    }
}
