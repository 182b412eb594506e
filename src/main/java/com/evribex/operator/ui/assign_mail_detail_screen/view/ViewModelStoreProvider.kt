/*
 * Returns the activity's view-model store, reading it each time it is invoked.
 */
package com.evribex.operator.ui.assign_mail_detail_screen.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity:ComponentActivity
):() -> ViewModelStore{
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
