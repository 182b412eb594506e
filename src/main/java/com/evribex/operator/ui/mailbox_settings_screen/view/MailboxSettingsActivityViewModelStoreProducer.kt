package com.evribex.operator.ui.mailbox_settings_screen.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

/**
 * Supplies the activity's ViewModel store, as the 'viewModels' delegate does.
 */
class MailboxSettingsActivityViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    /**
     * The activity's store survives configuration changes, so ViewModels taken from it outlive
     * this activity instance.
     */
    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
