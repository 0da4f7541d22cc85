/*
 * Holds short, base and long delays as Ints; any unset one is 0.
 */
package com.pelratra.android.core.ui.styling.compose

data class BrivelioDelays(
    val short: Int = 0,
    val base: Int = 0,
    val long: Int = 0
)
