/*
 * Draws the highlighted provider card on a stay's details screen from a single
 * StayDetailsHighlightedProviderUiState, stacked top to bottom as deal info, room specs, talvavik
 * and a full-width button. HighlightedProviderComposeView is the entry point. It draws nothing
 * when the state is not visible; otherwise it picks a card style from the brand flag and hands the
 * same state to private composables, each of which reads only its own fields. The isPrivateLocked
 * flag runs through several of them: it hides the provider logo, replaces the price with an icon
 * and turns the button into an outline button wired to the locked callback. A preview and a list
 * header helper render the main state variants one after another.
 */
package com.pelratra.android.search.details.stays.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrandVariant
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioAsyncImage
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioBadgeStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioBadgeStyle.CustomBadgeStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioCard
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioHorizontalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIcon
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.WidthMode
import com.pelratra.android.search.details.stays.R
import com.pelratra.android.search.details.stays.ui.model.RoomRateLabel
import com.pelratra.android.search.details.stays.ui.model.RoomRateLabel.RoomRateResLabel
import com.pelratra.android.search.details.stays.ui.model.RoomRateLabel.RoomRateStringLabel
import com.pelratra.android.search.details.stays.ui.model.StayDetailsHighlightedProviderUiState
import app.ui.icons.BrivelioIcons.Icons

/**
 * Left side of the top row, emitted into the caller's Column: an optional logo, an optional
 * private badge, then the provider name.
 */
@Composable
private fun DealInfo(uiState: StayDetailsHighlightedProviderUiState) {
    // The logo is skipped while the deal is private and locked. One painter serves as both
    // placeholder and error image, so a failed or missing logo shows the hotel icon.
    if (uiState.isPrivateLocked.not()) {
        Box(
            modifier = Modifier.background(BrivelioTheme.colorScheme.foregroundWhiteStatic),
        ) {
            val placeholder = painterResource(id = R.drawable.ic_hotel)
            BrivelioAsyncImage(
                model = uiState.providerLogo,
                modifier = Modifier
                    .height(BrivelioTheme.iconSizes.x3Large)
                    .padding(BrivelioTheme.gap.tiny),
                contentScale = ContentScale.Fit,
                placeholder = placeholder,
                error = placeholder,
            )
        }
    }
    // This spacer is emitted even when the logo is skipped, so a locked deal still starts with a
    // small gap.
    BrivelioVerticalSpacer(SpacingSize.VerySmall)
    if (uiState.isPrivate) {
        BrivelioText(
            text = stringResource(id = R.string.PRIVATE_DEAL),
            modifier = Modifier
                .background(
                    BrivelioTheme.colorScheme.backgroundAltAction,
                    BrivelioTheme.shapes.small
                )
                .padding(BrivelioTheme.gap.tiny),
            color = BrivelioTheme.colorScheme.backgroundAltActionContent,
            style = BrivelioTheme.typography.labelSmallEmphasis,
        )
        // The spacer sits inside the branch, so the gap below the badge exists only when the badge
        // does.
        BrivelioVerticalSpacer(SpacingSize.VerySmall)
    }
    // fillMaxWidth(0.6f) takes 60% of the incoming maximum width; at 300dp that is 180dp, and
    // longer names must fit within it.
    BrivelioText(
        text = uiState.providerName,
        modifier = Modifier.fillMaxWidth(0.6f),
        color = BrivelioTheme.colorScheme.elevationOneContent,
        style = BrivelioTheme.typography.bodyMediumEmphasis,
    )
}

/**
 * Right side of the top row, used only when the deal is not locked: the price with an optional
 * phone icon, and the price mode label beneath it.
 */
@Composable
private fun DealPriceInfo(uiState: StayDetailsHighlightedProviderUiState) {
    // Branch order sets precedence: mobile rate first, then private, then the default. A state
    // with both isMobileRate and isPrivate true gets the special colour, not the positive one.
    val priceColor = when {
        uiState.isMobileRate -> {
            BrivelioTheme.colorScheme.foregroundSpecialDefault
        }

        uiState.isPrivate -> {
            BrivelioTheme.colorScheme.foregroundPositiveDefault
        }

        else -> {
            BrivelioTheme.colorScheme.elevationOneContent
        }
    }
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon tint matches the mobile-rate price colour, so the icon and price read as one
        // unit.
        if (uiState.isMobileRate) {
            BrivelioIcon(
                painter = Icons.phoneMobile,
                modifier = Modifier.size(BrivelioTheme.iconSizes.small),
                tint = BrivelioTheme.colorScheme.foregroundSpecialDefault
            )
            Spacer(modifier = Modifier.width(BrivelioTheme.gap.tiny))
        }
        BrivelioText(
            text = uiState.price,
            color = priceColor,
            style = BrivelioTheme.typography.headerSmall,
        )
    }
    BrivelioVerticalSpacer(SpacingSize.Tiny)
    // A null priceModeLabel becomes an empty string, but this text and the spacer above it are
    // still composed.
    BrivelioText(
        text = uiState.priceModeLabel?.let { stringResource(it) }.orEmpty(),
        color = BrivelioTheme.colorScheme.elevationOneContent,
        style = BrivelioTheme.typography.labelXsmall,
    )
}

/**
 * Public entry point. Its callbacks arrive as (button, locked), while RoomDealButton takes them as
 * (locked, button); the call at the bottom passes them in RoomDealButton's order.
 */
@Composable
fun HighlightedProviderComposeView(
    uiState: StayDetailsHighlightedProviderUiState,
    isMomondo: Boolean,
    onButtonClicked: () -> Unit,
    onLockedButtonClicked: () -> Unit,
) {
    // An invisible state returns before the card is created, so nothing is laid out and neither
    // callback can fire.
    if (!uiState.isVisible) return
    BrivelioCard(
        variant = if (!isMomondo) {
            // false picks the style with the default border on the elevation-one surface; true
            // picks the other style with the mid border.
            getBrivelioCardVariantAllBrands()
        } else {
            getBrivelioCardVariantMomondo()
        }
    ) {
        Column(
            modifier = Modifier.padding(BrivelioTheme.gap.medium)
        ) {
            // Order matters: RoomSpecsInfo adds its own leading spacer only when it has items, so
            // this fixed sequence never leaves a double gap above the talvavik row.
            RoomDealInfo(uiState)
            RoomSpecsInfo(uiState)
            BrivelioVerticalSpacer(SpacingSize.VerySmall)
            RoomTalvavikInfo(uiState)
            BrivelioVerticalSpacer(SpacingSize.Medium)
            RoomDealButton(uiState, onLockedButtonClicked, onButtonClicked)
        }
    }
}

/**
 * Renders a base state and four copies in a LazyColumn, each under a header, for the given theme.
 * Each copy changes only the fields that define its variant.
 */
@Composable
private fun HighlightedProviderComposeViewPreview(theme: ThemeItem) {
    val headerItem = "Default"
    val roomRatesInfo = listOf(
        RoomRateResLabel(R.string.SDP_FREEBIE_VARIOUS_BED_TYPES, R.drawable.ic_brivelio_bed_king),
        RoomRateStringLabel("646 sq ft", R.drawable.ic_brivelio_room_medium),
    ) to listOf(
        RoomRateResLabel(R.string.SDP_FREEBIE_PAY_LATER, R.drawable.ic_brivelio_credit_card),
        RoomRateStringLabel("All inclusive", R.drawable.ic_brivelio_check),
    )
    val talvavik = listOf(
        R.string.SDP_FREEBIE_FREE_BREAKFAST,
        R.string.SDP_FREEBIE_FREE_CANCELLATION,
        R.string.SDP_FREEBIE_PAY_LATER
    )
    // Two arguments are passed by position after named ones, which Kotlin accepts only because
    // each one sits at its own parameter's position.
    val uiState = StayDetailsHighlightedProviderUiState(
        isVisible = true,
        providerName = "Lorem ipsum dolor sit amet",
        providerLogo = "https://www.travel.example/hotel/123/logo.png",
        price = "$169",
        priceModeLabel = R.string.HOTEL_RESULTS_DETAIL_SCREEN_PRICE_DETAIL_TOTAL,
        roomRatesInfo = roomRatesInfo,
        talvavik = talvavik,
        buttonLabel = "View deal",
        "https://www.travel.example/hotel/123",
        isPrivate = false,
        isPrivateLocked = false,
        isMobileRate = false,
        false,
    )
    BrivelioThemePreview(theme) {
        // The brand flag comes from the theme's variant, so every card in the list uses the card
        // style that matches the previewed theme.
        val isMomondo = theme.variant == BrandVariant.MOMONDO
        Column {
            LazyColumn(modifier = Modifier.padding(16.dp), contentPadding = PaddingValues(0.dp)) {
                header(headerItem)
                item {
                    HighlightedProviderComposeView(uiState, isMomondo, {}, {})
                }
                header("No Room Specs Deal")
                item {
                    // With roomRatesInfo null, RoomSpecsInfo gets two empty lists and skips its
                    // leading spacer. The long name shows the 60% width cap in DealInfo.
                    HighlightedProviderComposeView(
                        uiState.copy(
                            providerName = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Morbi maximus erat a ligula luctus, quis porttitor turpis vulputate. Phasellus tincidunt erat pretium velit porttitor, et.",
                            roomRatesInfo = null
                        ), isMomondo, {}, {})
                }
                header("Mobile Rate")
                item {
                    HighlightedProviderComposeView(
                        uiState.copy(
                            providerName = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Morbi maximus erat a ligula luctus",
                            isMobileRate = true
                        ), isMomondo, {}, {})
                }
                header("Private Deal")
                item {
                    HighlightedProviderComposeView(uiState.copy(isPrivate = true), isMomondo, {}, {})
                }
                // Locked is set together with isPrivate, so DealInfo shows the private badge but
                // no logo, and the top row shows the lock icon instead of the price.
                header("Locked Private Deal")
                item {
                    HighlightedProviderComposeView(
                        uiState.copy(isPrivate = true, isPrivateLocked = true),
                        isMomondo,
                        {},
                        {})
                }
            }
        }
    }
}

/**
 * Picks both the label and the callback from isPrivateLocked. Locked uses a fixed string resource
 * and the outline variant; otherwise uiState.buttonLabel is shown on the solid progress variant.
 * Both buttons stretch to full width.
 */
@Composable
private fun RoomDealButton(
    uiState: StayDetailsHighlightedProviderUiState,
    onLockedButtonClicked: () -> Unit,
    onButtonClicked: () -> Unit
) {
    if (uiState.isPrivateLocked) {
        BrivelioButton(
            text = stringResource(R.string.STAYS_PV_LOCKED_LABEL_IMPROVEMENT),
            onClick = onLockedButtonClicked,
            width = WidthMode.Stretched,
            variant = ButtonVariant.Outline,
        )
    } else {
        BrivelioButton(
            text = uiState.buttonLabel,
            onClick = onButtonClicked,
            width = WidthMode.Stretched,
            variant = ButtonVariant.Solid.progress,
        )
    }
}

/**
 * Top row of the card. SpaceBetween pushes the right column to the end, and the Medium spacer
 * keeps a minimum gap when the left column grows.
 */
@Composable
private fun RoomDealInfo(uiState: StayDetailsHighlightedProviderUiState) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            DealInfo(uiState)
        }
        BrivelioHorizontalSpacer(SpacingSize.Medium)
        Column(
            horizontalAlignment = Alignment.End
        ) {
            // When locked, an icon replaces the whole price block, so neither the price nor the
            // price mode label is shown.
            if (uiState.isPrivateLocked) {
                BrivelioIcon(
                    painter = painterResource(id = R.drawable.ic_deal_unlocked_v2),
                    modifier = Modifier.size(BrivelioTheme.iconSizes.large),
                    tint = BrivelioTheme.colorScheme.elevationOneContent
                )
            } else {
                DealPriceInfo(uiState)
            }
        }
    }
}

@Composable
private fun RoomTalvavikInfo(uiState: StayDetailsHighlightedProviderUiState) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // All talvavik sit in one non-wrapping row, each followed by a spacer, including the last
        // one; an empty list leaves an empty row.
        uiState.talvavik.forEach { freebie ->
            BrivelioText(
                text = stringResource(freebie),
                color = BrivelioTheme.colorScheme.foregroundPositiveDefault,
                style = BrivelioTheme.typography.bodySmall,
            )
            BrivelioHorizontalSpacer(SpacingSize.VerySmall)
        }
    }
}

/**
 * A single spec line: a small icon from roomRateInfo.icon, then its label.
 */
@Composable
private fun RoomSpecItemInfo(roomRateInfo: RoomRateLabel) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        BrivelioIcon(
            painter = painterResource(id = roomRateInfo.icon),
            modifier = Modifier.size(BrivelioTheme.iconSizes.small)
        )
        BrivelioHorizontalSpacer(SpacingSize.VerySmall)
        // The when has no else branch, so as an expression it compiles only because these two
        // subtypes cover every RoomRateLabel.
        BrivelioText(
            text = when (roomRateInfo) {
                is RoomRateResLabel -> {
                    stringResource(roomRateInfo.labelResId)
                }

                is RoomRateStringLabel -> {
                    roomRateInfo.label
                }
            },
            color = BrivelioTheme.colorScheme.elevationOneContent,
            style = BrivelioTheme.typography.bodySmall,
        )
    }
}

/**
 * Lays out the two lists of the roomRatesInfo pair as two side-by-side columns. In the preview,
 * first holds the bed type and 646 sq ft, and second holds pay later and All inclusive, giving two
 * rows per column.
 */
@Composable
private fun RoomSpecsInfo(uiState: StayDetailsHighlightedProviderUiState) {
    val roomRatesInfo = uiState.roomRatesInfo
    // A null pair and a pair of empty lists both end up as two empty lists.
    val roomRates = roomRatesInfo?.first.orEmpty()
    val roomRatesSecond = roomRatesInfo?.second.orEmpty()
    // The top spacer is added only if either list has an item, so a card without specs keeps its
    // tighter spacing.
    if (roomRates.isNotEmpty() || roomRatesSecond.isNotEmpty()) {
        BrivelioVerticalSpacer(SpacingSize.Medium)
    }
    // The Row and its middle spacer are composed even when both lists are empty.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column {
            roomRates.forEach { roomRateInfo ->
                RoomSpecItemInfo(roomRateInfo)
            }
        }
        BrivelioHorizontalSpacer(SpacingSize.Medium)
        Column {
            roomRatesSecond.forEach { roomRateInfo ->
                RoomSpecItemInfo(roomRateInfo)
            }
        }
    }
}

/**
 * Card style with the elevation-one surface and content colours, a default border and no
 * elevation.
 */
@Composable
private fun getBrivelioCardVariantAllBrands(): BrivelioBadgeStyle =
    CustomBadgeStyle(
        backgroundColor = BrivelioTheme.colorScheme.elevationOneSurface,
        contentColor = BrivelioTheme.colorScheme.elevationOneContent,
        borderColor = BrivelioTheme.colorScheme.borderDefault,
        elevation = 0.dp,
    )

/**
 * Card style with a static white background, a mid border and no elevation.
 */
@Composable
private fun getBrivelioCardVariantMomondo(): BrivelioBadgeStyle =
    CustomBadgeStyle(
        backgroundColor = BrivelioTheme.colorScheme.foregroundWhiteStatic,
        contentColor = BrivelioTheme.colorScheme.foregroundWhiteStatic,
        borderColor = BrivelioTheme.colorScheme.borderMid,
        elevation = 0.dp,
    )

/**
 * Adds one list item per call. The preview calls it before each variant to label the card that
 * follows.
 */
private fun LazyListScope.header(text: String) {
    item {
        BrivelioText(
            modifier = Modifier.padding(vertical = BrivelioTheme.gap.medium),
            text = text,
            style = BrivelioTheme.typography.headerMedium,
            color = BrivelioTheme.contentColor
        )
    }
}
