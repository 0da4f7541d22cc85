/*
 * Holds the feed's adapter items and whether the feed should be fully refreshed.
 */
package com.pelratra.android.frontdoor

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

data class UpdateFeedItems(
    val items: List<AdapterItem>,
    val fullRefresh: Boolean,
)
