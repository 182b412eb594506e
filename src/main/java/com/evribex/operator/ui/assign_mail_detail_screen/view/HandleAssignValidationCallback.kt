/*
 * Takes the result of the envelope weight check and writes it into a shared validity flag and the
 * weight field's error text.
 */
package com.evribex.operator.ui.assign_mail_detail_screen.view

import kotlin.jvm.internal.Ref

internal class HandleAssignValidationCallback(
    private val isValid: Ref.BooleanRef,
    private val activity: AssignMailDetailsActivity
) : (Boolean, Int?) -> Unit {
    override fun invoke(valid: Boolean, errorMessage: Int?) {
        // The flag is overwritten on every call, so a later valid result sets it back to true.
        isValid.element = valid
        if (!valid) {
            // An invalid result must carry a string resource id, because a null id throws here.
            activity.setDimensionsError(
                activity.binding.textInputEnvWeightLbs,
                activity.getString(errorMessage!!)
            )
        } else {
            activity.setDimensionsError(
                activity.binding.textInputEnvWeightLbs,
                null
            )
        }
    }
}
