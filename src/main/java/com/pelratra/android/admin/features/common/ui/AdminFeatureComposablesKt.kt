/*
 * Renders one admin feature entry as a clickable card, with a description column on the left and a
 * value control on the right. AdminFeatureItemCard builds a Row that calls AdminFeatureDescription
 * and then AdminFeatureValue. AdminFeatureDescription takes a RowScope receiver so it can claim
 * the leftover width. AdminFeatureValue shows a switch for boolean values and a text card for
 * every other value type. While an item is loading, the card is built with enabled set to false
 * and a progress indicator is drawn over the value.
 */
package com.pelratra.android.admin.features.common.ui

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.features.AppStrings
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioBadge
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioBadgeStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioBadgeVariant
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioCard
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioCircularProgressIndicator
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioHorizontalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioSwitch
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import androidx.compose.foundation.layout.RowScope

/**
 * Shows a non-boolean value as centered text on a card tinted with the alternate surface color; a
 * null value shows "-". The fixed 52 dp height and the single-line limit keep the card the same
 * size whatever the value's length.
 */
@Composable
internal fun AdminFeatureCustomValueCard(
    featureValue: FeatureValue,
) {
    BrivelioCard(
        variant = BrivelioBadgeStyle.CustomBadgeStyle(BrivelioTheme.colorScheme.elevationAppSurfaceAlt),
    ) {
        BrivelioText(
            text = featureValue.value?.toString() ?: "-",
            modifier = Modifier
                .padding(
                    horizontal = BrivelioTheme.gap.tiny,
                    vertical = BrivelioTheme.gap.verySmall
                )
                .height(52.dp),
            textAlign = TextAlign.Center,
            style = BrivelioTheme.typography.bodyMediumEmphasis,
            maxLines = 1
        )
    }
}

/**
 * The RowScope receiver is what makes Modifier.weight available here. With weight 1F, the column
 * is given all the width that remains once the unweighted value on its right has been measured,
 * and its text wraps inside that width.
 */
@Composable
internal fun RowScope.AdminFeatureDescription(item: AdminFeatureItem) {
    Column(
        modifier = Modifier.weight(1F),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BrivelioText(
            text = item.name,
            style = BrivelioTheme.typography.bodyLargeEmphasis
        )
        BrivelioVerticalSpacer(SpacingSize.Tiny)
        BrivelioText(
            text = item.description,
            style = BrivelioTheme.typography.bodySmall
        )
        // The default line appears only when defaultValue is non-null. It is drawn at 60% opacity
        // and can take up to two lines, so "true" renders as "Default: true".
        item.defaultValue?.let { defaultValue ->
            BrivelioVerticalSpacer(SpacingSize.VeryTiny)
            BrivelioText(
                text = "Default: $defaultValue",
                modifier = Modifier.alpha(0.6f),
                style = BrivelioTheme.typography.bodySmall,
                maxLines = 2
            )
        }
        // The badge row is added when either problem flag is set. An item that is broken and has
        // no matching prop shows two Negative badges side by side.
        if (item.isBroken || !item.hasPropMatching) {
            BrivelioVerticalSpacer(SpacingSize.Small)
            Row(
                horizontalArrangement = Arrangement.Start,
            ) {
                if (item.isBroken) {
                    BrivelioBadge(
                        stringResource(
                            AppStrings.StringKeys.ADMIN_FEATURES_BROKEN
                        ),
                        BrivelioBadgeVariant.Negative,
                    )
                    // This gap is emitted only after the broken badge, so a lone no-matching-prop
                    // badge starts flush with the text above it.
                    BrivelioHorizontalSpacer(SpacingSize.VerySmall)
                }
                if (!item.hasPropMatching) {
                    BrivelioBadge(
                        stringResource(
                            AppStrings.StringKeys.ADMIN_FEATURES_NO_MATCHING_PROP
                        ),
                        BrivelioBadgeVariant.Negative,
                    )
                }
            }
        }

    }
}

/**
 * Public entry point for one feature row. A click first hides the soft keyboard and then hands the
 * same item back through onClickItem. The card is built with enabled set to false while
 * item.isLoading is true.
 */
@Composable
fun AdminFeatureItemCard(
    item: AdminFeatureItem,
    onClickItem: (AdminFeatureItem) -> Unit,
) {
    // The controller can be null when no keyboard controller is available, which is why the click
    // handler calls hide with ?. instead of a direct call.
    val keyboard = LocalSoftwareKeyboardController.current
    BrivelioCard(
        variant = BrivelioBadgeStyle.BaseBadgeStyle.solid,
        enabled = !item.isLoading,
        onClick = {
            keyboard?.hide()
            onClickItem(item)
        },
    ) {
        Row(
            modifier = Modifier.padding(BrivelioTheme.gap.small),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The description comes first and carries the weight, so the value keeps its natural
            // width and sits at the end of the row.
            AdminFeatureDescription(item)
            BrivelioHorizontalSpacer(SpacingSize.VerySmall)
            AdminFeatureValue(item)
        }
    }
}

/**
 * Stacks four sample cards inside the given theme: a switch that is off, a switch that is on, a
 * custom string value, and a long broken item.
 */
@Composable
fun AdminFeatureItemCardPreview(theme: ThemeItem) {
    BrivelioThemePreview(theme) {
        Column(
            modifier = Modifier.padding(
                horizontal = BrivelioTheme.gap.veryExtraLarge,
                vertical = BrivelioTheme.gap.small
            ),
        ) {
            // Both boolean samples carry the default "true", so the off and on states can be
            // compared against the same default line.
            AdminFeatureItemCard(
                item = AdminFeatureItem(
                    name = "Feature Flag",
                    description = "Feature Flag Description",
                    featureValue = FeatureValue.BoolFeatureValue(false),
                    defaultValue = "true"
                ),
                onClickItem = {},
            )
            BrivelioVerticalSpacer(SpacingSize.Medium)
            AdminFeatureItemCard(
                item = AdminFeatureItem(
                    name = "Feature Flag",
                    description = "Feature Flag Description",
                    featureValue = FeatureValue.BoolFeatureValue(true),
                    defaultValue = "true"
                ),
                onClickItem = {},
            )
            BrivelioVerticalSpacer(SpacingSize.Medium)
            AdminFeatureItemCard(
                item = AdminFeatureItem(
                    name = "Feature Flag",
                    description = "Feature Flag Description",
                    featureValue = FeatureValue.StringFeatureValue("Custom Value"),
                    defaultValue = "Default Value"
                ),
                onClickItem = {},
            )
            BrivelioVerticalSpacer(SpacingSize.Medium)
            // This sample sets isBroken to true and hasPropMatching to false, together with long
            // texts. It exercises both badges, description wrapping, and the single-line limit on
            // the value card.
            AdminFeatureItemCard(
                item = AdminFeatureItem(
                    name = "Feature Flag",
                    description = "a long description a long description a long description a long description",
                    featureValue = FeatureValue.StringFeatureValue("Custom Value And Long Value"),
                    defaultValue = "Default Value And Long Value",
                    isBroken = true,
                    hasPropMatching = false
                ),
                onClickItem = {},
            )
        }
    }
}

/**
 * Chooses the value control from the runtime type of item.featureValue and layers the loading
 * indicator on top of it within one centered Box.
 */
@Composable
internal fun AdminFeatureValue(
    item: AdminFeatureItem,
) {
    Box(
        contentAlignment = Alignment.Center,
    ) {
        // The indicator and the value share one centered Box; its zIndex draws it over the
        // value, which comes later, instead of shifting the layout.
        if (item.isLoading) {
            BrivelioCircularProgressIndicator(
                modifier = Modifier.zIndex(1f),
                size = BrivelioSize.Small,
            )
        }
        // Only BoolFeatureValue gets a switch. Every other FeatureValue, including int and string
        // values, falls to the else branch and is shown as text.
        when (val featureValue = item.featureValue) {
            is FeatureValue.BoolFeatureValue -> {
                // The switch stays in place but is invisible while the progress indicator shows
                BrivelioSwitch(
                    checked = featureValue.value,
                    modifier = Modifier.alpha((if (item.isLoading) 0f else 1f)),
                )
            }

            else -> AdminFeatureCustomValueCard(item.featureValue)
        }
    }
}
