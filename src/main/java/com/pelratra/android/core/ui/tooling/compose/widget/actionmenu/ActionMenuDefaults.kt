/*
 * Holds the default limit on how many action menu slots are shown.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.actionmenu

object ActionMenuDefaults {
    /**
     * The overflow icon takes one of these slots when needed; Basic items may go past it.
     */
    const val maxVisibleItems = 3
}
