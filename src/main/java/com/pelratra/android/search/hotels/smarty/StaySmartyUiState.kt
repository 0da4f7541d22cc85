/*
 * Holds the title, placeholder, search suggestions and popular hotels one search screen displays.
 */
package com.pelratra.android.search.hotels.smarty

data class StaySmartyUiState(
    val title: String = "",
    val placeholder: String = "",
    val smartyItems: List<StaySmartyResult> = listOf(),
    val popularItems: List<StaySmartyResult> = listOf(),
)
