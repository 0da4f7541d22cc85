/*
 * Builds Brivelio modal bottom sheets on top of Material3's ModalBottomSheet, with sample
 * country-list previews. The general overload passes the caller's content, colors, sheet state and
 * drag handle straight to ModalBottomSheet and fixes the sheet shape. The titled overload calls
 * the general one with the drag handle turned off. It then fills the sheet with
 * BrivelioBottomSheetContent, built from a title, an optional subtitle, up to three buttons and
 * the caller's content. The previews show the titled sheet opened from a button and composed right
 * away.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItemValues
import com.pelratra.android.core.ui.tooling.compose.preview.ThemesPreview
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview

/**
 * Sample sheet body for the previews: one row per pair, with the flag, a medium gap, and then the
 * country name.
 */
@Composable
private fun CountryListView(modifier: Modifier = Modifier) {
    // Duplicate entries are allowed because items() gets no key, so each row is keyed by position:
    // this list gives 8 rows (3, 4 and 1 of the three countries).
    val countryList = listOf(
        "United States" to "🇺🇸",
        "United States" to "🇺🇸",
        "United States" to "🇺🇸",
        "Canada" to "🇨🇦",
        "Canada" to "🇨🇦",
        "Canada" to "🇨🇦",
        "Canada" to "🇨🇦",
        "Germany" to "🇩🇪"
    )

    LazyColumn(modifier = modifier) {
        // Each Pair is destructured into its first value (the name) and second value (the flag).
        items(countryList) { (countryName, flag) ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = BrivelioTheme.gap.tiny)
            ) {
                BrivelioText(
                    text = flag,
                    modifier = Modifier.padding(
                        end = BrivelioTheme.gap.medium
                    )
                )
                BrivelioText(
                    text = countryName
                )
            }
        }
    }
}

/**
 * Titled sheet: the caller supplies a title and a positive button; subtitle, negative and neutral
 * buttons are optional and null by default.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrivelioModalBottomSheet(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    positiveButton: BottomSheetButton,
    negativeButton: BottomSheetButton? = null,
    neutralButton: BottomSheetButton? = null,
    contentColor: Color = BrivelioTheme.contentColor,
    containerColor: Color = BrivelioDefaults.containerColor,
    sheetState: SheetState = androidx.compose.material3.rememberModalBottomSheetState(),
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.(PaddingValues) -> Unit
) {
    // sheetContent = null reaches ModalBottomSheet as dragHandle, so this sheet is shown without a
    // drag handle; the trailing lambda fills the general overload's ColumnScope content slot.
    BrivelioModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetContent = null,
        containerColor = containerColor,
        contentColor = contentColor,
        sheetState = sheetState
    ) {
        // keep the content above the navigation bar
        val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        // Buttons are renamed by position: positive becomes primary, negative becomes secondary
        // and neutral becomes tertiary. The caller's PaddingValues-taking content is passed on
        // unchanged.
        BrivelioBottomSheetContent(
            modifier = Modifier.padding(bottom = bottomPadding),
            title = title,
            subtitle = subtitle,
            primaryButton = positiveButton,
            secondaryButton = negativeButton,
            tertiaryButton = neutralButton,
            content = content
        )
    }
}

/**
 * The drag handle of a Brivelio sheet: Material3's default handle.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DefaultBottomSheetDragHandle() {
    BottomSheetDefaults.DragHandle()
}

/**
 * General sheet: sheetContent defaults to the Material3 drag handle, and passing null removes the
 * handle.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrivelioModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetContent: (@Composable () -> Unit)? = { DefaultBottomSheetDragHandle() },
    containerColor: Color = BrivelioDefaults.containerColor,
    contentColor: Color = BrivelioTheme.contentColor,
    sheetState: SheetState = androidx.compose.material3.rememberModalBottomSheetState(),
    content: @Composable ColumnScope.() -> Unit
) {
    // The shape always comes from BrivelioDefaults.defaultSheetShape; this overload has no
    // parameter to change it.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        shape = BrivelioDefaults.defaultSheetShape,
        containerColor = containerColor,
        contentColor = contentColor,
        dragHandle = sheetContent,
        content = content
    )
}

/**
 * Interactive preview, rendered once for each theme that ThemeItemValues supplies.
 */
@ThemesPreview
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BrivelioModalBottomSheetPreview(@PreviewParameter(ThemeItemValues::class) theme: ThemeItem) {
    BrivelioThemePreview(theme = theme) {
        // Starts false, so the sheet is not composed until the button sets it to true. Cancel and
        // dismissal both set it back, which removes the sheet again.
        var shouldShowModal by remember { mutableStateOf(false) }

        Column(
            modifier = Modifier.padding(all = BrivelioTheme.gap.medium)
        ) {
            BrivelioButton(
                text = "Open modal with title only",
                modifier = Modifier
                    .padding(vertical = BrivelioTheme.gap.medium),
                onClick = { shouldShowModal = true }
            )
            // The sheet exists only while the flag is true. Its Choose button's lambda is empty,
            // so only Cancel or dismissal closes it.
            if (shouldShowModal) BrivelioModalBottomSheet(
                title = "Choose your destination",
                positiveButton = BottomSheetButton("Choose", {}, ButtonVariant.Solid.action),
                neutralButton = BottomSheetButton("Cancel", { shouldShowModal = false }, ButtonVariant.Borderless.Base),
                onDismissRequest = { shouldShowModal = false },
                content = { CountryListView() },
                containerColor = BrivelioTheme.colorScheme.elevationAppSurfaceHighlight
            )
        }
    }
}

/**
 * This preview has no PreviewParameter, so it renders only with BrivelioThemePreview's default
 * theme.
 */
@ThemesPreview
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BrivelioModalBottomSheetWithTitleOnlyPreview() {
    BrivelioThemePreview {
        Column(
            modifier = Modifier.padding(all = BrivelioTheme.gap.medium)
        ) {
            // Composed without a condition, so the sheet is present as soon as the preview
            // renders. All its callbacks are empty, so nothing here takes it out of composition.
            BrivelioModalBottomSheet(
                title = "Choose your destination",
                positiveButton = BottomSheetButton("Choose", {}, ButtonVariant.Solid.action),
                neutralButton = BottomSheetButton("Cancel", {}, ButtonVariant.Borderless.Base),
                onDismissRequest = {},
                content = { CountryListView() }
            )
        }
    }
}
