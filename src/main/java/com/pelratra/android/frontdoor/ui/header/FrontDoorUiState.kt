/*
 * Immutable state for the front-door header: greeting texts, the available search verticals and
 * the selected one, login and profile-picture visibility, and a badge count.
 */
package com.pelratra.android.frontdoor.ui.header

import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.core.ui.state.UiState

/**
 * selectedVertical defaults to verticals.first(), so omitting both arguments, or passing an empty
 * list without a selection, throws NoSuchElementException.
 */
data class FrontDoorUiState(
    val headerTitle: String? = null,
    val headerSubtitle: String? = null,
    val verticals: List<SearchVertical> = emptyList(),
    val selectedVertical: SearchVertical = verticals.first(),
    val loginButtonVisible: Boolean = true,
    val profilePictureVisible: Boolean = false,
    val profilePictureUrl: String? = null,
    val profileContentDescription: String? = null,
    val profileInitial: String? = null,
    val badgeCount: Int = 0,
) : UiState
