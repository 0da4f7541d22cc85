/*
 * Wraps a FilterSummary built from the host's eco-friendly settings type and options, and forwards
 * visibility, active state and selected-count text to it.
 */
package com.pelratra.android.elvavo.results.filters.car.eco

import android.content.res.Resources
import com.pelratra.android.elvavo.results.filters.car.CarFilterItem
import com.pelratra.android.elvavo.results.filters.car.CarSearchStateProvider
import com.pelratra.android.elvavo.results.filters.FilterSummary

class EcoFriendlyFilterSummary(host: CarSearchStateProvider?, private val resources: Resources) : CarFilterItem(host) {

    /**
     * The arguments are read once, at construction. Without filter data, both are null.
     */
    private val proxy = FilterSummary(
        if (hasFilterData()) filterData.settings?.ecoFriendly?.type else null,
        if (hasFilterData()) filterData.ecoFriendly else null
    )

    override fun isVisible(): Boolean {
        return proxy.isVisible
    }

    override fun isActive(): Boolean {
        return proxy.isActive
    }

    override fun getSelectedCountText(): String {
        return proxy.getSelectedCountText(resources)
    }
}
