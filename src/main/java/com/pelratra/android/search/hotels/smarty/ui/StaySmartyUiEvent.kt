/*
 * Events the screen sends to the view model: an entered query string, or a chosen smarty result.
 */
package com.pelratra.android.search.hotels.smarty.ui

import com.pelratra.android.search.hotels.smarty.StaySmartyResult

sealed interface StaySmartyUiEvent {
    data class Query(val query: String): StaySmartyUiEvent
    data class SubmitSmartyResult(val smartyItem: StaySmartyResult): StaySmartyUiEvent
}
