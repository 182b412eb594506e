/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.evribex.operator.new_kotlin.viewmodel

import com.evribex.operator.new_kotlin.base.BaseViewModel

class NavHostViewModel : BaseViewModel() {
}
