/*
 * Result-list row that holds the banner's optional styled header and sub-header; both default to
 * null.
 */
package com.pelratra.android.search.flight.pricecheck.header

import app.trips.entry.SearchResultItem

internal data class PriceCheckBannerItem(val header: CharSequence? = null, val subHeader: CharSequence? = null) : SearchResultItem
