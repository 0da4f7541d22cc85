package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

/**
 * Composable because both defaults read BrivelioTheme, so calls need the theme in composition.
 */
@Composable
fun brivelioBorderStroke(
    width: Dp = BrivelioTheme.border.medium,
    color: Color = BrivelioTheme.colorScheme.borderDefault
) = BorderStroke(width, color)
