/*
 * Routes each Smarty list item event to the matching handler on the hosting SmartyActivity. Items
 * with no data (no results, recent searches clear, history footer) are matched by equality, while
 * events that carry data are matched by type and unpacked into the arguments of the activity
 * method. The dispatcher holds no state of its own.
 */
package com.pelratra.android.smarty

import com.pelratra.android.smarty.adapter.NoResultsItem
import com.pelratra.android.smarty.adapter.PopularFlightDestinationEvent
import com.pelratra.android.smarty.adapter.PopularHotelDestinationEvent
import com.pelratra.android.smarty.adapter.RecentSearchesClearItem
import com.pelratra.android.smarty.adapter.SearchHistoryFooterItem
import com.pelratra.android.smarty.adapter.SmartySearchHistoryItemEvent
import com.pelratra.android.smarty.adapter.SmartyEventDispatcher
import com.pelratra.android.smarty.adapter.SmartyExploreItemEvent
import com.pelratra.android.smarty.adapter.SmartyListItem
import com.pelratra.android.smarty.adapter.SmartyLocationEvent

/**
 * Handles [SmartyListItem] interactions.
 *
 * @param [activity] the hosting running [SmartyActivity] where the interactions resolves in.
 */
class SmartyActivityEventDispatcher(private val activity: SmartyActivity) : SmartyEventDispatcher {

    override fun dispatch(event: SmartyListItem) {
        when (event) {
            // A tap on the no-results row is handled as a request to use the current location.
            NoResultsItem -> activity.handleCurrentLocationClicked()
            is SmartyExploreItemEvent -> activity.onExploreOptionClicked(event.item)
            is SmartyLocationEvent -> activity.onSmartyLocationItemClicked(
                event.smartyLocation,
                event.loggingMode,
                event.itemIndex,
                event.isRecentLocation
            )

            is PopularFlightDestinationEvent -> activity.onPopularFlightDestinationClicked(event.destination)
            is PopularHotelDestinationEvent -> activity.onPopularHotelDestinationClicked(event.destination)
            is SmartySearchHistoryItemEvent -> activity.onSearchHistoryItemClicked(event.item)
            // Both clear rows go straight to activity methods. Any confirmation step belongs to
            // those methods, not to this dispatcher.
            RecentSearchesClearItem -> activity.clearUsersRecentLocations()
            SearchHistoryFooterItem -> activity.clearUsersSearchHistory()
        }
    }
}
