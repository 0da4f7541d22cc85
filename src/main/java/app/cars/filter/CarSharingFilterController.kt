/*
 * Refreshes the car-sharing filter layout from the search state held by the hosting activity. Each
 * updateUi call builds a fresh CarSharingFilterSummary over the host. Only when that summary is
 * visible and the host has filter data does it pass the layout the active flag, a reset callback
 * routed to the navigation fragment, and the host itself.
 */
package app.cars.filter

import androidx.fragment.app.FragmentActivity
import com.pelratra.android.elvavo.results.filters.car.CarFiltersNavigationFragment
import com.pelratra.android.elvavo.results.filters.car.sharing.CarSharingFilterLayout
import com.pelratra.android.elvavo.results.filters.car.StreamingCarFiltersHost

internal class CarSharingFilterController(
    private val activity: FragmentActivity,
    private val navigationFragment: CarFiltersNavigationFragment,
    private val carSharingFilterLayout: CarSharingFilterLayout
) {

    /**
     * The activity must implement StreamingCarFiltersHost; otherwise this cast throws
     * ClassCastException when first read.
     */
    private val filterHost: StreamingCarFiltersHost
        get() = activity as StreamingCarFiltersHost

    fun updateUi() {
        val summary = CarSharingFilterSummary(filterHost, activity.resources)
        // When either check fails, the layout is not touched at all.
        if (summary.isVisible && filterHost.filterData != null) {
            carSharingFilterLayout.updateUi(
                summary.isActive,
                { navigationFragment.resetCarSharingFilterState() },
                filterHost
            )
        }
    }
}
