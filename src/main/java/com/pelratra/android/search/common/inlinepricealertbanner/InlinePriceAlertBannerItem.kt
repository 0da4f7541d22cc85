package com.pelratra.android.search.common.inlinepricealertbanner

import app.trips.entry.SearchResultItem
import com.pelratra.android.common.data.tracking.TrackingPlacement

/**
 * A data class used to represent a banner that allows the user to create price alert for their searched query.
 */
internal data class InlinePriceAlertBannerItem(val position: TrackingPlacement) : SearchResultItem
