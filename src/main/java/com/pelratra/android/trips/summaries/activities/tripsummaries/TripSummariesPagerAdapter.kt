/*
 * Gives a ViewPager2 one list page per TripsListType. The position indexes the enum's declaration
 * order, so UPCOMING is page 0 and PAST is page 1.
 */
package com.pelratra.android.trips.summaries.activities.tripsummaries

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TripSummariesPagerAdapter(
    fragment: Fragment,
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    override fun createFragment(position: Int): Fragment {
        val type = TripsListType.values()[position]
        return TripSummariesListFragment.newInstance(type)
    }

    override fun getItemCount(): Int {
        return TripsListType.values().size
    }
}
