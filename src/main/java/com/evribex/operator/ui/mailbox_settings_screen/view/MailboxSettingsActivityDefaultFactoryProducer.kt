package com.evribex.operator.ui.mailbox_settings_screen.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

/**
 * Supplies the activity's default ViewModel factory, as the 'viewModels' delegate does.
 */
class MailboxSettingsActivityDefaultFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    /**
     * Read when invoked rather than at construction, so the producer can be built before the
     * activity is ready.
     */
    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
