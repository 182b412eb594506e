/*
 * Declares a view model with no members beyond those it inherits from BaseViewModel.
 */
package com.evribex.operator.ui.nav_host.view_model

import com.evribex.operator.base.BaseViewModel

class NavHostViewModel : BaseViewModel()
