/*
 * Connects the host activity's eco-friendly filter data to a CarEcoFriendlyExposedFilterLayout.
 * updateUi passes the options, the active state and three callbacks to the layout when any option
 * is enabled. A row toggle comes back through onFilterStateChanged. That marks the change as
 * user-made, refreshes only the reset button, invalidates the options menu and notifies the host.
 * Reset requests go to the navigation fragment.
 */
package com.pelratra.android.elvavo.results.filters.car.eco

import androidx.fragment.app.FragmentActivity
import com.pelratra.android.search.filters.model.FilterSource
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.elvavo.results.filters.OptionFilterState
import com.pelratra.android.elvavo.results.filters.car.CarFiltersNavigationFragment
import com.pelratra.android.elvavo.results.filters.car.StreamingCarFiltersHost

class EcoFriendlyFilterSection(activity: FragmentActivity, private val navigationFragment: CarFiltersNavigationFragment, private val carEcoFriendlyExposedFilterLayout: CarEcoFriendlyExposedFilterLayout) : OptionFilterState(activity) {

    /**
     * Throws if filterData or its ecoFriendly list is null. updateUi calls this only after
     * isFilterVisible has passed.
     */
    override fun getFilterOptions(): List<OptionFilter> =
        filterHost.filterData!!.ecoFriendly!!

    override fun isFilterVisible(): Boolean =
        OptionFilter.isAnyEnabled(filterHost.filterData?.ecoFriendly)

    private fun getFormattedPrice(price: Int): String {
        return filterHost.getFormattedPrice(price)
    }

    override fun onFilterStateChanged() {
        // The change is tagged as coming from the user before the host is notified below.
        filterHost.filterData?.let { it.lastChangeSource = FilterSource.USER }
        if (isFilterVisible()) {
            val ecoFriendlyFilterSummary = EcoFriendlyFilterSummary(filterHost, activity.resources)
            // Only the reset button is refreshed here because the tapped row has already toggled
            // its own view.
            carEcoFriendlyExposedFilterLayout.updateResetButton(ecoFriendlyFilterSummary.isActive()) { navigationFragment.resetEcoFriendlyFilterState() }
        }
        activity.invalidateOptionsMenu()
        filterHost.onFilterStateChanged()
    }

    fun updateUi() {
        if (isFilterVisible()) {
            // A new summary is built on each call so it reads the current filter data.
            val ecoFriendlyFilterSummary = EcoFriendlyFilterSummary(filterHost, activity.resources)
            carEcoFriendlyExposedFilterLayout.updateUi(
                getFilterOptions(),
                ecoFriendlyFilterSummary.isActive(),
                { price: Int -> getFormattedPrice(price) },
                { onFilterStateChanged() },
                { navigationFragment.resetEcoFriendlyFilterState() })
        }
    }

    /**
     * The activity must implement StreamingCarFiltersHost, otherwise this cast throws.
     */
    private val filterHost: StreamingCarFiltersHost
        get() = activity as StreamingCarFiltersHost
}
