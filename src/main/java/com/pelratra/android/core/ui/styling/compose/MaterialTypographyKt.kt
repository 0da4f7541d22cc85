package com.pelratra.android.core.ui.styling.compose

import androidx.compose.material3.Typography

/**
 * Material3 default typography, created once and shared by every themed tree.
 */
val MaterialTypography = Typography()
