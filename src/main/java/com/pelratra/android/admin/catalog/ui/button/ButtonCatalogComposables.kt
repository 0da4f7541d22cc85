/*
 * Holds composable lambdas that each draw one fixed button sample, plus one that shows
 * ButtonsScreen with no arguments. The sample lambdas are LazyItemScope extensions, so they can
 * only be invoked inside a lazy list's item scope, where each emits a single BrivelioButton or
 * BrivelioIconButton. Every sample passes an empty onClick, so pressing it changes nothing. Labels
 * come from string resources resolved during composition, and the three icon buttons have no
 * label.
 */
package com.pelratra.android.admin.catalog.ui.button

import app.ui.icons.BrivelioIcons
import androidx.compose.ui.res.stringResource
import catalog.R
import androidx.compose.runtime.Composable
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioAlignment
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIconButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioSurfaceStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.PreviewSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.WidthMode
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Calls ButtonsScreen with its default arguments; the preview file passes a padding modifier
 * instead.
 */
internal val buttonsScreenContent: @Composable () -> Unit = { ButtonsScreen() }

internal val progressButtonItem: @Composable LazyItemScope.() -> Unit = {
    BrivelioButton(
        text = stringResource(R.string.CATALOG_SOLID_BUTTON),
        onClick = {},
        variant = ButtonVariant.Solid.progress,
    )
}

/**
 * Pairs the negative solid style with an icon placed after the label by BrivelioAlignment.End,
 * unlike the action sample, which leaves alignment at its default.
 */
internal val negativeButtonItem: @Composable LazyItemScope.() -> Unit = {
    BrivelioButton(
        text = stringResource(R.string.CATALOG_SOLID_NEGATIVE_BUTTON),
        onClick = {},
        variant = ButtonVariant.Solid.negative,
        iconPainter = BrivelioIcons.Icons.search,
        iconAlignment = BrivelioAlignment.End,
    )
}

internal val actionButtonItem: @Composable LazyItemScope.() -> Unit = {
    BrivelioButton(
        text = stringResource(R.string.CATALOG_SOLID_ACTION_BUTTON),
        onClick = {},
        variant = ButtonVariant.Solid.action,
        iconPainter = BrivelioIcons.Icons.search,
    )
}

internal val outlineButtonItem: @Composable LazyItemScope.() -> Unit = {
    BrivelioButton(
        text = stringResource(R.string.CATALOG_OUTLINE_BUTTON),
        onClick = {},
        variant = ButtonVariant.Outline,
    )
}

/**
 * WidthMode.Stretched is the only width override among these samples; the other labelled buttons
 * keep the default width.
 */
internal val stretchedButtonItem: @Composable LazyItemScope.() -> Unit = {
    BrivelioButton(
        text = stringResource(R.string.CATALOG_STRETCHED_BUTTON),
        onClick = {},
        variant = ButtonVariant.Outline,
        width = WidthMode.Stretched,
        iconPainter = BrivelioIcons.Icons.search,
    )
}

internal val textButtonItem: @Composable LazyItemScope.() -> Unit = {
    BrivelioButton(
        text = stringResource(R.string.CATALOG_TEXT_BUTTON),
        onClick = {},
        variant = ButtonVariant.Borderless.Base,
    )
}

/**
 * Borderless.Transparent is called with its default arguments, whereas Borderless.Base is used
 * without a call.
 */
internal val textTransparentButtonItem: @Composable LazyItemScope.() -> Unit = {
    BrivelioButton(
        text = stringResource(R.string.CATALOG_TEXT_TRANSPARENT_BUTTON),
        onClick = {},
        variant = ButtonVariant.Borderless.Transparent(),
    )
}

/**
 * Uses the icon button's default size and variant; the two samples below differ from it only by
 * PreviewSize.Large and their surface style.
 */
internal val searchIconButtonItem: @Composable LazyItemScope.() -> Unit = {
    BrivelioIconButton(
        onClick = {},
        painter = BrivelioIcons.Icons.search,
    )
}

internal val largeActionIconButtonItem: @Composable LazyItemScope.() -> Unit = {
    BrivelioIconButton(
        onClick = {},
        painter = BrivelioIcons.Icons.search,
        size = PreviewSize.Large,
        variant = BrivelioSurfaceStyle.Solid.action,
    )
}

internal val largeSearchIconButtonItem: @Composable LazyItemScope.() -> Unit = {
    BrivelioIconButton(
        onClick = {},
        painter = BrivelioIcons.Icons.search,
        size = PreviewSize.Large,
        variant = BrivelioSurfaceStyle.Outline,
    )
}
