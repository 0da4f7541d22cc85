/*
 * Keeps the five quality category filters in flightFilterData in step with the filter dialog.
 * Cancelling copies any changed filter back from initialFilterData, resetting clears them through
 * resetQuality, and the active and visible states each come from OR-ing one check over the same
 * five filters.
 */
package flightfilter

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.AppResources
import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.FlightHorizontalFilterViewModel

/**
 * A [FlightHorizontalFilterViewModel] implementation that handles the filtering of the "quality"
 * set of flight filters (badItin, codeShare, hackFares, redEye, wifi)
 */
class FlightQualityFilterViewModel(app: Application) : FlightHorizontalFilterViewModel(app) {

    override val filterText = MutableLiveData(app.getString(AppResources.StringResources.filters_quality_title))

    /**
     * The five filters are restored first, and only then do onFiltersUpdated, the dialog close
     * command and onFilterChanged fire, so these run after the restore. A null data object passes
     * null filters through unchanged.
     */
    override val onFilterCancelled = View.OnClickListener {
        resetFilterIfChanged(initialFilterData?.badItin, flightFilterData?.badItin)
        resetFilterIfChanged(initialFilterData?.codeShare, flightFilterData?.codeShare)
        resetFilterIfChanged(initialFilterData?.hackFares, flightFilterData?.hackFares)
        resetFilterIfChanged(initialFilterData?.redEye, flightFilterData?.redEye)
        resetFilterIfChanged(initialFilterData?.wifi, flightFilterData?.wifi)
        onFiltersUpdated()
        closeDialogCommand.call()
        onFilterChanged.call()
    }

    /**
     * Calls merge only when CategoryFilter.isChanged reports a difference, so filters the user
     * left alone are not touched.
     */
    private fun resetFilterIfChanged(initialFilter: CategoryFilter?, currentFilter: CategoryFilter?) {
        if (CategoryFilter.isChanged(initialFilter, currentFilter)) {
            CategoryFilter.merge(currentFilter, initialFilter)
        }
    }

    /**
     * The || chain returns true at the first active filter; with flightFilterData null, each check
     * receives null.
     */
    override fun isFilterActive(): Boolean {
        return CategoryFilter.isActive(flightFilterData?.badItin) ||
                CategoryFilter.isActive(flightFilterData?.codeShare) ||
                CategoryFilter.isActive(flightFilterData?.hackFares) ||
                CategoryFilter.isActive(flightFilterData?.redEye) ||
                CategoryFilter.isActive(flightFilterData?.wifi)
    }

    /**
     * Unlike cancelling, this leaves the dialog open. If flightFilterData is null, the safe call
     * skips resetQuality, yet both notifications still fire.
     */
    override fun resetFilters() {
        flightFilterData?.resetQuality()
        onFiltersUpdated()
        onFilterChanged.call()
    }

    /**
     * Rebuilds nothing here and only fires onSearchChanged.
     */
    override fun updateFilterItems() {
        onSearchChanged.call()
    }

    /**
     * Shows the filter when at least one of the five filters is enabled, which is a separate test
     * from isFilterActive.
     */
    override fun updateFilterVisibility() {
        isVisible.value = CategoryFilter.isEnabled(flightFilterData?.badItin) ||
                CategoryFilter.isEnabled(flightFilterData?.codeShare) ||
                CategoryFilter.isEnabled(flightFilterData?.hackFares) ||
                CategoryFilter.isEnabled(flightFilterData?.redEye) ||
                CategoryFilter.isEnabled(flightFilterData?.wifi)
    }

}
