/*
 * Derives the car-sharing filter state from the provider's carSharing category. The filter is
 * visible when the category is enabled and active when CategoryFilter reports it active. Both are
 * false when there is no filter data.
 */
package app.cars.filter

import android.content.res.Resources
import com.pelratra.android.AppResources
import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.elvavo.results.filters.car.CarFilterItem
import com.pelratra.android.elvavo.results.filters.car.CarSearchStateProvider

internal class CarSharingFilterSummary(
    provider: CarSearchStateProvider,
    private val resources: Resources
) : CarFilterItem(provider) {

    override fun isActive(): Boolean =
        hasFilterData() && CategoryFilter.isActive(filterData.carSharing)
    override fun isVisible(): Boolean =
        hasFilterData() && CategoryFilter.isEnabled(filterData.carSharing)
    /**
     * Only an active filter gets a subtitle, the custom-filters string; otherwise this returns
     * null.
     */
    override fun getSelectedCountText(): String? =
        if (isActive()) resources.getString(AppResources.StringResources.FILTERS_SUBTITLE_CUSTOM) else null
}
