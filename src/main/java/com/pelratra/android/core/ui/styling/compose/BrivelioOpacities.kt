/*
 * Holds three disabled-state opacities, each defaulting to zero when omitted.
 */
package com.pelratra.android.core.ui.styling.compose

import androidx.compose.runtime.Immutable

@Immutable
data class BrivelioOpacities(val globalDisabled: Float = 0f, val chartDisabled: Float = 0f, val mapDisabled: Float = 0f)
