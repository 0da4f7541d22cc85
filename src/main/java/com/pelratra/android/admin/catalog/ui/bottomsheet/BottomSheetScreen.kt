/*
 * Compose catalog screen that shows two bottom sheet styles. One button passes control to the
 * caller's onOpenFragmentBottomSheet callback, and the other sets a local showBottomSheet flag
 * that brings a BrivelioModalBottomSheet into composition. A single rememberModalBottomSheetState
 * is shared by the sheet and by the dismissSheet lambda that all three sheet buttons call. Closing
 * through dismissSheet animates the sheet hidden first and only then removes it from composition,
 * while the sheet's own onDismissRequest clears the flag directly. The sheet body is a LazyColumn
 * of repeated example messages, and a preview renders the screen with zero padding.
 */
package com.pelratra.android.admin.catalog.ui.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import resources.CatalogScreen
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BottomSheetButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioModalBottomSheet
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BottomSheetScreen(
    contentPaddings: PaddingValues,
    onOpenFragmentBottomSheet: () -> Unit,
) {
    // hide() is a suspend function, so click handlers need this composition-bound scope to launch
    // it; the scope is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()
    // Decides whether the sheet exists in composition at all; remember keeps it across
    // recompositions but not across configuration changes.
    var showBottomSheet by remember { mutableStateOf(false) }

    // Hides the sheet and removes it from composition once it is no longer visible
    val dismissSheet: () -> Unit = {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            // invokeOnCompletion also runs when the hide coroutine is cancelled, so checking
            // isVisible keeps a sheet that is still shown from being dropped mid-display.
            if (!sheetState.isVisible) {
                showBottomSheet = false
            }
        }
    }

    // The caller's content paddings are applied first, so the theme's medium gap is added inside
    // them.
    Column(
        modifier = Modifier
            .padding(contentPaddings)
            .padding(BrivelioTheme.gap.medium)
    ) {
        BrivelioButton(
            onClick = onOpenFragmentBottomSheet,
            text = stringResource(CatalogScreen.Strings.COMPOSE_BOTTOM_SHEET_DIALOG_FRAGMENT),
            variant = ButtonVariant.Solid.progress
        )

        BrivelioVerticalSpacer(SpacingSize.Small)

        BrivelioButton(
            onClick = {
                showBottomSheet = true
            },
            text = stringResource(CatalogScreen.Strings.COMPOSE_BOTTOM_SHEET_MODAL),
            variant = ButtonVariant.Solid.progress
        )
    }

    // The sheet, its strings and its buttons are only built while the flag is true; setting it
    // false removes the whole sheet.
    if (showBottomSheet) {
        val title = stringResource(CatalogScreen.Strings.COMPOSE_BOTTOM_SHEET_TITLE)
        val label = stringResource(CatalogScreen.Strings.COMPOSE_BOTTOM_SHEET_LABEL)
        // All three buttons share dismissSheet, so every choice only closes the sheet and carries
        // no result.
        val negativeButton = BottomSheetButton(
            text = stringResource(CatalogScreen.Strings.CATALOG_BOTTOM_SHEET_NEGATIVE_BUTTON_TEXT),
            onClick = dismissSheet,
            variant = ButtonVariant.Solid.base,
        )
        val positiveButton = BottomSheetButton(
            text = stringResource(CatalogScreen.Strings.CATALOG_BOTTOM_SHEET_POSITIVE_BUTTON_TEXT),
            onClick = dismissSheet,
            variant = ButtonVariant.Solid.base,
        )
        // The neutral slot reuses the positive button's label text.
        val secondPositiveButton = BottomSheetButton(
            text = stringResource(CatalogScreen.Strings.CATALOG_BOTTOM_SHEET_POSITIVE_BUTTON_TEXT),
            onClick = dismissSheet,
            variant = ButtonVariant.Solid.base,
        )
        // onDismissRequest clears the flag without calling hide(), unlike the buttons'
        // dismissSheet path.
        BrivelioModalBottomSheet(
            title = title,
            subtitle = label,
            onDismissRequest = {
                showBottomSheet = false
            },
            negativeButton = negativeButton,
            positiveButton = positiveButton,
            neutralButton = secondPositiveButton,
            sheetState = sheetState,
            content = {
                BottomSheetContentView(
                    modifier = Modifier.testTag("LazyColumn_MESSAGES")
                )
            }
        )
    }
}

@Preview
@Composable
internal fun BottomSheetScreenPreview() {
    // Renders the screen in the preview theme with no outer padding and a no-op fragment callback.
    BrivelioThemePreview {
        BottomSheetScreen(
            contentPaddings = PaddingValues(0.dp),
            onOpenFragmentBottomSheet = {}
        )
    }
}

@Composable
internal fun BottomSheetContentView(modifier: Modifier) {
    // Three copies of the same example string; the list is rebuilt on every recomposition.
    val messageList = listOf(
        stringResource(CatalogScreen.Strings.CATALOG_MESSAGE_EXAMPLE),
        stringResource(CatalogScreen.Strings.CATALOG_MESSAGE_EXAMPLE),
        stringResource(CatalogScreen.Strings.CATALOG_MESSAGE_EXAMPLE),
    )
    LazyColumn(modifier = modifier) {
        // No key is given, so rows are identified by position, which matters because the entries
        // are identical.
        items(messageList) { title ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = BrivelioTheme.gap.medium, vertical = BrivelioTheme.gap.small)
            ) {
                // End padding keeps the message text away from the row's trailing edge.
                BrivelioText(
                    modifier = Modifier.padding(end = BrivelioTheme.gap.large),
                    text = title,
                )
            }
        }
    }
}
