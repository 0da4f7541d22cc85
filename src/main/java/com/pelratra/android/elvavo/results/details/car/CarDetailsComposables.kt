/*
 * Renders a car rental provider's details inside a scrollable bottom sheet. A fixed header holds a
 * close icon and the provider logo. Below a divider is a scrolling list of feature sections, each
 * with a heading, an optional score shown as a number and a colored bar, and optional rows of icon
 * and label. The public entry point builds the sheet and its primary button from the UI state,
 * passes the close callback down to the header, and keeps no state of its own apart from the
 * remembered scroll offset. A preview function supplies a sample state with four sections.
 */
package com.pelratra.android.elvavo.results.details.car

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelratra.android.R
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BottomSheetButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioAsyncImage
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioBorderWidth
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioHorizontalDivider
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioHorizontalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIcon
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioSimpleScrollAbleBottomSheetContent
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import app.ui.icons.BrivelioIcons

/**
 * Wraps the detail content in the shared scrollable bottom sheet. The button's text and variant
 * come straight from the UI state, and onDealButtonClick is wired only to that button. Closing is
 * handled inside the content, through the header icon, rather than by the sheet itself.
 */
@Composable
fun CarProviderDetailBottomSheetView(
    uiState: CarHighlightedProviderDetailUiState,
    onCloseClick: () -> Unit,
    onDealButtonClick: () -> Unit,
) {
    // The sheet uses the elevationOneSurface background, and the icons and text inside use the
    // matching elevationOneContent color.
    BrivelioSimpleScrollAbleBottomSheetContent(
        primaryButton = BottomSheetButton(
            text = uiState.buttonLabel,
            onClick = onDealButtonClick,
            variant = uiState.buttonVariant,
        ),
        backgroundColor = BrivelioTheme.colorScheme.elevationOneSurface,
        content = {
            CarProviderDetailView(
                uiState = uiState,
                onCloseClick = onCloseClick,
            )
        },
    )
}

/**
 * Lays out a header row, a divider and then the feature sections. Only the inner column scrolls,
 * so the close icon and logo stay in view while a long feature list moves under them.
 */
@Composable
private fun CarProviderDetailView(
    uiState: CarHighlightedProviderDetailUiState,
    onCloseClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = BrivelioTheme.gap.medium),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The clickable modifier comes after size, so the tap target is exactly the small icon
            // size, with no extra touch padding.
            BrivelioIcon(
                painter = BrivelioIcons.NavigationIcons.close,
                contentDescription = stringResource(R.string.ACCESSIBILITY_CLOSE_BUTTON),
                tint = BrivelioTheme.colorScheme.elevationOneContent,
                modifier = Modifier
                    .size(BrivelioTheme.iconSizes.small)
                    .clickable { onCloseClick() },
            )
            // sizeIn sets only maximum bounds of 65 by 30 dp, so a smaller logo is not enlarged to
            // fill them. Crop scales the image to cover whatever size is laid out and trims any
            // edges that do not fit the aspect ratio.
            BrivelioAsyncImage(
                model = uiState.providerLogo,
                contentDescription = stringResource(R.string.ACCESSIBILITY_PROVIDER_IMAGE),
                modifier = Modifier.sizeIn(maxWidth = 65.dp, maxHeight = 30.dp),
                contentScale = ContentScale.Crop
            )
        }
        BrivelioHorizontalDivider(
            style = BrivelioBorderWidth.Medium,
            color = BrivelioTheme.colorScheme.borderDefault
        )

        // The scroll offset is remembered across recompositions, so updating the state does not
        // jump the list back to the top.
        val scrollState = rememberScrollState()
        // The connection from ScorePillDimens is attached as a nested-scroll participant, so it
        // receives this column's scroll deltas before and after the column consumes them.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .nestedScroll(ScorePillDimens.NoCollapseNestedScrollConnection),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            uiState.featureList.forEachIndexed { index, feature ->
                CarFeatureSection(
                    title = feature.heading,
                    scoreDetail = feature.scoreDetail,
                    features = feature.featureDetailList,
                )

                // Dividers are drawn only between sections, never after the last one. For example,
                // with three sections lastIndex is 2, so dividers follow indices 0 and 1. A single
                // section gets no divider, and an empty list draws nothing below the header
                // divider.
                if (index < uiState.featureList.lastIndex) {
                    BrivelioHorizontalDivider(
                        modifier = Modifier.padding(
                            top = BrivelioTheme.gap.medium,
                        ),
                        style = BrivelioBorderWidth.Medium,
                        color = BrivelioTheme.colorScheme.borderDefault
                    )
                }
            }
        }
    }
}

/**
 * Draws one feature section. A null scoreDetail leaves only the heading in the top row. A null or
 * empty features list leaves the heading, its score and the tiny spacer beneath them.
 */
@Composable
private fun CarFeatureSection(
    title: String,
    scoreDetail: ScoreDetail?,
    features: List<CarFeatureDetail>?
) {
    Column(
        modifier = Modifier
            .padding(
                horizontal = BrivelioTheme.gap.medium,
                vertical = BrivelioTheme.gap.small,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween keeps the title at the start and pushes the score group to the trailing
        // edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BrivelioText(
                text = title,
                color = BrivelioTheme.colorScheme.elevationOneContent,
                style = BrivelioTheme.typography.bodyLargeEmphasis,
            )

            // The score is printed with toString, so the preview's 8.0f shows as "8.0", not "8".
            scoreDetail?.let {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BrivelioText(
                        text = scoreDetail.score.toString(),
                        color = BrivelioTheme.colorScheme.elevationOneContent,
                        style = BrivelioTheme.typography.bodyLargeEmphasis,
                    )
                    BrivelioHorizontalSpacer(SpacingSize.VerySmall)
                    // If scoreFraction is null the pill draws nothing, but the number and the
                    // spacer before it still appear.
                    ScorePill(scoreDetail = scoreDetail, modifier = Modifier)
                }
            }
        }
        // Only a tiny gap follows the heading, because each feature row adds its own VerySmall
        // spacer above itself.
        BrivelioVerticalSpacer(SpacingSize.Tiny)

        features?.let {
            for (feature in it) {
                BrivelioVerticalSpacer(SpacingSize.VerySmall)
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.veryTiny),
                    verticalAlignment = Alignment.Top
                ) {
                    // The icon is optional, and the feature label is inserted into its
                    // accessibility description. Because size is applied before padding, the top
                    // padding sits inside the base size and shrinks the drawn icon. That padding
                    // also moves the icon down, which helps it line up with the first line of text
                    // in this top-aligned row.
                    feature.iconResId?.let { iconResId ->
                        BrivelioIcon(
                            painter = painterResource(iconResId),
                            contentDescription = stringResource(
                                R.string.ACCESSIBILITY_FEATURE_ICON,
                                feature.label
                            ),
                            modifier = Modifier
                                .size(BrivelioTheme.iconSizes.base)
                                .padding(top = BrivelioTheme.gap.tiny),
                            tint = BrivelioTheme.colorScheme.backgroundActionDefault
                        )
                        // spacedBy puts a gap between every child. When the icon is present the
                        // row holds icon, spacer and text, so the total gap is veryTiny plus
                        // VerySmall plus veryTiny. Without an icon only the text remains and there
                        // is no gap.
                        BrivelioHorizontalSpacer(SpacingSize.VerySmall)
                    }
                    BrivelioText(
                        text = feature.label,
                        color = BrivelioTheme.colorScheme.elevationOneContent,
                        style = BrivelioTheme.typography.bodyLarge,
                    )
                }
            }
        }
    }
}

/**
 * Draws a fixed-size rounded track with an inner fill whose width is the track width multiplied by
 * the score fraction. For example, 0.8 fills 80% of scorePillWidth. A null fraction draws nothing.
 * A fraction above 1 is held to the full track width, because the inner box is constrained by the
 * parent's fixed width.
 */
@Composable
private fun ScorePill(
    scoreDetail: ScoreDetail,
    modifier: Modifier,
) {
    (scoreDetail.scoreFraction)?.let {
        // Converted to Float so it can scale the Dp width below.
        val scoreFraction = it.toFloat()
        // Picks the track and fill colors as a pair according to the score type. This when covers
        // the three types NEGATIVE, POSITIVE and DEFAULT.
        val (backgroundColor, foregroundColor) = when (scoreDetail.scoreType) {
            ScoreType.NEGATIVE -> {
                BrivelioTheme.colorScheme.backgroundAltNegative to BrivelioTheme.colorScheme.foregroundNegativeDefault
            }

            ScoreType.POSITIVE -> {
                BrivelioTheme.colorScheme.backgroundAltPositive to BrivelioTheme.colorScheme.foregroundPositiveDefault
            }

            ScoreType.DEFAULT -> {
                // DEFAULT scores use the callout background for the track and the chartFour color
                // for the fill.
                BrivelioTheme.colorScheme.backgroundAltCallout to BrivelioTheme.colorScheme.chartFour
            }
        }

        // Clipping comes before background, so the track is rounded. The fill drawn inside is cut
        // by the same shape at its start, but its end edge stays square unless the fill reaches
        // the full width.
        Box(
            modifier = modifier
                .height(ScorePillDimens.scorePillHeight)
                .width(ScorePillDimens.scorePillWidth)
                .clip(RoundedCornerShape(BrivelioTheme.cornerRadius.large))
                .background(backgroundColor),
        ) {
            // Filled part of the pill, proportional to the score fraction
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(ScorePillDimens.scorePillWidth * scoreFraction)
                    .background(foregroundColor)
            )
        }
    }
}

/**
 * Supplies a sample state with four sections. These cover the POSITIVE and DEFAULT score types,
 * both check and warning icons, and one feature without an icon, so the icon-less row layout also
 * renders.
 */
@Composable
private fun CarProviderDetailViewPreview(theme: ThemeItem) {
    // The theme wrapper provides the chosen theme, so every BrivelioTheme color, gap and
    // typography lookup in the view resolves for that theme.
    BrivelioThemePreview(theme) {
        CarProviderDetailBottomSheetView(
            uiState = CarHighlightedProviderDetailUiState(
                providerLogo = "https://example.com/logo.png",
                buttonLabel = "Book Now",
                buttonVariant = ButtonVariant.Solid.progress,
                bookingUrl = "https://example.com/booking",
                featureList = listOf(
                    CarDetailFeatureList(
                        heading = "Fuel Policy",
                        scoreDetail = ScoreDetail(
                            score = 8.0f,
                            scoreType = ScoreType.POSITIVE,
                            scoreFraction = 0.8f,
                        ),
                        featureDetailList = listOf(
                            CarFeatureDetail(
                                label = "Unlimited Mileage",
                                iconResId = R.drawable.ic_check_alt2,
                            ),
                            CarFeatureDetail(
                                label = "Tank Full Return",
                                iconResId = R.drawable.ic_check_alt2,
                            )
                        )
                    ),
                    CarDetailFeatureList(
                        heading = "Insurance Options",
                        scoreDetail = ScoreDetail(
                            score = 5.0f,
                            scoreType = ScoreType.DEFAULT,
                            scoreFraction = 0.5f,
                        ),
                        featureDetailList = listOf(
                            CarFeatureDetail(
                                label = "Collision Insurance Included",
                                iconResId = R.drawable.ic_check_alt2,
                            ),
                            CarFeatureDetail(
                                label = "Liability Coverage Limited",
                                iconResId = R.drawable.ic_warning_alt,
                            )
                        )
                    ),
                    CarDetailFeatureList(
                        heading = "Cancellation Policy",
                        scoreDetail = ScoreDetail(
                            score = 7.0f,
                            scoreType = ScoreType.POSITIVE,
                            scoreFraction = 0.7f,
                        ),
                        featureDetailList = listOf(
                            CarFeatureDetail(
                                label = "Free Cancellation within 48 hours",
                                iconResId = R.drawable.ic_check_alt2,
                            ),
                            CarFeatureDetail(
                                label = "Non-refundable after 48 hours",
                                iconResId = R.drawable.ic_warning_alt,
                            )
                        )
                    ),
                    CarDetailFeatureList(
                        heading = "Security Deposit",
                        scoreDetail = ScoreDetail(
                            score = 4.0f,
                            scoreType = ScoreType.DEFAULT,
                            scoreFraction = 0.4f,
                        ),
                        featureDetailList = listOf(
                            CarFeatureDetail(
                                label = "Refundable Security Deposit Required",
                            )
                        )
                    ),
                )
            ),
            onCloseClick = {},
            onDealButtonClick = {},
        )
    }
}
