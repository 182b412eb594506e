/*
 * Takes a height check result for the dimensions form and updates a shared validity flag and the
 * height field's error.
 */
package com.evribex.operator.ui.assign_mail_detail_screen.view

import kotlin.jvm.internal.Ref

internal class HeightItemTypeOneValidationCallback(
    private val isValid : Ref.BooleanRef,
    private val activity: AssignMailDetailsActivity
) : (Boolean, Int?) -> Unit {
    override fun invoke(valid: Boolean, errorMessage: Int?) {
        if (!valid) {
            // Only failures touch the flag. Once any check sets it false, a later pass here cannot
            // set it back to true.
            isValid.element = valid
            // The height error is only shown for item type 1
            if (activity.viewModel.itemTypeId == 1) {
                // A failure must carry a non-null string resource id.
                activity.setDimensionsError(
                    activity.mailDimensionsBinding.textInputHeight,
                    activity.getString(errorMessage!!)
                )
            }
        } else {
            // A passing check clears the error whatever the item type is.
            activity.setDimensionsError(
                activity.mailDimensionsBinding.textInputHeight,
                null
            )
        }
    }
}
