/*
 * Shows a Material 3 search bar that is kept permanently collapsed, so it acts as a plain text
 * field. The query lives in a MutableState passed in by the caller, which the bar both reads and
 * writes. Each change is also reported through `onSearchQueryChanged`, where null signals that the
 * query was cleared.
 */
package com.pelratra.android.common.admin.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.SearchBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.ui.icons.BrivelioIcons
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIconButton
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioSurfaceStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdminFeatureSearchBar(
    searchQuery: MutableState<String>,
    placeholderText: String,
    onSearchQueryChanged: (String?) -> Unit,
) {
    // The keyboard controller can be null. Pressing search only hides the keyboard when a
    // controller exists, and it never calls `onSearchQueryChanged`.
    val keyboard = LocalSoftwareKeyboardController.current
    ProvideTextStyle(BrivelioTheme.typography.bodyLargeEmphasis) {
        SearchBar(
            query = searchQuery.value,
            // trigger onSearchQueryChanged on every keystroke
            onQueryChange = remember(onSearchQueryChanged, searchQuery) {
                {
                    // The callback runs before the state is written, so it receives the new text
                    // while `searchQuery` still holds the old value.
                    onSearchQueryChanged.invoke(it)
                    searchQuery.value = it
                }
            },
            onSearch = remember(keyboard) { { keyboard?.hide() } },
            active = false,
            onActiveChange = {},
            placeholder = { BrivelioText(text = placeholderText) },
            trailingIcon = {
                if (searchQuery.value != "") {
                    // The clear button appears only while the query is non-empty. Clicking it
                    // reports null rather than an empty string, then empties the state.
                    BrivelioIconButton(
                        onClick = remember(onSearchQueryChanged, searchQuery) {
                            {
                                onSearchQueryChanged.invoke(null)
                                searchQuery.value = ""
                            }
                        },
                        variant = BrivelioSurfaceStyle.Text.Transparent,
                        painter = rememberVectorPainter(BrivelioIcons.MaterialIcons.close),
                    )
                }
            },
            content = {},
        )
    }
}
