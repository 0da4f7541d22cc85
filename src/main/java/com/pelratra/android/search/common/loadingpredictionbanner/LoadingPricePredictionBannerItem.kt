/*
 * List item for the loading price-prediction banner; its position is sent with the alert actions.
 */
package com.pelratra.android.search.common.loadingpredictionbanner

import app.trips.entry.SearchResultItem
import com.pelratra.android.common.data.tracking.TrackingPlacement

data class LoadingPricePredictionBannerItem(
    val position: TrackingPlacement,
) : SearchResultItem
