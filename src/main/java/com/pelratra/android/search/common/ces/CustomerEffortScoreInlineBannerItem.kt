/*
 * List item for the survey banner; isBottomItem selects a flat style.
 */
package com.pelratra.android.search.common.ces

import app.trips.entry.SearchResultItem

data class CustomerEffortScoreInlineBannerItem(val isBottomItem: Boolean) : SearchResultItem
