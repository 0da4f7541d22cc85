package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

/**
 * Brivelio component variant interface.
 *
 * The [BrivelioVariant] interface can be implemented in order to create different style variations of a component, e.g.
 * Filled or Outlined.
 */
sealed interface BrivelioVariant {

    /**
     * @see [BrivelioVariant]
     */
    data object FilledVariant : BrivelioVariant

    /**
     * @see [BrivelioVariant]
     */
    data object OutlinedVariant : BrivelioVariant
}
