package com.pelratra.android.search.common.inlinepricealertbanner

import app.trips.entry.SearchResultItem
import com.pelratra.android.common.data.tracking.TrackingPlacement

/**
 * Adds an inline price alert banner to the list of search results when enabled
 * @param inlinePriceAlertBanner adds inline price alert banner item into the list if this value is enabled
 */
internal fun addInlinePriceAlertBanner(
    data: MutableList<SearchResultItem>,
    inlinePriceAlertBanner: Boolean,
    ranking: Int,
    inlinePriceAlertBannerPosition: TrackingPlacement,
) {
    if (inlinePriceAlertBanner) {
        // With ranking 3 and eight results the banner lands at index 3; with three or fewer
        // results it goes last.
        if (data.size > ranking) data.add(ranking, InlinePriceAlertBannerItem(inlinePriceAlertBannerPosition)) else data.add(data.size, InlinePriceAlertBannerItem(inlinePriceAlertBannerPosition))
    }
}
