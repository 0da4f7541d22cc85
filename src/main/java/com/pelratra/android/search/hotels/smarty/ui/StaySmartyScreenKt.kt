/*
 * Renders a search screen with a text field, a list of suggestion results and, when there are any,
 * a labelled list of popular results. StaySmartyScreen keeps the typed text in local state and
 * reports every change through eventSink as a Query event. uiState supplies the placeholder and
 * both lists. Tapping a row in either list sends SubmitSmartyResult carrying that row's result.
 * Both lists draw their rows with SmartyItem, and the field asks for focus once when the screen
 * first appears.
 */
package com.pelratra.android.search.hotels.smarty.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.icons.BrivelioIcons
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.rememberInteractionSource
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIcon
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTextField
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTextFieldStyle
import com.pelratra.android.search.hotels.R
import com.pelratra.android.search.hotels.smarty.StaySmartyResult
import com.pelratra.android.search.hotels.smarty.StaySmartyUiState

@Composable
fun StaySmartyScreen(
    uiState: StaySmartyUiState,
    eventSink: (StaySmartyUiEvent) -> Unit,
) {
    // The text lives only in remembered local state and is never read back from uiState, so the
    // model learns the text only through Query events.
    var query by remember { mutableStateOf(TextFieldValue("")) }
    // Remembered so that the instance attached to the field below is the same one the effect asks
    // for focus.
    var focusRequester by remember { mutableStateOf(FocusRequester()) }

    // The Unit key makes this run once when the screen enters composition, not on each
    // recomposition. It runs after composition is applied, so focusRequester is already attached
    // to the field by then.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Column(modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = BrivelioTheme.gap.medium, vertical = 0.dp)) {
        BrivelioTextField(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester).padding(
                    start = 0.dp,
                    top = BrivelioTheme.gap.medium,
                    end = 0.dp,
                    bottom = BrivelioTheme.gap.verySmall
                ),
            value = query,
            onValueChange = {
                query = it
                eventSink(StaySmartyUiEvent.Query(query.text))
            },
            variant = BrivelioTextFieldStyle.Custom(
                leadingIcon = BrivelioIcons.Icons.search,
                trailingIcon = {
                    if (query.text.isNotEmpty()) {
                        // The clear icon appears only while there is text. A tap empties the field
                        // and sends a Query with empty text.
                        BrivelioIcon(
                            painter = BrivelioIcons.NavigationIcons.closeAlt,
                            modifier = Modifier
                                .size(BrivelioTheme.iconSizes.base)
                                .clickable {
                                    query = TextFieldValue("")
                                    // query was reassigned on the line above, so this sends the
                                    // new empty text rather than the old value.
                                    eventSink(StaySmartyUiEvent.Query(query.text))
                                })
                    }
                },
                textStyle = BrivelioTheme.typography.bodyMedium
            ),
            placeholder = uiState.placeholder
        )

        // The suggestion list is composed even when it is empty. Each tap forwards the chosen
        // result unchanged.
        val smartyItems = uiState.smartyItems
        SmartyItems(smartyItems) {
            eventSink(StaySmartyUiEvent.SubmitSmartyResult(it))
        }

        // When there are no popular results, the whole section is skipped, heading included.
        if (uiState.popularItems.isNotEmpty()) {
            val popularItems = uiState.popularItems
            PopularItems(popularItems) {
                eventSink(StaySmartyUiEvent.SubmitSmartyResult(it))
            }
        }
    }
}

/**
 * Shows a fixed heading from resources, then a row for each popular result, in list order.
 */
@Composable
private fun PopularItems(
    popularItems: List<StaySmartyResult>,
    onClick: (StaySmartyResult) -> Unit,
) {
    BrivelioText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = BrivelioTheme.gap.small),
        text = stringResource(R.string.POPULAR_HOTELS_LABEL),
        style = BrivelioTheme.typography.bodyMediumEmphasis,
        color = BrivelioTheme.colorScheme.elevationOneContent
    )

    LazyColumn {
        items(popularItems) {
            SmartyItem(item = it) {
                onClick(it)
            }
        }
    }
}

/**
 * Shows one row per suggestion, in list order, with no heading.
 */
@Composable
private fun SmartyItems(
    smartyItems: List<StaySmartyResult>,
    onClick: (StaySmartyResult) -> Unit,
) {
    LazyColumn {
        items(smartyItems) {
            SmartyItem(item = it) {
                onClick(it)
            }
        }
    }
}

/**
 * Shows a full-width row with item.name. Padding comes after clickable, so the padded area is part
 * of the touch and ripple target.
 */
@Composable
private fun SmartyItem(
    item: StaySmartyResult,
    onClick: () -> Unit,
) {
    BrivelioText(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = rememberInteractionSource(),
                indication = ripple(),
                onClick = onClick,
            )
            .padding(vertical = BrivelioTheme.gap.small),
        text = item.name,
        style = BrivelioTheme.typography.bodyMedium,
        color = BrivelioTheme.colorScheme.elevationOneContent
    )
}

/**
 * Renders the screen inside the preview theme with a default StaySmartyUiState and an event sink
 * that ignores every event.
 */
@Preview(name = "StaySmartyScreen", showBackground = true)
@Composable
private fun StaySmartyScreenPreview() = BrivelioThemePreview {
    StaySmartyScreen(uiState = StaySmartyUiState(), eventSink = {})
}
