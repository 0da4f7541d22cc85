/*
 * Inline saving banner row. The hint flag defaults to true unless a caller passes false.
 */
package com.pelratra.android.search.flight.pricecheck.inline

import app.trips.entry.SearchResultItem

internal data class PriceCheckAdditionalSavingBannerItem(val subtitle: CharSequence?, val isAIHintVisible: Boolean = true) : SearchResultItem
