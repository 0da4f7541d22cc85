/*
 * Renders the catalog's message demo screen as a full-width column of buttons, each under a medium
 * spacer, that turn taps into CatalogEvent values sent to a caller-supplied onEvent callback. The
 * screen holds no state and shows no messages itself; whoever hosts CatalogMessagesScreen decides
 * what each event does. The preview renders it inside BrivelioTheme with the default callback.
 */
package com.pelratra.android.admin.catalog.ui.message

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import catalog.R
import com.pelratra.android.admin.catalog.ui.CatalogEvent
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer

/**
 * No onEvent is passed, so taps reach the default empty lambda and do nothing.
 */
@Preview
@Composable
private fun CatalogListScreenPreview() {
    BrivelioTheme {
        CatalogMessagesScreen(modifier = Modifier)
    }
}

/**
 * Both parameters have defaults, so the screen can be composed without a handler; the caller's
 * modifier is extended with fillMaxWidth, not replaced.
 */
@Composable
fun CatalogMessagesContentScreen(
    modifier: Modifier = Modifier,
    onEvent: (CatalogEvent) -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Every button has its own spacer above it, so even the first button sits a medium gap
        // below the top.
        BrivelioVerticalSpacer(SpacingSize.Medium)
        BrivelioButton(
            onClick = {
                onEvent(CatalogEvent.ShowSimpleMessage)
            },
            text = stringResource(R.string.CATALOG_MESSAGE_SHOW_SIMPLE_SNACKBAR)
        )

        BrivelioVerticalSpacer(SpacingSize.Medium)
        BrivelioButton(
            onClick = {
                onEvent(CatalogEvent.ShowMessageWithAction)
            },
            text = stringResource(R.string.CATALOG_MESSAGE_SHOW_SNACKBAR_WITH_ACTION)
        )

        BrivelioVerticalSpacer(SpacingSize.Medium)
        BrivelioButton(
            onClick = {
                onEvent(CatalogEvent.ShowMessageWithDismiss)
            },
            text = stringResource(R.string.CATALOG_MESSAGE_SHOW_SNACKBAR_WITH_DISMISS)
        )

        BrivelioVerticalSpacer(SpacingSize.Medium)
        BrivelioButton(
            onClick = {
                onEvent(CatalogEvent.ClearAllMessages)
            },
            text = stringResource(R.string.CATALOG_MESSAGE_CLEAR_SNACKBAR_MESSAGE)
        )

        BrivelioVerticalSpacer(SpacingSize.Medium)
        // Only emits StartSendingCommands; what gets sent, and how often, is up to the event
        // handler.
        BrivelioButton(
            onClick = {
                onEvent(CatalogEvent.StartSendingCommands)
            },
            text = stringResource(R.string.CATALOG_MESSAGE_SENDING_EVENTS)
        )
    }
}

@Composable
fun CatalogMessagesScreen(
    modifier: Modifier = Modifier,
    onEvent: (CatalogEvent) -> Unit = {},
) {
    // Delegates directly to the content composable with the same modifier and callback.
    CatalogMessagesContentScreen(modifier, onEvent)
}
