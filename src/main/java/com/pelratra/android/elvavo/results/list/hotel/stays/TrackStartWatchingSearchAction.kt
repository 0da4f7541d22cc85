/*
 * Wraps the hotel results tracker as a UI action: executing it reports, with the hosting activity,
 * that the user started watching this search, and it ignores the fragment.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

import ui.action.UiAction
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.elvavo.results.list.hotel.HotelResultsTracker

data class TrackStartWatchingSearchAction(
    private val staysSearchResultsTracker: HotelResultsTracker,
) : UiAction {
    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        staysSearchResultsTracker.trackStartWatchingSearch(activity)
    }
}
