/*
 * Takes a height check result, sets the shared validity flag false on failure, and sets or clears
 * the height field's error.
 */
package com.evribex.operator.ui.assign_mail_detail_screen.view

import kotlin.jvm.internal.Ref

internal class HeightValidationCallback(
    private val isValid: Ref.BooleanRef,
    private val activity: AssignMailDetailsActivity
) : (Boolean, Int?) -> Unit {
    override fun invoke(valid: Boolean, errorMessage: Int?) {
        if (!valid) {
            // The flag is only ever lowered here, so it keeps failures from earlier checks.
            isValid.element = valid
            // A failure needs a non-null string resource id.
            activity.setDimensionsError(
                activity.mailDimensionsBinding.textInputHeight,
                activity.getString(errorMessage!!)
            )
        } else {
            activity.setDimensionsError(
                activity.mailDimensionsBinding.textInputHeight,
                null
            )
        }
    }
}
