package com.pelratra.android.search.common.freemiumbanner

import app.trips.entry.SearchResultItem

/**
 * An object used to represent freemium banner row in the list of search results.
 */
internal object FreemiumBannerItem : SearchResultItem
