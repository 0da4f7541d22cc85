/*
 * Describes one filter entry: a key of any type, a label and an active flag.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.filterchip

data class HorizontalFilterItem(
    val key: Any,
    val name: String,
    val isActive: Boolean,
)
