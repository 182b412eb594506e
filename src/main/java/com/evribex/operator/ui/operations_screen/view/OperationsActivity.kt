/*
 * Shows two operations reports, customers and operators, as tabs over a ViewPager2 that cannot be
 * swiped, with one filter drawer shared by both tabs. onCreate hands the toolbar and drawer to the
 * base class, then sets up the toolbar, pager, tabs and drawer buttons. The tabs come after the
 * pager because TabLayoutMediator.attach needs the ViewPager2 to already have an adapter. The
 * filter menu item copies the selected tab's fragment filters into the drawer. Apply sends the
 * drawer's choices back to that fragment. Reset only puts the fragment's defaults into the drawer.
 */
package com.evribex.operator.ui.operations_screen.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.view.GravityCompat

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evribex.operator.R
import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.databinding.ActivityOperationsBinding
import com.evribex.operator.navigator.Navigator
import com.evribex.operator.ui.operations_screen.adapter.OperationsViewPagerAdapter
import com.evribex.operator.ui.operations_screen.view_model.OperationsViewModel
import com.evribex.operator.util.Constants
import com.evribex.operator.util.UiUtils
import com.evribex.operator.util.Utils

class OperationsActivity : BaseKotlinActivity() {

    private lateinit var binding: ActivityOperationsBinding

    private val viewModel: OperationsViewModel by viewModels()

    private var pagerAdapter: OperationsViewPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOperationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // These base-class fields must be assigned before setupToolBar and the drawer listeners
        // use them.
        toolbar = binding.toolbar
        drawer = binding.navigationDrawer
        setupToolBar()
        initPagerAdapter()
        initTabs()
        setupClickListeners()
        registerPermissionResultsActivityLauncher()
    }

    private fun setupToolBar() {
        toolbar.setTitle(R.string.operations)
        toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem?.itemId) {
                R.id.filter -> {
                    UiUtils.hideKeyboard(this, binding.root)
                    val fragments = supportFragmentManager.fragments
                    // Looks up the fragment manager's list by tab position, so it depends on the
                    // report fragments being listed in tab order.
                    val fragment =
                        fragments[binding.tabLayout.selectedTabPosition] as OperationsReportFragment
                    // Load the selected tab's current filters into the drawer before opening it
                    drawer.selectDates(fragment.selectedFromDate, fragment.selectedToDate, true, 6)
                    selectSortBy(fragment.selectedSortBy)
                    selectSortOrder(fragment.selectedSortOrder)
                    drawer.openDrawer(GravityCompat.END)
                }
            }
            // Returning false leaves the menu click marked as not consumed.
            false
        }
    }

    private fun initPagerAdapter() {
        // Guard so that a repeated call keeps the existing adapter and the fragments it already
        // holds.
        if (pagerAdapter != null)
            return

        pagerAdapter = OperationsViewPagerAdapter(this, 2)
        binding.viewPager.apply {
            // Keeps both pages created, so both report fragments stay in the fragment manager for
            // the lookups by tab position.
            offscreenPageLimit = 2
            adapter = pagerAdapter
            // Turns off swiping, so pages change only when a tab is selected.
            isUserInputEnabled = false
        }
    }

    private fun initTabs() {
        binding.tabLayout.apply {
            tabGravity = TabLayout.GRAVITY_FILL
            setSelectedTabIndicatorColor(Color.parseColor("#ffffff"))
            setTabTextColors(Color.parseColor("#b2ffffff"), Color.parseColor("#ffffff"))
        }

        // Positions other than 0 and 1 leave the tab text unset.
        class TabConfigurationStrategy : TabLayoutMediator.TabConfigurationStrategy {

            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                when (position) {
                    0 -> tab.text = getString(R.string.customers)
                    1 -> tab.text = getString(R.string.operators)
                }
            }
        }

        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabConfigurationStrategy()).attach()
    }

    private fun setupClickListeners() {
        binding.navigationDrawer.findViewById<TextView>(R.id.text_view_apply).setOnClickListener {
            drawer.closeDrawers()
            val fragments = supportFragmentManager.fragments
            val fragment =
                fragments[binding.tabLayout.selectedTabPosition] as OperationsReportFragment
            // The fragment receives all four drawer values at once; the drawer is already closed
            // by this point.
            fragment.onApplyClicked(drawer.selectedFromDate, drawer.selectedToDate, drawer.selectedSortBy, drawer.selectedSortOrder)
        }

        binding.navigationDrawer.findViewById<TextView>(R.id.text_view_reset).setOnClickListener {
            val fragments = supportFragmentManager.fragments
            val fragment =
                fragments[binding.tabLayout.selectedTabPosition] as OperationsReportFragment
            // Resets only the drawer. The fragment keeps its current filters until Apply is
            // clicked.
            drawer.selectDates(fragment.defaultFromDate, fragment.defaultToDate, true, 6)
            drawer.selectSortBy(0)
            // Position 1 matches how selectSortOrder maps any order other than "Ascending".
            drawer.selectSortOrder(1)
        }
    }

    /**
     * Picks the customers sort list for tab 0 and the operators list for any other tab, then marks
     * the fragment's current choice in it. A value that is not in the list gives indexOf -1, and
     * that -1 is passed on to setSortBy.
     */
    private fun selectSortBy(selectedSortBy: String) {
        val selectPosition =
            if (binding.tabLayout.selectedTabPosition == 0)
                viewModel.customersSortBy.indexOf(selectedSortBy)
            else
                viewModel.operatorsSortBy.indexOf(selectedSortBy)

        drawer.setSortBy(
            if (binding.tabLayout.selectedTabPosition == 0)
                viewModel.customersSortBy else viewModel.operatorsSortBy,
            selectPosition
        )
    }

    /**
     * Maps "Ascending" to position 0 and any other value, such as "Descending", to 1, within the
     * view model's sortOrderList.
     */
    private fun selectSortOrder(selectedSortOrder: String) {
        drawer.setSortOrder(
            viewModel.sortOrderList,
            if (selectedSortOrder == "Ascending")
                0 else 1
        )
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, so the hamburger icon and its listener are applied again each time the
        // activity becomes visible.
        toolbar.setNavigationIcon(R.drawable.hamburger_icon)
        toolbar.setNavigationOnClickListener {
            Utils.hideKeyboard(this, it)
            drawer.openDrawer(GravityCompat.START)
        }
        // Requires the view model's user to be present by now; a null user makes the !! throw and
        // stops onStart.
        drawer.reloadView(viewModel.user?.isAdminUser()!!)
    }

    override fun onBackPressedCustomized() = Navigator.openHomeScreenAndFinishAll(this)

    override fun getNavigationOption() = Constants.NavigationOption.OPERATIONS

    override fun getProgressBarView(): View? = null

    override fun getNetworkConnectionView(): View = binding.noInternetConnectionLayout.root

    override fun getBaseViewModel(): BaseViewModel = viewModel
}
