package com.pelratra.android.core.ui.styling.compose

import androidx.compose.runtime.staticCompositionLocalOf
import app.ui.typography.BrivelioTypography
import app.ui.typography.appTypography

/**
 * Outside BrivelioTheme the app's own typography is read.
 */
val LocalBrivelioTypography = staticCompositionLocalOf<BrivelioTypography> { appTypography }
