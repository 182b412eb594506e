/*
 * Takes a length check result, sets the shared validity flag false on failure, and sets or clears
 * the length field's error.
 */
package com.evribex.operator.ui.assign_mail_detail_screen.view

import kotlin.jvm.internal.Ref

internal class LengthValidationCallback(
    private val isValid: Ref.BooleanRef,
    private val activity: AssignMailDetailsActivity
) : (Boolean, Int?) -> Unit {
    override fun invoke(valid: Boolean, errorMessage: Int?) {
        if (!valid) {
            // The flag is only lowered, never raised, so earlier failures are kept.
            isValid.element = valid
            // A failure needs a non-null string resource id.
            activity.setDimensionsError(
                activity.mailDimensionsBinding.textInputLength,
                activity.getString(errorMessage!!)
            )
        } else {
            activity.setDimensionsError(
                activity.mailDimensionsBinding.textInputLength,
                null
            )
        }
    }
}
