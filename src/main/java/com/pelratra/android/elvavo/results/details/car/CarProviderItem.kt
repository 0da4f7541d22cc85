/*
 * Draws one provider row. A weighted left column shows either a logo or the provider name, with a
 * feature label under it. A right column shows the price and the pricing model, tinted by rate
 * type, and a fixed-width button sits at the end. Every displayed value comes from
 * CarProviderItemUiState, and the only behaviour passed in is the button callback. A private
 * preview renders the row in light and dark themes.
 */
package com.pelratra.android.elvavo.results.details.car

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItemValues as ThemeProvider
import com.pelratra.android.core.ui.tooling.compose.preview.ThemesPreview as ThemedPreviewLightAndDark
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.WidthMode as ButtonWidth
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioAsyncImage
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioHorizontalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize

/**
 * Stateless: callers change the row only by building a different uiState. Clicks go straight to
 * onButtonClick.
 */
@Composable
internal fun CarProviderItem(
    uiState: CarProviderItemUiState,
    onButtonClick: () -> Unit,
) {
    // SpaceBetween spreads the children across the full width. Vertical centring lines the button
    // up with text columns of differing heights.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(BrivelioTheme.gap.small),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Row measures unweighted children first, so weight(1F) gives this column only the width
        // left after the price column, the spacer and the 120 dp button. Long names therefore
        // shrink this column instead of pushing the button off screen.
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.Center,
        ) {
            // The logo is shown only when images are enabled and the URL is non-null and
            // non-empty, because `== true` folds a null URL into false. For example,
            // isImageEnabled true with providerLogoUrl null falls through to the name text.
            if (uiState.isImageEnabled && uiState.providerLogoUrl?.isNotEmpty() == true) {
                // sizeIn caps the logo at 94 by 18 dp, and ContentScale.Fit keeps its aspect ratio
                // inside that box.
                BrivelioAsyncImage(
                    model = uiState.providerLogoUrl,
                    modifier = Modifier
                        .sizeIn(maxWidth = 94.dp, maxHeight = 18.dp),
                    contentDescription = stringResource(AppResources.StringResources.ACCESSIBILITY_CAR_PROVIDER_LOGO),
                    contentScale = ContentScale.Fit,
                    placeholder = ColorPainter(Color.Transparent),
                )
            } else {
                // The fallback name is limited to one line.
                BrivelioText(
                    text = uiState.providerName,
                    color = BrivelioTheme.colorScheme.elevationOneContent,
                    style = BrivelioTheme.typography.bodyMediumEmphasis,
                    maxLines = 1,
                )
            }

            BrivelioVerticalSpacer(size = SpacingSize.VerySmall)

            BrivelioText(
                text = uiState.featureLabel,
                color = BrivelioTheme.colorScheme.foregroundInputPlaceholder,
                style = BrivelioTheme.typography.bodySmall,
            )
        }

        Column(horizontalAlignment = Alignment.End) {
            // This when is an expression with no else branch, so it must cover every CarRateType
            // value. Adding a value will not compile until a colour is chosen here.
            val textColor = when (uiState.priceType) {
                CarRateType.MOBILE_RATE -> BrivelioTheme.colorScheme.foregroundSpecialDefault
                CarRateType.CHEAPEST -> BrivelioTheme.colorScheme.foregroundPositiveDefault
                CarRateType.DEFAULT -> BrivelioTheme.colorScheme.elevationOneContent
            }

            // The price and the pricing-model line below it both use textColor, so both lines
            // always carry the same rate-type tint.
            BrivelioText(
                text = uiState.price,
                color = textColor,
                style = BrivelioTheme.typography.bodyLargeEmphasis,
            )

            BrivelioText(
                text = uiState.pricingModelLabel,
                color = textColor,
                style = BrivelioTheme.typography.bodySmall,
            )
        }

        // Keeps a small gap between the price column and the button.
        BrivelioHorizontalSpacer(size = SpacingSize.VerySmall)

        // The fixed 120 dp width, with up to two lines, lets longer labels wrap instead of
        // widening the button and squeezing the left column.
        BrivelioButton(
            modifier = Modifier,
            text = uiState.buttonLabel,
            onClick = onButtonClick,
            width = ButtonWidth.Fixed(width = 120.dp),
            variant = uiState.buttonVariant,
            maxLines = 2,
        )
    }
}

/**
 * Preview only: ThemeProvider supplies each ThemeItem, and BrivelioThemePreview wraps the sample
 * content in that theme.
 */
@Composable
@ThemedPreviewLightAndDark
private fun CarProviderItemPreview(@PreviewParameter(ThemeProvider::class) theme: ThemeItem) =
    BrivelioThemePreview(theme = theme) {
        CarProviderItemComposables.lambda1()
    }
