/*
 * Hosts a three-page tabbed pager and one side drawer that edits each tab's date range, sort
 * choice and, on the assigned-mail tab, a filter. The toolbar filter item reads the current tab's
 * fragment state into the drawer and opens it. Apply reads the drawer back and hands it to that
 * fragment's onApplyClicked. Reset refills the drawer with the fragment's defaults and fixed sort
 * indices. The selected tab position is the shared key throughout: it picks the fragment, its cast
 * type and the view-model lists. The inherited toolbar and drawer must be assigned before any init
 * method runs.
 */
package com.evribex.operator.ui.mail_management_screen.view

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evribex.operator.R
import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.databinding.ActivityMailManagementBinding
import com.evribex.operator.navigator.Navigator
import com.evribex.operator.ui.mail_management_screen.adapter.MailManagementViewPagerAdapter
import com.evribex.operator.ui.mail_management_screen.view_model.MailManagementViewModel
import com.evribex.operator.util.Constants
import com.evribex.operator.util.Utils

class MailManagementActivity : BaseKotlinActivity() {

    private lateinit var binding: ActivityMailManagementBinding
    private val viewModel: MailManagementViewModel by viewModels()
    /**
     * Stays null until initPager runs; after that, initPager returns early, so the adapter is
     * built at most once per activity instance.
     */
    private var pagerAdapter: MailManagementViewPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMailManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initToolbar, setupCLickListener and onStart all use these inherited fields, so they are
        // set before any of those calls.
        toolbar = binding.toolbar
        drawer = binding.navigationDrawer
        initToolbar()
        initPager()
        initTabs()
        setupCLickListener()
        registerPermissionResultsActivityLauncher()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The tab index is read before either posted action runs, so the delayed restore uses the
        // page shown before the change.
        val currentTab = binding.viewPager.currentItem
        // Jump to the first page, then restore the previous page once the layout has settled
        binding.viewPager.post {
            binding.viewPager.setCurrentItem(0, true)
        }
        // The 100 ms delay lets the animated jump to page 0 start first. For example, a user on
        // page 2 is moved to 0 and then back to 2 without animation.
        binding.viewPager.postDelayed({
            binding.viewPager.setCurrentItem(currentTab, false)
        }, 100)
    }

    private fun initToolbar() {
        toolbar.setTitle(R.string.mail_management)
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.filter) {
                Utils.hideKeyboard(this@MailManagementActivity, drawer)
                // The selected tab index is used directly as an index into
                // supportFragmentManager.fragments, and the cast assumes the fragment at that
                // index matches the tab's type. Otherwise the as cast throws ClassCastException.
                when (binding.tabLayout.selectedTabPosition) {
                    0 -> {
                        val fragment =
                            supportFragmentManager.fragments[binding.tabLayout.selectedTabPosition] as PastShipmentFragment
                        selectSortBy(fragment.getSelectedSortBy())
                        selectSortOrder(fragment.getSelectedSortOrder())
                        // The past-shipment tab has no filter list, so the drawer's filter section
                        // is hidden, while tab 1 fills it below.
                        drawer.hideFilters()
                        drawer.selectDates(
                            fragment.getSelectedFromDate(),
                            fragment.getSelectedToDate(),
                            false,
                            -1
                        )
                    }
                    1 -> {
                        val fragment =
                            supportFragmentManager.fragments[binding.tabLayout.selectedTabPosition] as AssignedMailFragment
                        selectSortBy(fragment.getSelectedSortBy())
                        selectSortOrder(fragment.getSelectedSortOrder())
                        // If the fragment's filter is not in assignedMailFilters, indexOf gives -1
                        // as the selected index.
                        drawer.setFilters(
                            viewModel.assignedMailFilters,
                            viewModel.assignedMailFilters.indexOf(fragment.getSelectedFilter())
                        )
                        drawer.selectDates(
                            fragment.getSelectedFromDate(),
                            fragment.getSelectedToDate(),
                            false,
                            -1
                        )
                    }
                }
                // Filters open on the END side, while the navigation menu opened in onStart uses
                // the START side of the same drawer.
                drawer.openDrawer(GravityCompat.END)
            }
            // Returning false reports the menu click as not consumed, for every item, not just the
            // filter.
            false
        }
    }

    private fun initPager() {
        if (pagerAdapter != null)
            return
        pagerAdapter = MailManagementViewPagerAdapter(this, 3)
        // With a limit of 3, all three pages stay created once loaded, so the fragments list can
        // still hold tabs that are not on screen.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = pagerAdapter
    }

    private fun initTabs() {
        // The unselected tab text is white at alpha 0xB2, about 70% opacity, and the selected text
        // and indicator are fully opaque white.
        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#ffffff"))
        binding.tabLayout.setTabTextColors(
            Color.parseColor("#b2ffffff"),
            Color.parseColor("#ffffff")
        )
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        // Titles are set only for positions 0 to 2. Any other position would get a tab with no
        // text.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.past_shipment)
                1 -> tab.text = getString(R.string.assigned_mail)
                2 -> tab.text = getString(R.string.search_mail)
            }
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Hides the filter item on the search tab (position 2). This runs only when the
                // selection changes, so the item's starting visibility comes from the menu itself.
                toolbar.menu.findItem(R.id.filter).isVisible = !(tab.position == 2)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun setupCLickListener() {
        // The drawer closes before its values are read. Tab 1 also passes the selected filter, and
        // tab 2 has no branch, so Apply does nothing there.
        binding.navigationDrawerFilter.textViewApply.setOnClickListener {
            drawer.closeDrawers()
            when (binding.tabLayout.selectedTabPosition) {
                0 -> {
                    val fragment =
                        supportFragmentManager.fragments[binding.tabLayout.selectedTabPosition] as PastShipmentFragment
                    val selectedFromDate = drawer.getSelectedFromDate()
                    val selectedToDate = drawer.getSelectedToDate()
                    val selectedSortBy = drawer.getSelectedSortBy()
                    val selectedSortOrder = drawer.getSelectedSortOrder()
                    fragment.onApplyClicked(
                        selectedFromDate,
                        selectedToDate,
                        selectedSortBy,
                        selectedSortOrder
                    )
                }
                1 -> {
                    val fragment =
                        supportFragmentManager.fragments[binding.tabLayout.selectedTabPosition] as AssignedMailFragment
                    val selectedFromDate = drawer.getSelectedFromDate()
                    val selectedToDate = drawer.getSelectedToDate()
                    val selectedSortBy = drawer.getSelectedSortBy()
                    val selectedSortOrder = drawer.getSelectedSortOrder()
                    val selectedFilter = drawer.getSelectedFilter()
                    fragment.onApplyClicked(
                        selectedFromDate,
                        selectedToDate,
                        selectedSortBy,
                        selectedSortOrder,
                        selectedFilter
                    )
                }
            }
        }
        // Reset only changes the drawer's selections. The fragment keeps its current results until
        // Apply is pressed.
        binding.navigationDrawerFilter.textViewReset.setOnClickListener {
            when (binding.tabLayout.selectedTabPosition) {
                0 -> {
                    val fragment =
                        supportFragmentManager.fragments[binding.tabLayout.selectedTabPosition] as PastShipmentFragment
                    drawer.selectDates(
                        fragment.getDefaultFromDate(),
                        fragment.getDefaultToDate(),
                        false,
                        -1
                    )
                }
                1 -> {
                    val fragment =
                        supportFragmentManager.fragments[binding.tabLayout.selectedTabPosition] as AssignedMailFragment
                    drawer.selectDates(
                        fragment.getDefaultFromDate(),
                        fragment.getDefaultToDate(),
                        false,
                        -1
                    )
                    // Filter index 0 is treated as the assigned-mail default.
                    drawer.selectFilter(0)
                }
            }
            // Default sort option differs per tab
            drawer.selectSortBy(
                if (binding.tabLayout.selectedTabPosition == 0) {
                    5
                } else {
                    3
                }
            )
            // Sort-order index 1 is the index selectSortOrder uses for any value other than
            // "Ascending".
            drawer.selectSortOrder(1)
        }
    }

    private fun selectSortBy(selectedSortBy: String) {
        val selectedTab = binding.tabLayout.selectedTabPosition
        // Tab 0 uses the past-shipment list, and every other tab uses the assigned-mail list. If
        // the value is missing from the list, index is -1.
        val sortByList = if (selectedTab == 0) {
            viewModel.pastShipmentSortBy
        } else {
            viewModel.assignedMailSortBy
        }
        val index = if (selectedTab == 0) {
            viewModel.pastShipmentSortBy.indexOf(selectedSortBy)
        } else {
            viewModel.assignedMailSortBy.indexOf(selectedSortBy)
        }
        drawer.setSortBy(sortByList, index)
    }

    private fun selectSortOrder(selectedSortOrder: String) {
        // The comparison is exact and case-sensitive: "Ascending" maps to 0, and any other string,
        // including "ascending", maps to 1.
        drawer.setSortOrder(
            viewModel.sortOrderList,
            if (selectedSortOrder == "Ascending")
                0
            else
                1
        )
    }

    override fun onStart() {
        super.onStart()
        // The icon and listener are set again on every start, and a tap hides the keyboard before
        // the navigation side opens.
        toolbar.setNavigationIcon(R.drawable.hamburger_icon)
        toolbar.setNavigationOnClickListener {
            Utils.hideKeyboard(this, it)
            drawer.openDrawer(GravityCompat.START)
        }
        // The !! throws NullPointerException if user is null at start. The drawer is reloaded on
        // each start, so admin status is re-read every time the activity returns.
        drawer.reloadView(viewModel.user?.isAdminUser()!!)
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getProgressBarView(): View? {
        return null
    }

    override fun getNetworkConnectionView(): View {
        // The no-connection layout from the binding is the view handed to the base class for
        // network state.
        return binding.noInternetConnectionLayout.root
    }

    override fun getNavigationOption(): Constants.NavigationOption {
        return Constants.NavigationOption.MAIL_MANAGEMENT
    }

    override fun onBackPressedCustomized() {
        // Back goes to the home screen through Navigator rather than stepping back through the
        // pager's tabs.
        Navigator.openHomeScreenAndFinishAll(this)
    }
}
