package com.pelratra.android.core.ui.styling.compose

/**
 * Like BrivelioDelays, but with an extra xlong step; unset fields are 0.
 */
data class BrivelioDurations(
    val short: Int = 0,
    val base: Int = 0,
    val long: Int = 0,
    val xlong: Int = 0
)
