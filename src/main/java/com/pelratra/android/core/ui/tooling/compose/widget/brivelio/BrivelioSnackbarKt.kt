/*
 * Renders Brivelio-styled Material 3 snackbars and the host that displays them, plus a themed
 * preview. The host takes each SnackbarData from a SnackbarHostState and passes it to
 * BrivelioSnackbar. BrivelioSnackbar builds the action and dismiss buttons from the data's visuals
 * and reports clicks back to that same data. Showing a snackbar needs a coroutine, because
 * showSnackbar suspends until the snackbar closes; the preview does this with a remembered scope.
 */
@file:JvmName("BrivelioSnackbarKt")

package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import kotlinx.coroutines.launch

/**
 * Renders a Material 3 Snackbar from SnackbarData with Brivelio style defaults. Callers can
 * override any color or the shape.
 */
@Composable
fun BrivelioSnackbar(
    snackbarData: SnackbarData,
    modifier: Modifier = Modifier,
    actionOnNewLine: Boolean = false,
    shape: Shape = BrivelioSnackbarStyle.shape,
    containerColor: Color = BrivelioSnackbarStyle.color,
    contentColor: Color = BrivelioSnackbarStyle.contentColor,
    actionColor: Color = BrivelioSnackbarStyle.actionColor,
    actionContentColor: Color = BrivelioSnackbarStyle.actionContentColor,
    dismissActionContentColor: Color = BrivelioSnackbarStyle.dismissActionContentColor
) {
    // The style padding comes after the caller's modifier, so it applies inside anything the
    // caller set.
    Snackbar(
        modifier = modifier.padding(BrivelioSnackbarStyle.padding),
        action = snackbarData.visuals.actionLabel?.let { actionLabel ->
            {
                // This is built only when actionLabel is non-null. Otherwise the let yields null
                // and Snackbar shows no action slot.
                TextButton(
                    onClick = snackbarData::performAction,
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = actionColor
                    )
                ) {
                    BrivelioText(text = actionLabel, style = BrivelioTheme.typography.bodyMediumEmphasis)
                }
            }
        },
        dismissAction = if (snackbarData.visuals.withDismissAction) {
            {
                // Pressing this calls dismiss on the data, which ends the pending showSnackbar
                // call with Dismissed.
                IconButton(
                    onClick = snackbarData::dismiss,
                ) {
                    Icon(Icons.Default.Close, "Close")
                }
            }
        } else {
            // Null tells Snackbar to leave out the close button when withDismissAction is false.
            null
        },
        actionOnNewLine = actionOnNewLine,
        shape = shape,
        containerColor = containerColor,
        contentColor = contentColor,
        actionContentColor = actionContentColor,
        dismissActionContentColor = dismissActionContentColor

    ) {
        BrivelioText(text = snackbarData.visuals.message)
    }
}

/**
 * Shows hostState's current snackbar through BrivelioSnackbar with default styling. fillMaxWidth
 * followed by wrapContentSize(BottomCenter) centers the snackbar at the bottom of the full width,
 * and widthIn caps it at the style's maxWidth.
 */
@Composable
fun BrivelioSnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier
) {
    SnackbarHost(
        hostState = hostState,
        modifier = modifier.fillMaxWidth()
            .wrapContentSize(Alignment.BottomCenter)
            .widthIn(max = BrivelioSnackbarStyle.maxWidth),
        snackbar = { snackbarData ->
            BrivelioSnackbar(snackbarData = snackbarData)
        }
    )
}

@Composable
private fun BrivelioSnackbarPreview(theme: ThemeItem) {
    BrivelioThemePreview(theme = theme) {
        // The host state is remembered so it survives recomposition. A fresh instance on each pass
        // would lose the snackbar being shown.
        val hostState = remember { SnackbarHostState() }
        // This scope is tied to the composition, so a pending showSnackbar is cancelled when the
        // preview leaves it.
        val scope = rememberCoroutineScope()
        Column {
            // The host comes first in the Column, so the snackbar appears above the text and the
            // button.
            BrivelioSnackbarHost(hostState = hostState)
            BrivelioText(text = "SnackbarHost is above this message, pretend it isn't there. Or better yet, show a snackbar")
            BrivelioButton(text = "Show snackbar", onClick = {
                scope.launch {
                    // Suspends until the Short duration runs out, the action is pressed or the
                    // close button is pressed.
                    hostState.showSnackbar(
                        "This is a snackbar!",
                        actionLabel = "Action",
                        withDismissAction = true,
                        duration = SnackbarDuration.Short
                    )
                }
            })
        }
    }
}
