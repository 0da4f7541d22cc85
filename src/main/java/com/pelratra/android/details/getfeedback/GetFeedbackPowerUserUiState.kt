/*
 * Carries the one color the feedback screen uses for its title.
 */
package com.pelratra.android.details.getfeedback

import androidx.compose.ui.graphics.Color

data class GetFeedbackPowerUserUiState(
    val dotColor: Color,
)
