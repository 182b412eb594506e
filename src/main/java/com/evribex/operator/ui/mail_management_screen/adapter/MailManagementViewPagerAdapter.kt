/*
 * Supplies ViewPager2 with the mail management pages: position 0 is past shipments, 1 is assigned
 * mail and 2 is search. The page count comes from the constructor, not from these cases, so a
 * totalCount above 3 makes createFragment throw for the extra positions.
 */
package com.evribex.operator.ui.mail_management_screen.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evribex.operator.ui.mail_management_screen.view.AssignedMailFragment
import com.evribex.operator.ui.mail_management_screen.view.PastShipmentFragment
import com.evribex.operator.ui.mail_management_screen.view.SearchMailFragment

class MailManagementViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    private var totalCount: Int
) :
    FragmentStateAdapter(fragmentActivity) {


    override fun getItemCount(): Int = totalCount

    /**
     * Each call builds a new fragment through newInstance; FragmentStateAdapter calls it when a
     * page has to be created.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                PastShipmentFragment.newInstance()
            }
            1 -> {
               AssignedMailFragment.newInstance()
            }
            2 -> {
                SearchMailFragment.newInstance()
            }

            else -> {
                // Reached for any position outside 0..2, for example 3 when totalCount is 4.
                throw RuntimeException("Invalid Number = $position in MailManagementViewPagerAdapter")
            }
        }
    }
}
