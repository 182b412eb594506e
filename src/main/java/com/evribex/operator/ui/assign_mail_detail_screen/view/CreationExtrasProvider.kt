/*
 * Supplies view-model creation extras from the caller's producer, or the activity's defaults when
 * it has none.
 */
package com.evribex.operator.ui.assign_mail_detail_screen.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer:(() -> CreationExtras?)?,
    private val activity:ComponentActivity
) : () -> CreationExtras{
    override fun invoke(): CreationExtras{
        // A missing producer and a producer returning null both fall back to the activity
        // defaults.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
