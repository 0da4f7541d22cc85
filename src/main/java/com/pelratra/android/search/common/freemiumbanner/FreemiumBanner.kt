package com.pelratra.android.search.common.freemiumbanner

import app.trips.entry.SearchResultItem

internal const val RANKING = 10

/**
 * Adds freemium banner to the list of search results when enabled
 *
 * @param isFreemiumBanner adds freemium banner item to the list if this value is enabled
 */
internal fun addFreemiumBanner(data: MutableList<SearchResultItem>, isFreemiumBanner: Boolean) {
    if (isFreemiumBanner) {
        // With more than ten results the banner goes at index 10, after the first ten; otherwise
        // it goes last.
        if (data.size > RANKING) data.add(RANKING, FreemiumBannerItem) else data.add(data.size, FreemiumBannerItem)
    }
}
