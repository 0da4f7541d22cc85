/*
 * Lays out a list of car features as icon-and-label chips that wrap onto new lines when the width
 * runs out. Each item becomes its own row holding an icon, a small spacer and an optional label,
 * and all sizes and colours come from `BrivelioTheme`. The preview renders four sample features
 * once for each theme supplied by the preview parameter provider.
 */
package com.pelratra.android.elvavo.results.details.car

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItemValues as ThemePreviewParameterProvider
import com.pelratra.android.core.ui.tooling.compose.preview.ThemesPreview as ThemePreviews
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIcon
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CarFeaturesRow(
    items: List<CarFeatureInfo>,
) {
    // Items wrap to the next line instead of overflowing. `verticalArrangement` sets the gap
    // between wrapped lines, and each item's end padding gives the horizontal gap.
    FlowRow(
        modifier = Modifier.padding(bottom = BrivelioTheme.gap.medium),
        verticalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.verySmall),
    ) {
        // Items are drawn in list order. A duplicate entry is drawn again as a separate chip, and
        // an empty list draws only the bottom padding.
        items.forEach { item ->
            Row(
                modifier = Modifier
                    .padding(end = BrivelioTheme.gap.medium),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                BrivelioIcon(
                    painter = painterResource(id = item.icon),
                    modifier = Modifier.size(BrivelioTheme.iconSizes.small),
                    tint = BrivelioTheme.colorScheme.elevationAppContent,
                )
                // The spacer is added even when the label is empty, so an icon-only item still
                // ends with this tiny gap plus the end padding.
                Spacer(modifier = Modifier.width(BrivelioTheme.gap.tiny))
                // An empty label skips the text entirely, leaving only the icon.
                if (item.label.isNotEmpty()) {
                    BrivelioText(
                        text = item.label,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        style = BrivelioTheme.typography.bodyMediumEmphasis,
                        color = BrivelioTheme.colorScheme.elevationAppContent
                    )
                }
            }
        }
    }
}

/**
 * The preview tooling calls this once for each `ThemeItem` the provider yields, so every theme
 * gets its own rendering.
 */
@ThemePreviews
@Preview(showSystemUi = false)
@Composable
fun AdminCookieLoadingItemPreview(
    @PreviewParameter(ThemePreviewParameterProvider::class) theme: ThemeItem
) {
    // The sample list repeats "Onboard computer" and uses the same icon for every item, which
    // shows how a duplicate entry is drawn.
    BrivelioThemePreview(
        theme = theme
    ) { CarFeaturesRow(
        items = listOf(
            CarFeatureInfo(
                icon = com.pelratra.android.R.drawable.ic_car_sky_shown_large,
                label = "Onboard computer",
            ),
            CarFeatureInfo(
                icon = com.pelratra.android.R.drawable.ic_car_sky_shown_large,
                label = "Seats",
            ),
            CarFeatureInfo(
                icon = com.pelratra.android.R.drawable.ic_car_sky_shown_large,
                label = "Trunk space",
            ),
            CarFeatureInfo(
                icon = com.pelratra.android.R.drawable.ic_car_sky_shown_large,
                label = "Onboard computer",
            ),
        )
    )
    }
}
