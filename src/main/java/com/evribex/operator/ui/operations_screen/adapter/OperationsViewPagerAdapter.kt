/*
 * Supplies the pages for a ViewPager2: position 0 is a report fragment created with the key
 * "CUSTOMERS" and position 1 one created with "OPERATORS". Any other position throws.
 */
package com.evribex.operator.ui.operations_screen.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.evribex.operator.ui.operations_screen.view.OperationsReportFragment

class OperationsViewPagerAdapter(fragmentActivity: FragmentActivity, private var totalCount: Int)
    : FragmentStateAdapter(fragmentActivity)
{

    override fun createFragment(position: Int): Fragment = when(position) {

        0 -> OperationsReportFragment.newInstance("CUSTOMERS")
        1 -> OperationsReportFragment.newInstance("OPERATORS")
        else -> throw RuntimeException("Invalid Number = $position in MailManagementViewPagerAdapter")
    }

    /**
     * Returns the count passed to the constructor, so any value above 2 makes createFragment throw
     * for the extra positions.
     */
    override fun getItemCount(): Int = totalCount

}
