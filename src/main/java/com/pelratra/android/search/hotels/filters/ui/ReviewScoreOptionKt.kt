/*
 * Renders one review-score choice as a clickable rounded chip whose border, fill and text colour
 * all follow the item's SelectionState. Three private helpers each map the state to a theme value
 * and wrap it in rememberUpdatedState. The composable reads those values through delegated
 * properties, so a new state on recomposition restyles the chip. Clicks go straight to the
 * caller's onClick, and the chip never changes its own state.
 */
package com.pelratra.android.search.hotels.filters.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.rememberInteractionSource
import com.pelratra.android.core.ui.tooling.compose.rememberBrivelioRipple
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText

@Composable
internal fun ReviewScoreOption(item: ReviewScoreItem, onClick: () -> Unit) {
    // The interaction source and themed ripple are remembered so clickable reuses the same objects
    // across recompositions instead of getting new ones each time.
    val interactionSource = rememberInteractionSource()
    val indication = rememberBrivelioRipple(BrivelioTheme.colorScheme.elevationAppSurfaceAlt)
    val currentBorderStroke by borderStroke(item.state)
    val currentContainerColor by containerColor(item.state)
    val currentTextColor by textColor(item.state)
    // Padding comes before clickable, so the tiny horizontal gap between chips stays outside the
    // clickable area.
    Surface(
        modifier = Modifier.padding(horizontal = BrivelioTheme.gap.tiny)
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = onClick
            ),
        shape = BrivelioTheme.shapes.medium,
        color = currentContainerColor,
        border = currentBorderStroke
    ) {
        Box(
            modifier = Modifier.padding(
                horizontal = BrivelioTheme.gap.large,
                vertical = BrivelioTheme.gap.small
            ),
            contentAlignment = Alignment.Center
        ) {
            // singleLine keeps long titles such as "Good: 3.5+" on one line, so every chip in a
            // row keeps the same height.
            BrivelioText(
                text = item.title,
                color = currentTextColor,
                style = BrivelioTheme.typography.bodyMediumEmphasis,
                singleLine = true
            )
        }
    }
}

@Preview
@Composable
private fun ReviewScoreOptionPreview() {
    BrivelioTheme {
        ReviewScoreOption(
            item = ReviewScoreItem(
                id = "1",
                title = "Good: 3.5+",
                state = SelectionState.NORMAL,
            ),
            onClick = { },
        )
    }
}

/**
 * SELECTED and DISABLED_SELECTED get no outline because their filled container marks them.
 * DISABLED and NORMAL both use the medium width but different colours.
 */
@Composable
private fun borderStroke(state: SelectionState): State<BorderStroke?> {
    val borderStroke: BorderStroke? = when (state) {
        SelectionState.DISABLED_SELECTED,
        SelectionState.SELECTED,
        -> null

        SelectionState.DISABLED -> BorderStroke(
            BrivelioTheme.border.medium,
            BrivelioTheme.colorScheme.backgroundAltNeutral
        )

        SelectionState.NORMAL -> BorderStroke(
            BrivelioTheme.border.medium,
            BrivelioTheme.colorScheme.borderDefault
        )
    }
    // rememberUpdatedState keeps one State object across recompositions and swaps in the latest
    // value, so the caller's delegate always reads the current style.
    return rememberUpdatedState(borderStroke)
}

/**
 * Only the two selected states are filled, with disabled or action background. DISABLED and NORMAL
 * stay transparent, so only their border shows.
 */
@Composable
private fun containerColor(state: SelectionState): State<Color> {
    val containerColor: Color = when (state) {
        SelectionState.DISABLED_SELECTED -> BrivelioTheme.colorScheme.backgroundDisabledDefault

        SelectionState.SELECTED -> BrivelioTheme.colorScheme.backgroundActionDefault
        SelectionState.DISABLED,
        SelectionState.NORMAL,
        -> Color.Transparent
    }
    return rememberUpdatedState(containerColor)
}

/**
 * Both disabled states share the disabled content colour, so they differ visually only through
 * fill and border.
 */
@Composable
private fun textColor(state: SelectionState): State<Color> {
    val textColor: Color = when (state) {
        SelectionState.DISABLED_SELECTED,
        SelectionState.DISABLED,
        -> BrivelioTheme.colorScheme.backgroundDisabledContent

        SelectionState.SELECTED -> BrivelioTheme.colorScheme.backgroundActionContent
        SelectionState.NORMAL -> BrivelioTheme.colorScheme.elevationOneContent
    }
    return rememberUpdatedState(textColor)
}
