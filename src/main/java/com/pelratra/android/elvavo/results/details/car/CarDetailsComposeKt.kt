/*
 * Draws a car rental provider section with Jetpack Compose. CarProvidersView can show a
 * highlighted provider card, a provider list, or both. The card stacks four parts in order: the
 * provider logo and payment type next to the price, then a full-width deal button, then an
 * optional rating row, then a grid of feature items. Colors, spacing and text styles come from
 * BrivelioTheme. Clicks go back to the caller through lambdas, and these composables keep no state
 * of their own.
 */
package com.pelratra.android.elvavo.results.details.car

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioAsyncImage
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioBadgeStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioCard
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIcon
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioHorizontalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.WidthMode
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioButton
import com.pelratra.android.search.details.stays.R
import app.ui.icons.BrivelioIcons

/**
 * Car components compose
 */

@Composable
fun CarFeatureItem(feature: CarFeature) {
    // The row is aligned to the top, so the icon lines up with the first line of a label that
    // wraps onto two lines. There is no horizontal padding, only a tiny gap above and below.
    Row(
        modifier = Modifier.padding(horizontal = 0.dp, vertical = BrivelioTheme.gap.tiny),
        horizontalArrangement = Arrangement.spacedBy(space = BrivelioTheme.gap.veryTiny),
        verticalAlignment = Alignment.Top
    ) {
        BrivelioIcon(
            painter = painterResource(id = feature.iconResId),
            modifier = Modifier.size(BrivelioTheme.iconSizes.small),
            tint = BrivelioTheme.colorScheme.foregroundInputPlaceholder,
        )
        // The label is limited to two lines, so the height of one grid cell has an upper bound.
        BrivelioText(
            text = feature.label,
            color = BrivelioTheme.colorScheme.foregroundInputPlaceholder,
            style = BrivelioTheme.typography.bodySmall,
            maxLines = 2,
        )
    }
}

/**
 * Lays the features out in a staggered grid with a fixed number of columns. A compact width class
 * gives 2 columns and any other class gives 3. For example, 5 features on a compact phone fill 3
 * rows, and the last row holds one item.
 */
@Composable
fun CarFeaturesInfo(carFeatures: List<CarFeature>) {
    // Two columns on compact widths, three otherwise
    val columns =
        if (BrivelioTheme.windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) 2 else 3

    // The grid's height is capped at 400 dp, which gives this lazy layout a finite maximum height
    // inside the card's Column. Features that do not fit inside that height are reached by
    // scrolling within the grid.
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(columns),
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 400.dp),
        horizontalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.small)
    ) {
        // No key is given, so items are tracked by their position in carFeatures.
        items(carFeatures) { feature ->
            CarFeatureItem(feature = feature)
        }
    }
}

/**
 * Builds the highlighted provider card. A press on the deal button calls onButtonClick with this
 * provider's index, and a tap on the rating row calls onInfoButtonClick.
 */
@Composable
fun CarHighlightedProvider(
    uiState: CarHighlightedProviderUiState,
    onButtonClick: (index: Int) -> Unit,
    onInfoButtonClick: () -> Unit
) {
    BrivelioCard(
        variant = getBrivelioCardVariantAllBrands()
    ) {
        Column(
            modifier = Modifier.padding(all = BrivelioTheme.gap.medium),
            horizontalAlignment = Alignment.Start
        ) {
            CarProviderInfo(uiState)
            BrivelioVerticalSpacer(size = SpacingSize.Small)
            DealButton(uiState = uiState, onButtonClick = onButtonClick)
            BrivelioVerticalSpacer(size = SpacingSize.VerySmall)
            // When isRatingInfoVisible is false, the feature grid comes straight after the very
            // small spacer.
            if (uiState.isRatingInfoVisible) {
                RatingInfo(uiState, onInfoButtonClick)
            }

            CarFeaturesInfo(uiState.carFeatures)
        }
    }
}

@Composable
fun CarProviderInfo(uiState: CarHighlightedProviderUiState) {
    // SpaceBetween puts the logo and payment column at the start and the price column at the end,
    // with the free space between them.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProviderInfo(uiState)
        ProviderPriceInfo(uiState)
    }
}

/**
 * Both inputs may be null. The highlighted card appears only when uiState is non-null and
 * isVisible is true. The list appears only when tabs is non-null and tabIdOrder is non-empty.
 * onButtonClick is passed to both. If neither condition holds, the Column has no content.
 */
@Composable
fun CarProvidersView(
    uiState: CarHighlightedProviderUiState?,
    tabs: CarProvidersUiState?,
    onButtonClick: (Int) -> Unit,
    onInfoButtonClick: () -> Unit
) {
    Column {
        uiState?.takeIf { it.isVisible }?.let {
            CarHighlightedProvider(it, onButtonClick, onInfoButtonClick)
        }
        tabs?.takeIf { !it.tabIdOrder.isEmpty() }?.let {
            CarProviderList(it, onButtonClick)
        }
    }
}

/**
 * The click lambda captures uiState.index, so a press reports the index of the provider this state
 * describes. Stretched width makes the button span the card's padded content width.
 */
@Composable
private fun DealButton(uiState: CarHighlightedProviderUiState, onButtonClick: (index: Int) -> Unit) {
    val label: String = uiState.buttonLabel
    val variant = uiState.buttonVariant

    BrivelioButton(
        onClick = { onButtonClick(uiState.index) },
        text = label,
        width = WidthMode.Stretched,
        variant = variant,
    )
}

@Composable
private fun HighlightedProviderComposeViewPreview500(theme: ThemeItem) {
    BrivelioThemePreview(theme = theme) {
    }
}

@Composable
private fun ProviderInfo(uiState: CarHighlightedProviderUiState) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // The logo is bounded to 94 by 18 dp. ContentScale.Fit scales it to fit inside that box
        // without cropping. A light gray placeholder is shown in its place until the image is
        // available.
        BrivelioAsyncImage(
            model = uiState.providerLogo,
            modifier = Modifier.sizeIn(
                maxWidth = 94.dp,
                maxHeight = 18.dp
            ),
            contentDescription = stringResource(R.string.ACCESSIBILITY_CAR_PROVIDER_LOGO),
            contentScale = ContentScale.Fit,
            placeholder = ColorPainter(Color.LightGray)
        )

        BrivelioVerticalSpacer(size = SpacingSize.VerySmall)

        // The text takes 60% of the width offered to this column. Because ProviderInfo is the
        // first child of the row, that is 60% of the row's width: a 300 dp row gives 180 dp.
        // Longer payment texts therefore wrap instead of running into the price column.
        BrivelioText(
            text = uiState.paymentType,
            modifier = Modifier.fillMaxWidth(.6f),
            color = BrivelioTheme.colorScheme.foregroundNeutralDefault,
            style = BrivelioTheme.typography.bodySmall
        )
    }
}

@Composable
private fun ProviderPriceInfo(uiState: CarHighlightedProviderUiState) {
    Column(
        horizontalAlignment = Alignment.End
    ) {
        // The rate type picks one color, used for both the price and the pricing model label. This
        // when has no else branch, so adding a CarRateType value means adding a branch here.
        val textColor = when (uiState.priceType) {
            CarRateType.MOBILE_RATE ->
                BrivelioTheme.colorScheme.foregroundSpecialDefault

            CarRateType.CHEAPEST ->
                BrivelioTheme.colorScheme.foregroundPositiveDefault

            CarRateType.DEFAULT -> BrivelioTheme.colorScheme.elevationOneContent
        }
        BrivelioText(
            text = uiState.price,
            color = textColor,
            style = BrivelioTheme.typography.headerXsmall,
        )
        BrivelioText(
            text = uiState.pricingModelLabel,
            color = textColor,
            style = BrivelioTheme.typography.bodySmall,
        )
    }
}

@Composable
fun RatingInfo(uiState: CarHighlightedProviderUiState, onInfoButtonClick: () -> Unit) {
    // The whole row is clickable and 44 dp tall. wrapContentWidth keeps the tap area to the rating
    // content rather than the full card width.
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .height(44.dp)
            .clickable { onInfoButtonClick() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // background is applied before padding, so the rounded fill also covers the padded area
        // around the rating text. Reversing the two modifiers would shrink the fill to the text
        // bounds alone.
        BrivelioText(
            text = uiState.rating,
            modifier = Modifier
                .background(
                    BrivelioTheme.colorScheme.backgroundActionDefault,
                    RoundedCornerShape(BrivelioTheme.gap.tiny)
                )
                .padding(
                    start = BrivelioTheme.gap.tiny,
                    top = BrivelioTheme.gap.veryTiny,
                    end = BrivelioTheme.gap.tiny,
                    bottom = BrivelioTheme.gap.veryTiny
                ),
            color = BrivelioTheme.colorScheme.backgroundActionContent,
            style = BrivelioTheme.typography.bodySmallEmphasis,
        )

        BrivelioHorizontalSpacer(size = SpacingSize.VerySmall)

        // The color is read once and shared by the description text and the info icon tint.
        val elevationOneContent = BrivelioTheme.colorScheme.elevationOneContent

        BrivelioText(
            text = uiState.ratingDescription,
            color = elevationOneContent,
            style = BrivelioTheme.typography.bodySmallEmphasis,
        )

        BrivelioHorizontalSpacer(size = SpacingSize.Tiny)

        BrivelioIcon(
            painter = BrivelioIcons.Icons.info,
            modifier = Modifier.size(BrivelioTheme.iconSizes.small),
            contentDescription = stringResource(R.string.ACCESSIBILITY_CAR_PROVIDER_RATING_INFO),
            tint = elevationOneContent
        )
    }
}

/**
 * Returns a custom badge style that CarHighlightedProvider passes in as the card variant. It uses
 * elevation-one surface and content colors, the default border color, and zero elevation, so the
 * card is set apart by its border rather than a shadow.
 */
@Suppress("FunctionName")
@Composable
private fun getBrivelioCardVariantAllBrands(): BrivelioBadgeStyle {
    return BrivelioBadgeStyle.CustomBadgeStyle(
        backgroundColor = BrivelioTheme.colorScheme.elevationOneSurface,
        contentColor = BrivelioTheme.colorScheme.elevationOneContent,
        borderColor = BrivelioTheme.colorScheme.borderDefault,
        elevation = 0.dp
    )
}
