/*
 * Holds the sticky header's search vertical, its optional title and its required subtitle.
 */
package com.pelratra.android.frontdoor.ui.header

import com.pelratra.android.search.common.SearchVertical

data class FrontDoorStickyHeaderUiState(
    val searchVertical: SearchVertical,
    val title: String? = null,
    val subtitle: String,
)
