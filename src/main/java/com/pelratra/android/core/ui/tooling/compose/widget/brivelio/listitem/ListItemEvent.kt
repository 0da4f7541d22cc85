package com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem

/**
 * An interface representing possible events for the [BrivelioListItem].
 */
sealed interface ListItemEvent {
    /**
     * The click event.
     */
    data object Clicked : ListItemEvent

    /**
     * The toggle event.
     *
     * @param enabled A [Boolean] representing whether the item should become enabled.
     */
    data class Toggled(val enabled: Boolean) : ListItemEvent

    /**
     * The counter update event.
     *
     * @param counterValue An [Int] representing the new counter value of the item.
     */
    data class CounterUpdated(val counterValue: Int) : ListItemEvent
}
