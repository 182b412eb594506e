/*
 * Hosts a navigation graph inside a drawer layout with a toolbar, opening on the destination
 * passed in its launch arguments. onCreate inflates the binding and hands its toolbar and drawer
 * to the base activity, then navigates to the start destination. onStart ties the toolbar to the
 * nav controller, swaps the navigation icon by destination and reloads the drawer for the user's
 * admin flag. The base class gets the view model, progress bar and offline view through the
 * overrides.
 */
package com.evribex.operator.ui.nav_host.view

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import androidx.navigation.ui.NavigationUI
import com.evribex.operator.R
import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.databinding.ActivityNavHostBinding
import com.evribex.operator.ui.nav_host.view_model.NavHostViewModel
import com.evribex.operator.util.Constants
import com.evribex.operator.util.Utils

class NavHostActivity : BaseKotlinActivity() {

    private val args: NavHostActivityArgs by navArgs()
    private val viewModel: NavHostViewModel by viewModels()
    private lateinit var binding: ActivityNavHostBinding
    /**
     * Destinations that show the hamburger icon; every other destination shows the back arrow.
     */
    private val topLevelDestinations = listOf(
        R.id.quarterlyReportFragment,
        R.id.statementsFragment,
        R.id.securityFragment
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNavHostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar = binding.toolbar
        drawer = binding.drawerLayout

        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.mainNavFragment.id) as NavHostFragment
        val navController = navHostFragment.navController
        // Navigate only on first creation, since after recreation the nav controller restores its
        // own back stack and navigating again would stack a second copy. Popping emptyFragment
        // inclusively removes that start destination, so back does not return to it.
        if (savedInstanceState == null) {
            navController.navigate(
                args.destnationId,
                null,
                NavOptions.Builder().setPopUpTo(R.id.emptyFragment, true).build()
            )
        }
        registerPermissionResultsActivityLauncher(this)
    }

    override fun onStart() {
        super.onStart()
        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.mainNavFragment.id) as NavHostFragment
        val navController = navHostFragment.navController
        NavigationUI.setupWithNavController(toolbar, navController)
        setSupportActionBar(toolbar)
        // to update hamburger icons and back arrow icons on change of navigation
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            if (topLevelDestinations.contains(destination.id)) {
                toolbar.setNavigationIcon(R.drawable.hamburger_icon)
            } else {
                toolbar.setNavigationIcon(R.drawable.back_button)
            }
        }
        // Replaces the click handling set by setupWithNavController, so the icon opens the drawer
        // even while it shows the back arrow.
        toolbar.setNavigationOnClickListener {
            Utils.hideKeyboard(this, it)
            drawer.openDrawer(GravityCompat.START)
        }

        drawer.reloadView(viewModel.user?.isAdminUser()!!)
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getProgressBarView(): View? {
        return binding.relProgressBar
    }

    override fun getNavigationOption(): Constants.NavigationOption? {
        return null
    }

    override fun getNetworkConnectionView(): View? {
        return binding.noInternetConnectionLayout.root
    }


}
