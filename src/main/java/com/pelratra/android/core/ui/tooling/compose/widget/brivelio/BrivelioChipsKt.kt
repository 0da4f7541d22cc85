/*
 * Draws three pill-shaped, clickable chip variants on a Material3 Surface that share the same
 * height, shape, ripple and button semantics from BrivelioButtonDefaults and the theme. Each chip
 * reduces its state to a BrivelioStatus and reads its border, container colour and text colour
 * from three private helpers, so the mapping from each status to a visual style lives in one
 * place. The filter chip changes its trailing icon with the status, and in the active status that
 * icon takes its own click for clearing. The icon chip always uses the default style, and the
 * plain chip can show a second label. A private composable lays out both filter chip states inside
 * a theme for previewing.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.R
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.rememberInteractionSource
import com.pelratra.android.core.ui.tooling.compose.rememberBrivelioRipple
import app.ui.icons.BrivelioIcons

/**
 * Brivelio filter chip
 *
 * @param modifier Modifier applied to this Chip.
 * @param label Label of this chip.
 * @param state State of this chip, it follows the button states: [BrivelioStatus.Default]/[BrivelioStatus.Active].
 * Values will change depending on whether the chip is clicked or not.
 * @param onClick Callback for when the Chip is clicked.
 * @param onClearClick Callback when the 'x' button is clicked.
 */
@Composable
fun BrivelioFilterChip(
    modifier: Modifier = Modifier,
    label: String,
    state: BrivelioStatus = BrivelioStatus.Default,
    onClick: () -> Unit,
    onClearClick: () -> Unit,
) {
    // The interaction source and the ripple tinted with elevationAppSurfaceAlt are both given to
    // clickable below. clickable reports presses to the source and draws the ripple as its
    // indication.
    val interactionSource = rememberInteractionSource()
    val rippleIndication = rememberBrivelioRipple(BrivelioTheme.colorScheme.elevationAppSurfaceAlt)
    // The semantics role makes the whole Surface read as a button. Border and container colour are
    // read from the helpers for the current status, so switching status restyles the chip on the
    // next recomposition.
    Surface(
        modifier = modifier
            .semantics { role = Role.Button }
            .clickable(
                interactionSource = interactionSource,
                indication = rippleIndication,
                onClick = onClick,
            )
            .height(BrivelioButtonDefaults.height),
        border = borderStroke(status = state).value,
        shape = BrivelioButtonDefaults.shape,
        color = containerColor(status = state).value,
    ) {
        // Content starts at the leading edge and is centred vertically inside the fixed chip
        // height.
        Row(
            modifier = Modifier.padding(horizontal = BrivelioButtonDefaults.horizontalPaddingDefault),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BrivelioText(
                text = label,
                color = textColor(status = state).value,
                style = BrivelioTheme.typography.bodyMediumEmphasis,
                singleLine = true,
            )
            // A VerySmall gap separates the label from the trailing icon. The other chips use Tiny
            // for their gaps.
            BrivelioHorizontalSpacer(SpacingSize.VerySmall)
            // In Default the chevron has no click of its own, so a tap anywhere calls onClick. In
            // Active the close icon has its own clickable. A tap on the icon calls onClearClick
            // and is handled there, while a tap elsewhere on the chip still calls onClick.
            when (state) {
                BrivelioStatus.Default -> BrivelioIcon(
                    modifier = Modifier.size(BrivelioTheme.iconSizes.base),
                    painter = BrivelioIcons.NavigationIcons.chevronDown,
                    contentDescription = stringResource(id = R.string.BRIVELIO_FILTER_CHIP_EXPAND_CONTENT_DESCRIPTION),
                )

                // The tint equals the text colour that textColor returns for Active
                // (backgroundActionContent), so the icon matches the label on the action
                // background.
                BrivelioStatus.Active -> BrivelioIcon(
                    modifier = Modifier
                        .size(BrivelioTheme.iconSizes.base)
                        .clickable(onClick = onClearClick),
                    painter = BrivelioIcons.NavigationIcons.closeAlt,
                    tint = BrivelioTheme.colorScheme.backgroundActionContent,
                    contentDescription = stringResource(id = R.string.BRIVELIO_FILTER_CHIP_CLEAR_CONTENT_DESCRIPTION),
                )
            }
        }
    }
}

/**
 * Brivelio filter icon chip
 * Important: Icon chips don't have active states!, so if a clickable action is desired,
 * it's expected to be handled in the provided content()
 *
 * @param modifier Modifier applied to this Chip.
 * @param iconPainter Painter leading painter for the advisory/leading icon.
 * @param content Optional content shown after the icon.
 * @param onClick Callback for when the Chip is clicked.
 */
@Composable
fun BrivelioFilterIconChip(
    modifier: Modifier = Modifier,
    iconPainter: Painter,
    content: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    // Same click, ripple and semantics setup as the filter chip, but there is no state parameter
    // to style from.
    val interactionSource = rememberInteractionSource()
    val rippleIndication = rememberBrivelioRipple(BrivelioTheme.colorScheme.elevationAppSurfaceAlt)
    // Border and container are always taken for BrivelioStatus.Default, so this chip looks like an
    // inactive filter chip whatever the content shows.
    Surface(
        modifier = modifier
            .semantics { role = Role.Button }
            .clickable(
                interactionSource = interactionSource,
                indication = rippleIndication,
                onClick = onClick,
            )
            .height(BrivelioButtonDefaults.height),
        border = borderStroke(status = BrivelioStatus.Default).value,
        shape = BrivelioButtonDefaults.shape,
        color = containerColor(status = BrivelioStatus.Default).value,
    ) {
        // Uses horizontalPaddingIcon rather than horizontalPaddingDefault, because the row starts
        // with an icon instead of text.
        Row(
            modifier = Modifier.padding(horizontal = BrivelioButtonDefaults.horizontalPaddingIcon),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BrivelioIcon(
                modifier = Modifier.size(BrivelioTheme.iconSizes.base),
                painter = iconPainter,
            )
            // With null content only the icon is drawn and no spacer is added. Otherwise a Tiny
            // gap separates the icon from the content.
            content?.let {
                BrivelioHorizontalSpacer(SpacingSize.Tiny)
                it.invoke()
            }
        }
    }
}

/**
 * Brivelio chip
 *
 * @param modifier Modifier applied to this Chip.
 * @param label Label of this chip.
 * @param secondaryLabel Optional second label shown after the label.
 * @param state State of this chip: [BrivelioState.Default]/[BrivelioState.Active].
 * @param onClick Callback for when the Chip is clicked.
 */
@Composable
fun BrivelioChip(
    modifier: Modifier = Modifier,
    label: String,
    secondaryLabel: String? = null,
    state: BrivelioState = BrivelioState.Default,
    onClick: () -> Unit,
) {
    // Maps BrivelioState one to one onto BrivelioStatus so the shared helpers can style this chip.
    // For example, Active gives the borderStrong border and backgroundActionDefault container.
    val status = when (state) {
        BrivelioState.Default -> BrivelioStatus.Default
        BrivelioState.Active -> BrivelioStatus.Active
    }
    val interactionSource = rememberInteractionSource()
    val rippleIndication = rememberBrivelioRipple(BrivelioTheme.colorScheme.elevationAppSurfaceAlt)
    Surface(
        modifier = modifier
            .semantics { role = Role.Button }
            .clickable(
                interactionSource = interactionSource,
                indication = rippleIndication,
                onClick = onClick,
            )
            .height(BrivelioButtonDefaults.height),
        border = borderStroke(status = status).value,
        shape = BrivelioButtonDefaults.shape,
        color = containerColor(status = status).value,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = BrivelioButtonDefaults.horizontalPaddingDefault),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label keeps a single line in the emphasised body style. Its colour follows the
            // mapped status, like the surface.
            BrivelioText(
                text = label,
                color = textColor(status = status).value,
                style = BrivelioTheme.typography.bodyMediumEmphasis,
                singleLine = true,
            )
            // The secondary label is drawn only when it is non-null, with the same status colour
            // as the label but the regular bodyMedium style. This sets it apart from the
            // emphasised label.
            secondaryLabel?.let {
                BrivelioHorizontalSpacer(SpacingSize.Tiny)
                BrivelioText(
                    text = it,
                    color = textColor(status = status).value,
                    style = BrivelioTheme.typography.bodyMedium,
                    singleLine = true,
                )
            }
        }
    }
}

@Composable
private fun BrivelioChipsPreview(theme: ThemeItem) {
    // Shows a Default and an Active filter chip side by side, centred with small gaps, inside the
    // theme that is passed in. The clicks do nothing.
    BrivelioThemePreview(theme) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(BrivelioTheme.gap.small),
            horizontalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.small, Alignment.CenterHorizontally),
        ) {
            BrivelioFilterChip(
                label = "Example",
                state = BrivelioStatus.Default,
                onClick = {},
                onClearClick = {},
            )
            BrivelioFilterChip(
                label = "Example",
                state = BrivelioStatus.Active,
                onClick = {},
                onClearClick = {},
            )
        }
    }
}

/**
 * Each helper wraps its choice in rememberUpdatedState. The returned State then holds the value
 * for the latest status after each recomposition, and callers read it at once through value.
 */
@Composable
private fun borderStroke(status: BrivelioStatus): State<BorderStroke> = rememberUpdatedState(
    when (status) {
        // Both statuses use the same borderWith width and differ only in colour: borderStrong when
        // Active, borderDefault otherwise.
        BrivelioStatus.Active -> BorderStroke(
            width = BrivelioButtonDefaults.borderWith,
            color = BrivelioTheme.colorScheme.borderStrong,
        )

        BrivelioStatus.Default -> BorderStroke(
            width = BrivelioButtonDefaults.borderWith,
            color = BrivelioTheme.colorScheme.borderDefault,
        )
    },
)

@Composable
private fun containerColor(status: BrivelioStatus): State<Color> = rememberUpdatedState(
    when (status) {
        // Active fills the chip with the action background, while Default uses the normal app
        // surface colour.
        BrivelioStatus.Active -> BrivelioTheme.colorScheme.backgroundActionDefault
        BrivelioStatus.Default -> BrivelioTheme.colorScheme.elevationAppSurface
    },
)

@Composable
private fun textColor(status: BrivelioStatus): State<Color> = rememberUpdatedState(
    when (status) {
        // Text contrasts with its container. In Active, backgroundActionContent sits on
        // backgroundActionDefault. In Default, elevationAppContent sits on elevationAppSurface.
        BrivelioStatus.Active -> BrivelioTheme.colorScheme.backgroundActionContent
        BrivelioStatus.Default -> BrivelioTheme.colorScheme.elevationAppContent
    },
)
