/*
 * Connects policy options in the host's filter data to CarPoliciesFilterLayout and reports user
 * changes back to the host. updateUi shows the layout only when filter data exists and some policy
 * is enabled. It then passes the options, the summary's active flag and the callbacks to the
 * layout. A selection change runs onFilterStateChanged, which refreshes the reset button, marks
 * the change as coming from the user, invalidates the options menu and notifies the host. Both
 * reset paths call the navigation fragment.
 */
package com.pelratra.android.elvavo.results.filters.car.policies

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.search.filters.model.FilterSource
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.elvavo.results.filters.OptionFilterState
import com.pelratra.android.elvavo.results.filters.car.CarFiltersNavigationFragment
import com.pelratra.android.elvavo.results.filters.car.StreamingCarFiltersHost
import org.koin.core.component.KoinComponent

/**
 * Binds the host's policy filter data to CarPoliciesFilterLayout. The activity must implement
 * StreamingCarFiltersHost.
 */
internal class PoliciesFilter(activity: FragmentActivity?, private val navigationFragment: CarFiltersNavigationFragment, private val carPoliciesFilterLayout: CarPoliciesFilterLayout) :
        OptionFilterState(activity), KoinComponent {

    /**
     * The cast throws if the activity is null or isn't a StreamingCarFiltersHost.
     */
    private val filterHost: StreamingCarFiltersHost
        get() = activity as StreamingCarFiltersHost

    private fun getFormattedPrice(price: Int): String = filterHost.getFormattedPrice(price)

    /**
     * The !! throws if filterData is null, so callers check isFilterVisible first, as updateUi
     * does.
     */
    override fun getFilterOptions(): List<OptionFilter> =
        filterHost.filterData!!.policies ?: emptyList()

    override fun isFilterVisible(): Boolean =
        filterHost.filterData != null && OptionFilter.isAnyEnabled(filterHost.filterData!!.policies)

    override fun onFilterStateChanged() {
        if (isFilterVisible()) {
            // A new summary is built on each change, so isActive is computed after the option has
            // been toggled.
            val policiesFilterSummary = PoliciesFilterSummary(filterHost, activity.resources)
            carPoliciesFilterLayout.updateResetButton(policiesFilterSummary.isActive,
                    onResetClicked = ::resetPoliciesFilterState
            )
        }
        // This is set before the host is notified, so the host sees the change attributed to the
        // user.
        filterHost.filterData?.lastChangeSource = FilterSource.USER
        activity.invalidateOptionsMenu()
        filterHost.onFilterStateChanged()
    }

    fun updateUi() {
        if (isFilterVisible()) {
            carPoliciesFilterLayout.isVisible = true
            val policiesFilterSummary = PoliciesFilterSummary(filterHost, activity.resources)
            carPoliciesFilterLayout.updateUi(
                    carPolicies = getFilterOptions(),
                    isFilterActive = policiesFilterSummary.isActive,
                    getFormattedPriceFunc = { price -> getFormattedPrice(price) },
                    onFilterSelectionChanged = { onFilterStateChanged() },
                    onResetClicked = {
                        navigationFragment.resetPoliciesFilterState()
                    }
            )
        } else {
            carPoliciesFilterLayout.isVisible = false
        }
    }

    private fun resetPoliciesFilterState() {
        navigationFragment.resetPoliciesFilterState()
    }
}
