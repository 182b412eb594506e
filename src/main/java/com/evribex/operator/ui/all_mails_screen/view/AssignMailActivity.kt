/*
 * Shows a two-page swipeable screen of pending and flagged mail, with tab titles that also show
 * counts from AssignMailViewModel. onCreate gives the layout's toolbar and drawer to the base
 * activity and builds the pager before the tabs. It then watches the two count LiveData values and
 * requests the counts. Swipe-to-refresh reloads the counts and the user, and sets both page update
 * values to true.
 */
package com.evribex.operator.ui.all_mails_screen.view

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
import com.evribex.operator.databinding.ActivityAssignMailBinding
import com.evribex.operator.ui.all_mails_screen.adapter.AssignMailViewPagerAdapter
import com.evribex.operator.ui.all_mails_screen.view_model.AssignMailViewModel
import com.evribex.operator.util.Constants
import com.evribex.operator.util.Utils

class AssignMailActivity : BaseKotlinActivity() {

    private lateinit var binding: ActivityAssignMailBinding
    private val viewModel : AssignMailViewModel by viewModels()

    private var pagerAdapter: AssignMailViewPagerAdapter?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAssignMailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These base-class fields must be set here, because onStart reads toolbar and drawer right
        // after onCreate.
        toolbar = binding.toolbar
        drawer = binding.navigationDrawer
        progressDialogMessage = getString(R.string.loading)

        registerPermissionResultsActivityLauncher()

        // initPager must run before initTabs, because TabLayoutMediator.attach throws if the
        // ViewPager2 has no adapter yet.
        initPager()
        initTabs()
        initObservers()
        setupSwipeToRefresh()


        viewModel.getAssignOperationsCount()
    }


    override fun onStart() {
        super.onStart()
        toolbar.setNavigationIcon(R.drawable.hamburger_icon)
        toolbar.setNavigationOnClickListener {
            Utils.hideKeyboard(this,it)
            drawer.openDrawer(GravityCompat.START)
        }
        drawer.reloadView(viewModel.user?.isAdminUser()!!)
    }


    private fun initObservers(){
        // A new pending count rewrites both tab titles, while a new flagged count rewrites only
        // the second one.
        viewModel.pendingCountLiveData.observe(this) {
            updateTabsCount()
        }

        viewModel.flaggedCountLiveData.observe(this) {
            updateFlaggedCount()
        }

    }

    private fun updateTabsCount(){

        // Each title is the label, two spaces, then the count; a pendingCount of 3 gives the
        // pending label followed by "  3". Tab indexes 0 and 1 match the two pages created in
        // initPager.
        binding.tabLayout.getTabAt(0)!!.text="${getString(R.string.pending_mail)}  ${viewModel.pendingCount}"
        binding.tabLayout.getTabAt(1)!!.text="${getString(R.string.flagged_mail)}  ${viewModel.flaggedCount}"
    }

    private fun updateFlaggedCount(){
        binding.tabLayout.getTabAt(1)!!.text="${getString(R.string.flagged_mail)}  ${viewModel.flaggedCount}"
    }



    private fun initPager(){
        // This guard keeps a repeat call from replacing the adapter the tabs are attached to.
        if (pagerAdapter!=null) return

        pagerAdapter=AssignMailViewPagerAdapter(this,2)

        // A limit of 2 keeps both pages alive, so switching tabs does not recreate either one.
        binding.viewPagerAssignMail.offscreenPageLimit=2
        binding.viewPagerAssignMail.adapter= pagerAdapter
    }

    private fun initTabs(){

        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#ffffff"))
        binding.tabLayout.setTabTextColors(Color.parseColor("#b2ffffff"),Color.parseColor("#ffffff"))
        binding.tabLayout.tabGravity= TabLayout.GRAVITY_FILL

        // This sets only the plain labels; counts are added later by the observers.
        val tabLayoutMediator= TabLayoutMediator(binding.tabLayout, binding.viewPagerAssignMail, TabLayoutMediator.TabConfigurationStrategy { tab,position->
            when(position){
                0->tab.text=getString(R.string.pending_mail)
                1->tab.text=getString(R.string.flagged_mail)
            }
        })

        tabLayoutMediator.attach()
    }

    private fun setupSwipeToRefresh(){

        binding.activityAssignSwipeToRefresh.setOnRefreshListener {
            // The spinner hides at once instead of waiting for the reload to finish.
            binding.activityAssignSwipeToRefresh.isRefreshing=false
            viewModel.getAssignOperationsCount()
            viewModel.getUser()

            viewModel.updateDataItemsInPending.value=true
            viewModel.updateDataItemsInFLagged.value=true

        }
    }



    override fun getProgressBarView(): View?=null

    override fun getBaseViewModel(): BaseViewModel=viewModel

    override fun getNavigationOption(): Constants.NavigationOption=Constants.NavigationOption.ALL_MAILS

    override fun getNetworkConnectionView(): View?=null

}
