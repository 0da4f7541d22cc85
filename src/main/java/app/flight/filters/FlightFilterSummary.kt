/*
 * Reads the three flex category filters (option, refund, changes) from the inherited filter data
 * and sums them up for the flex filter section. The section is visible when any of the three is
 * enabled, and active when any reports active. Both checks return false while no filter data is
 * loaded.
 */
package app.flight.filters

import android.content.Context
import com.pelratra.android.AppResources
import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.elvavo.model.flight.FlightFilterData
import com.pelratra.android.elvavo.results.filters.flight.BaseFlightFilterSummary
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel

class FlightFilterSummary(viewModel: FlightSearchResultsViewModel, appContext: Context) :
        BaseFlightFilterSummary(viewModel, appContext) {

    val flexOptionFilter: CategoryFilter?
        get() = filterData?.getFlexOption()

    val flexRefundFilter: CategoryFilter?
        get() = filterData?.getFlexRefund()

    val flexChangesFilter: CategoryFilter?
        get() = filterData?.getFlexChanges()

    override fun isActive(): Boolean {
        // No loaded filter data means nothing to show as active, so this returns early.
        val flightFilterData: FlightFilterData = filterData ?: return false

        // A missing filter counts as inactive, because a null receiver makes the comparison with
        // true fail.
        return flightFilterData.getFlexOption()?.isActive() == true
                || flightFilterData.getFlexChanges()?.isActive() == true
                || flightFilterData.getFlexRefund()?.isActive() == true
    }

    override fun getSelectedCountText(): String? {
        if (isActive()) {
            // Any active flex filter yields the same generic custom subtitle, not a count of the
            // selections; otherwise the result is null.
            return appContext.getString(AppResources.StringResources.FILTERS_SUBTITLE_CUSTOM)
        }
        return null
    }

    fun formatPrice(price: Int?): String {
        // A null price returns an empty string and skips the view model formatter.
        return price?.let(viewModel::formatPrice) ?: ""
    }

    override fun isVisible(): Boolean {
        val flightFilterData: FlightFilterData = filterData ?: return false

        // Checks enabled rather than active, so a section with nothing selected can still be
        // visible.
        return flightFilterData.getFlexOption()?.isEnabled() == true
                || flightFilterData.getFlexChanges()?.isEnabled() == true
                || flightFilterData.getFlexRefund()?.isEnabled() == true
    }

}
