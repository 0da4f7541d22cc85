/*
 * Holds shared filter layout constants: a divider height and an item-count threshold.
 */
package com.pelratra.android.search.hotels.filters.ui

import androidx.compose.ui.unit.dp

@Suppress("MagicNumber")
internal object FilterDividers {
    val dividerHeight = 12.dp
    const val EXPAND_ITEM_THRESHOLD = 7
}
