/*
 * Draws the front-door header from a FrontDoorUiState and reports taps back as
 * SearchNavigationAction values through eventSink. FrontDoorHeader places a top row and a
 * SearchVerticalSwitcher between vertical spacers and hands the same state and sink to both. The
 * top row holds a title column, a notification button with a badge, and an optional profile or
 * login button. Both buttons are built by FrontDoorHeaderIconButton. State is only read here, and
 * every navigation request leaves through eventSink.
 */
package com.pelratra.android.frontdoor.ui.header

import O.k0_2
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioAsyncImage
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioHorizontalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIcon
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioNotificationBadge
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioShape
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import com.pelratra.android.frontdoor.R
import app.ui.icons.BrivelioIcons
import search.header.SearchNavigationAction

/**
 * Uses the LOGIN string when no profile description is given, so the icon always has an
 * accessibility label. It serves both as the whole avatar and as the placeholder beneath a loading
 * picture.
 */
@Composable
private fun AnonymousUserIcon(profileContentDescription: String?) {
    BrivelioIcon(
        icon = BrivelioIcons.AccountIcons.user,
        modifier = Modifier.size(BrivelioTheme.iconSizes.base),
        contentDescription = profileContentDescription
            ?: stringResource(R.string.LOGIN),
        tint = BrivelioTheme.colorScheme.backgroundAltNeutralContent,
    )
}

/**
 * The responsive horizontal padding is applied once on the column, so the top row and the switcher
 * share the same side inset.
 */
@Composable
fun FrontDoorHeader(
    state: FrontDoorUiState,
    eventSink: (SearchNavigationAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = BrivelioTheme.layout.responsivePadding),
    ) {
        BrivelioVerticalSpacer(SpacingSize.Medium)
        FrontDoorHeaderTopRow(
            state = state,
            eventSink = eventSink,
        )
        BrivelioVerticalSpacer(SpacingSize.Large)
        SearchVerticalSwitcher(
            state = state,
            eventSink = eventSink,
        )
        BrivelioVerticalSpacer(SpacingSize.Large)
    }
}

@Composable
private fun FrontDoorHeaderTopRow(
    state: FrontDoorUiState,
    eventSink: (SearchNavigationAction) -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title column all the width the fixed-size buttons leave, so long
        // titles shrink or wrap instead of pushing the buttons off the row.
        Column(modifier = Modifier.weight(1f)) {
            // A null headerTitle falls back to the localized greeting.
            val resolvedTitle = state.headerTitle
                ?: stringResource(R.string.FRONT_DOOR_GREETING)
            BrivelioText(
                text = resolvedTitle,
                style = BrivelioTheme.typography.headerLarge,
            )
            // The spacer and subtitle appear only together, so a missing subtitle leaves no gap
            // under the title.
            if (state.headerSubtitle != null) {
                BrivelioVerticalSpacer(SpacingSize.Tiny)
                BrivelioText(
                    text = state.headerSubtitle,
                    style = BrivelioTheme.typography.bodyMedium,
                )
            }
        }

        FrontDoorHeaderIconButton(
            onClick = { eventSink(SearchNavigationAction.OpenNotificationCenter) },
        ) {
            BadgedBox(
                badge = {
                    if (state.badgeCount > 0) {
                        BrivelioNotificationBadge(
                            modifier = Modifier.offset(x = (-6).dp, y = 2.dp),
                            count = state.badgeCount,
                        )
                    }
                },
            ) {
                BrivelioIcon(
                    icon = BrivelioIcons.TravelIcons.priceAlert,
                    modifier = Modifier.size(BrivelioTheme.iconSizes.base),
                    contentDescription = if (state.badgeCount == 0) {
                        stringResource(
                            R.string.ACCESSIBILITY_NOTIFICATION_CENTER_NO_NOTIFICATIONS_AVAILABLE,
                        )
                    } else {
                        pluralStringResource(
                            R.plurals.ACCESSIBILITY_NOTIFICATION_CENTER_WITH_COUNT,
                            state.badgeCount,
                            state.badgeCount,
                        )
                    },
                )
            }
        }

        // The button shows if either flag is set. When only loginButtonVisible is true, both
        // picture branches below fail and the anonymous icon is drawn.
        if (state.loginButtonVisible || state.profilePictureVisible) {
            BrivelioHorizontalSpacer(SpacingSize.VerySmall)
            FrontDoorHeaderIconButton(
                onClick = { eventSink(SearchNavigationAction.OpenProfileLogin) },
            ) {
                // Padding is applied before background, so a thin ring of the button surface stays
                // visible around the filled inner shape.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(BrivelioTheme.gap.tiny)
                        .background(
                            color = BrivelioTheme.colorScheme.backgroundAltNeutral,
                            shape = k0_2.c,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // Checks the picture URL first, then the initial, then the anonymous icon.
                    // Both non-anonymous branches also require profilePictureVisible.
                    if (state.profilePictureVisible && state.profilePictureUrl != null) {
                        // The anonymous icon stays underneath while the picture loads
                        AnonymousUserIcon(state.profileContentDescription)
                        // Drawn after the icon in the same box, so the loaded image covers it;
                        // clipping to a circle keeps the corners of the icon from showing outside
                        // the image.
                        BrivelioAsyncImage(
                            url = state.profilePictureUrl,
                            modifier = Modifier.fillMaxSize(),
                            contentDescription = state.profileContentDescription,
                            clipShape = BrivelioShape.CircleShape,
                        )
                    } else if (state.profilePictureVisible && state.profileInitial != null) {
                        BrivelioText(
                            text = state.profileInitial,
                            textAlign = TextAlign.Center,
                            style = BrivelioTheme.typography.bodyLargeEmphasis,
                        )
                    } else {
                        AnonymousUserIcon(state.profileContentDescription)
                    }
                }
            }
        }
    }
}

/**
 * Wraps the content in a clickable elevated Surface and marks it with the Button role for
 * accessibility. The interaction source is remembered so the same instance survives recomposition.
 * The inner box has the fixed x4Large size, which makes both header buttons the same square with
 * their content centered.
 */
@Composable
private fun FrontDoorHeaderIconButton(
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Surface(
        onClick = onClick,
        modifier = Modifier
            .semantics { role = Role.Button },
        shape = k0_2.c,
        color = BrivelioTheme.colorScheme.elevationOneSurface,
        contentColor = BrivelioTheme.colorScheme.elevationOneContent,
        shadowElevation = BrivelioTheme.elevations.level3,
        interactionSource = remember { MutableInteractionSource() },
    ) {
        Box(
            modifier = Modifier.size(BrivelioTheme.iconSizes.x4Large),
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
    }
}

/**
 * Renders the header with the default preview state and a sink that ignores every action.
 */
@Composable
internal fun FrontDoorHeaderPreview() {
    BrivelioThemePreview {
        FrontDoorHeader(
            state = FrontDoorUiState.PreviewState,
            eventSink = {},
        )
    }
}

/**
 * Uses the preview state for the profile-initial case, so the letter branch of the profile button
 * is shown.
 */
@Composable
internal fun FrontDoorHeaderProfileInitialPreview() {
    BrivelioThemePreview {
        FrontDoorHeader(
            state = FrontDoorUiState.PreviewStateProfileInitial,
            eventSink = {},
        )
    }
}

/**
 * Feeds the same default preview state as FrontDoorHeaderPreview.
 */
@Composable
internal fun FrontDoorHeaderScreenSizesPreview() {
    BrivelioThemePreview {
        FrontDoorHeader(
            state = FrontDoorUiState.PreviewState,
            eventSink = {},
        )
    }
}
