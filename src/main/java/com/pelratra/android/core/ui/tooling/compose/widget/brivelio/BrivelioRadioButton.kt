/*
 * Wraps the Material 3 RadioButton, clipping it to RadioButtonDefaults.shape and taking its
 * colours from that object. It keeps one interaction source across recompositions.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

/**
 * A null onClick is passed straight to RadioButton, which then does not handle clicks itself.
 */
@Composable
fun BrivelioRadioButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    enabled: Boolean,
    onClick: (() -> Unit)? = null,
) {
    // remember keeps the same source between recompositions, so press and hover state are not
    // reset.
    val interactionSource = remember { MutableInteractionSource() }
    RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier
            .clip(RadioButtonDefaults.shape),
        enabled = enabled,
        colors = RadioButtonDefaults.radioButtonDefaultColors(),
        interactionSource = interactionSource
    )
}
