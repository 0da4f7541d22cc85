/*
 * Draws one tappable hotel-class option: an icon and its title, both centred in a padded Box. The
 * item's SelectionState picks both the drawable and the text colour, and useStarIcon chooses
 * between the star icon set and the circle icon set. Each lookup is wrapped in
 * rememberUpdatedState and read through a delegate, so recomposing with a new state shows the new
 * icon and colour. A preview renders a NORMAL item inside the theme.
 */
package com.pelratra.android.search.hotels.filters.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioImage
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.search.hotels.R

@Composable
fun HotelClassOption(
    item: HotelClassItem,
    useStarIcon: Boolean,
    onClick: () -> Unit,
) {
    // Padding comes before clickable, so the padded gap lies outside the touch area.
    Box(
        modifier = Modifier
            .padding(horizontal = BrivelioTheme.gap.small)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        val drawable by hotelClassDrawable(item.state, useStarIcon)
        val textColor by textColor(item.state)

        // contentDescription reuses the title, so accessibility services read the same label that
        // is shown.
        BrivelioImage(
            painter = painterResource(drawable),
            contentDescription = item.title,
            modifier = Modifier.size(BrivelioTheme.iconSizes.x5Large),
        )

        // Box stacks its children, so this text is drawn over the icon; singleLine false lets long
        // titles wrap.
        BrivelioText(
            text = item.title,
            color = textColor,
            style = BrivelioTheme.typography.bodySmallEmphasis,
            singleLine = false,
        )
    }
}

@Preview
@Composable
private fun HotelClassOptionPreview() {
    BrivelioTheme {
        HotelClassOption(
            item = HotelClassItem(id = "1", state = SelectionState.NORMAL, title = "1"),
            useStarIcon = true,
            onClick = {},
        )
    }
}

/**
 * Circle icons, used when useStarIcon is false; the when is exhaustive, so a new SelectionState
 * must be mapped here too.
 */
private fun getHotelClassCircleRes(state: SelectionState): Int {
    return when (state) {
        SelectionState.DISABLED_SELECTED -> R.drawable.ic_stars_prohibited_circle_filled_disabled
        SelectionState.DISABLED -> R.drawable.ic_stars_prohibited_circle_disabled
        SelectionState.SELECTED -> R.drawable.ic_stars_prohibited_circle_outline_selected
        SelectionState.NORMAL -> R.drawable.ic_stars_prohibited_circle_outline
    }
}

/**
 * Star counterpart of the circle lookup, with the same four-state mapping.
 */
private fun getHotelClassStarRes(state: SelectionState): Int {
    return when (state) {
        SelectionState.DISABLED_SELECTED -> R.drawable.ic_star_filled_disabled
        SelectionState.DISABLED -> R.drawable.ic_star_disabled
        SelectionState.SELECTED -> R.drawable.ic_star_selected
        SelectionState.NORMAL -> R.drawable.ic_star_outline
    }
}

@Composable
private fun hotelClassDrawable(state: SelectionState, useStarIcon: Boolean): State<Int> {
    // Example: SELECTED with useStarIcon true gives ic_star_selected, and with false gives
    // ic_stars_prohibited_circle_outline_selected.
    val resId = if (useStarIcon) getHotelClassStarRes(state) else getHotelClassCircleRes(state)
    return rememberUpdatedState(resId)
}

@Composable
private fun textColor(state: SelectionState): State<Color> {
    // DISABLED_SELECTED shares NORMAL's colour, so only its icon tells these two states apart.
    val color = when (state) {
        SelectionState.DISABLED_SELECTED -> BrivelioTheme.colorScheme.backgroundAltBaseContent
        SelectionState.DISABLED -> BrivelioTheme.colorScheme.foregroundDisabled
        SelectionState.SELECTED -> BrivelioTheme.colorScheme.backgroundActionContent
        SelectionState.NORMAL -> BrivelioTheme.colorScheme.backgroundAltBaseContent
    }
    return rememberUpdatedState(color)
}
