/*
 * Sends car filter change events to the tracker, choosing them by fragment type. The navigation
 * fragment can send up to four fixed events, while option fragments send one labeled change event.
 */
@file:JvmName("CarFilterTrackingKt")

package com.pelratra.android.elvavo.results.filters.car

import androidx.fragment.app.Fragment
import app.tracking2.FilterTracker
import com.pelratra.android.elvavo.results.filters.TrackingLabeled
import com.pelratra.android.elvavo.results.filters.OptionFilterFragment
import com.pelratra.android.elvavo.results.filters.flight.FlightsOptionFilterFragment

internal fun StreamingCarFiltersActivity.trackCarFilterFragment(fragment: Fragment?, tracker: FilterTracker) {
    // A null fragment, or one of any other type, sends no event.
    when (fragment) {
        is CarFiltersNavigationFragment -> {
            // Each check is independent, so several changes found in one call send several events.
            if (fragment.didCarClassChange()) {
                tracker.trackCarEvent("car-type-filter-changed")
            }

            if (fragment.didEcoFriendlyChange()) {
                tracker.trackCarEvent("car-ecofriendly-filter-changed")
            }

            if (fragment.didPriceFilterChange()) {
                tracker.trackCarEvent("price-filter-changed")
            }

            if (fragment.didCapacityFilterChange()) {
                tracker.trackCarEvent("capacity-filter-changed")
            }
        }
        is OptionFilterFragment -> {
            if (fragment.didFilterChange()) {
                // The cast throws ClassCastException if the fragment does not implement
                // TrackingLabeled.
                tracker.trackCarEvent("filter-changed", (fragment as TrackingLabeled).trackingLabel)
            }
        }
        is FlightsOptionFilterFragment -> {
            // This cast follows the same rule as the OptionFilterFragment branch.
            if (fragment.didFilterChange()) {
                tracker.trackCarEvent("filter-changed", (fragment as TrackingLabeled).trackingLabel)
            }
        }
    }
}
