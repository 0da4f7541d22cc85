/*
 * RxJava map step that appends a refresh-email-connection item to the end of the trip items when
 * the fragment's trips controller builds one from the preferences given at construction; otherwise
 * the list passes through unchanged.
 */
package com.pelratra.android.trips.summaries.activities.tripsummaries

import com.pelratra.android.core.Optional2
import com.pelratra.android.trips.models.preferences.PreferencesOverviewResponse
import com.pelratra.android.trips.summaries.adapters.items.AbstractTripItem
import io.reactivex.rxjava3.functions.Function

class RefreshEmailConnectionItemMapper(private val fragment: TripSummariesFragment, private val prefsWrapper: Optional2<PreferencesOverviewResponse>) : Function<List<AbstractTripItem>, List<AbstractTripItem>> {
    override fun apply(adapterItems: List<AbstractTripItem>): List<AbstractTripItem> {
        val refreshEmailConnectionItem = fragment.tripsController.addRefreshEmailConnectionItemIfNeeded(prefsWrapper, fragment.refreshEmailConnectionViewListener)
        return if (refreshEmailConnectionItem != null) {
            // Plus builds a new list with the item at the end; the input list is not modified.
            adapterItems + refreshEmailConnectionItem
        } else {
            adapterItems
        }
    }
}
