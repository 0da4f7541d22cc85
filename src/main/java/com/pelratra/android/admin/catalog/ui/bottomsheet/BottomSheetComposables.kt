/*
 * Shows the bottom-sheet content inside a modal sheet and provides a themed preview of the sheet
 * screen.
 */
package com.pelratra.android.admin.catalog.ui.bottomsheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioModalBottomSheet

/**
 * The padding the modal sheet provides is passed to the content view as a padding modifier.
 */
@Composable
internal fun BottomSheetComposable() = BrivelioModalBottomSheet { paddingValues ->
    BottomSheetContentView(Modifier.padding(paddingValues))
}

@Preview
@Composable
internal fun BottomSheetPreview() {
    BrivelioTheme {
        // Empty paddings and an empty trailing lambda are enough to render the screen in the
        // preview.
        BottomSheetScreen(contentPaddings = PaddingValues()) {}
    }
}
