/*
 * Hosts a navigation graph inside a screen with a toolbar and drawer, and opens the destination
 * given in the activity's launch arguments. The base class owns the binding and view model; these
 * overrides tell it which views show the offline and progress states, which fragment holds the
 * graph and which destinations are top level.
 */
package com.evribex.operator.new_kotlin.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import com.evribex.operator.R
import com.evribex.operator.databinding.ActivityNavHostBinding
import com.evribex.operator.new_kotlin.base.BaseKotlinActivity
import com.evribex.operator.new_kotlin.viewmodel.NavHostViewModel

class NavHostActivity : BaseKotlinActivity<ActivityNavHostBinding, NavHostViewModel>() {

    /**
     * Created on first access and scoped to this activity, so it lives through configuration
     * changes.
     */
    override val viewModel by lazy { ViewModelProviders.of(this).get(NavHostViewModel::class.java) }
    override val networkConnectionView: View get() = binding.noInternetConnectionLayout
    override val progressDialog: View get() = binding.relProgressBar
    override val navHostFragmentId: Int = R.id.main_nav_fragment
    override val contentViewResId: Int get() = R.layout.activity_nav_host
    override val topLevelDestinations: List<Int> = listOf(R.id.quarterlyReportFragment, R.id.statementsFragment)

    val args: NavHostActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar(binding.toolbar)
        setDrawer(binding.drawerLayout)

        val host = supportFragmentManager.findFragmentById(navHostFragmentId) as NavHostFragment
        // Navigate only on first creation: after recreation the NavController restores its own
        // back stack, and navigating again would stack a second copy of the destination. Popping
        // emptyFragment inclusively removes it from the back stack, so Back from the first real
        // screen does not return to it.
        if (savedInstanceState == null) {
            host.navController
                .navigate(args.destnationId, null,
                    NavOptions.Builder()
                        .setPopUpTo(R.id.emptyFragment, true)
                        .build()
                )
        }

        registerPermissionResultsActivityLauncher()
    }
}
