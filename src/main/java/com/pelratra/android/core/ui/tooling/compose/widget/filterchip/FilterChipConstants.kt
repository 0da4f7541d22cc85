/*
 * Defines one compile-time constant, NUMBER_OF_LOADING_CHIPS, set to eight.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.filterchip

object FilterChipConstants {
    const val NUMBER_OF_LOADING_CHIPS = 8
}
