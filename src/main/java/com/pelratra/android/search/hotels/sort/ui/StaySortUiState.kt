/*
 * Screen state with the radio rows to show, which default to none.
 */
package com.pelratra.android.search.hotels.sort.ui

import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem

data class StaySortUiState(
    val items: List<BrivelioListItem.ActionItemParams.RadioItemParams> = emptyList(),
)
