/*
 * Returns the activity's default view-model factory, reading it each time it is invoked rather
 * than once at construction.
 */
package com.evribex.operator.ui.assign_mail_detail_screen.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity:ComponentActivity
):() -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
