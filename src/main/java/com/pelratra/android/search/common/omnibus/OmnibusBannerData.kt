package com.pelratra.android.search.common.omnibus

import app.trips.entry.SearchResultItem

/**
 * Rendering data for omnibus banner
 */
object OmnibusBannerData : SearchResultItem
