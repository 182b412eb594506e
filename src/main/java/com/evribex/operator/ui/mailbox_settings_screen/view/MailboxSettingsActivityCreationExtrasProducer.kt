package com.evribex.operator.ui.mailbox_settings_screen.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

/**
 * Supplies the given creation extras, falling back to the activity's defaults, as the 'viewModels' delegate does.
 */
class MailboxSettingsActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // Only a null producer falls back to the activity's defaults; a given producer's result is
        // used as is.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
