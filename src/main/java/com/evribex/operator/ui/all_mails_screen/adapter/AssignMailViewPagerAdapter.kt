/*
 * Supplies the pages of a ViewPager2, with pending mail at position 0 and flagged mail at position
 * 1, and creates a new fragment for each position requested.
 */
package com.evribex.operator.ui.all_mails_screen.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evribex.operator.ui.all_mails_screen.view.FlaggedMailFragment
import com.evribex.operator.ui.all_mails_screen.view.PendingMailFragment

class AssignMailViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    private var totalCount: Int
) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * createFragment handles only positions 0 and 1, so a totalCount above 2 makes paging to a
     * third page throw.
     */
    override fun getItemCount(): Int {
        return totalCount
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> PendingMailFragment.newInstance()
            1 -> FlaggedMailFragment.newInstance()
            else -> throw RuntimeException("Invalid Number = $position in AssignMailViewPagerAdapter")
        }
    }

}
