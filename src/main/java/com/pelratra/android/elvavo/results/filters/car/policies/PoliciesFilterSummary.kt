/*
 * Summarizes the policy filter by passing selected-count text, active state and visible state
 * through to a FilterSummary. That FilterSummary is built from the policy settings type and the
 * policy options.
 */
package com.pelratra.android.elvavo.results.filters.car.policies

import android.content.res.Resources
import com.pelratra.android.elvavo.results.filters.FilterSummary
import com.pelratra.android.elvavo.results.filters.car.CarFilterItem
import com.pelratra.android.elvavo.results.filters.car.CarSearchStateProvider

internal class PoliciesFilterSummary(provider: CarSearchStateProvider, private val resources: Resources) : CarFilterItem(provider) {

    /**
     * filterData is read once here, when this object is constructed.
     */
    private val proxy = FilterSummary(filterData?.settings?.policies?.type, filterData?.policies)

    override fun getSelectedCountText(): String {
        // A null count text is returned as an empty string.
        return proxy.getSelectedCountText(resources).orEmpty()
    }

    override fun isActive(): Boolean {
        return proxy.isActive
    }

    override fun isVisible(): Boolean {
        return proxy.isVisible
    }
}
