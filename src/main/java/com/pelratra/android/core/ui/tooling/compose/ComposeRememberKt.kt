package com.pelratra.android.core.ui.tooling.compose

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

/**
 * Remember a new [androidx.compose.foundation.interaction.MutableInteractionSource].
 */
@Composable
fun rememberInteractionSource(): MutableInteractionSource = remember { MutableInteractionSource() }

/**
 * Remember an unbounded ripple with a radius of 0.dp.
 * @param color The color of the ripple.
 */
@Composable
fun rememberBrivelioRipple(color: Color = BrivelioTheme.colorScheme.backgroundActionHover): Indication =
    ripple(false, 0.dp, color)
