/*
 * Assembles the adapter delegates for the trip details timeline. The set covers the row delegates
 * of this package plus the shared error, spacer, progress and empty delegates from
 * commondelegates.
 */
package com.pelratra.android.trips.details.delegates

import commondelegates.EmptyDelegate
import commondelegates.ErrorDelegate
import commondelegates.ProgressDelegate
import commondelegates.SpacerDelegate
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.CommandDispatcher
import com.pelratra.android.core.util.CollectionUtils
import com.pelratra.android.core.ui.tooling.widget.recyclerview.AdapterDelegate
import com.pelratra.android.trips.details.TripDetailsAction
import com.pelratra.android.trips.details.items.timeline.TimelineItem

class TimelineDelegatesProvider {

    /**
     * Builds fresh delegate instances on each call; the dispatcher goes only to
     * AddToTripsDelegate, the one delegate here whose constructor takes it.
     */
    fun getTimelineDelegates(dispatcher: CommandDispatcher<TripDetailsAction>): Collection<AdapterDelegate<out TimelineItem, out RecyclerView.ViewHolder>> {
        // Holds 23 delegates; a new row type's delegate has to be added to this list before it is
        // offered to the caller.
        return CollectionUtils.listOf(
            HeroImageDelegate(),
            CityStopDelegate(),
            LayoverDelegate(),
            LayoverBannerDelegate(),
            DividerDelegate(),
            FlightStatusCardDelegate(),
            ConnectingFlightWarningDelegate(),
            FreemiumSavingInfoBannerDelegate(),
            WatchedItemsDelegate(),
            EventDelegate(),
            TripFooterCardDelegate(),
            NoteDelegate(),
            CreateNoteDelegate(),
            CreateNoteTitleDelegate(),
            RefreshEmailSyncDelegate(),
            AddToTripsDelegate(dispatcher),
            DisplayMessageItemDelegate(),
            TimelineDisplayMessageListDelegate(),
            CartCheckoutCardDelegate(),
            ErrorDelegate(),
            SpacerDelegate(),
            ProgressDelegate(),
            EmptyDelegate(),
        )
    }
}
