/*
 * Holds a reusable lazy-list item that renders the radio group section heading in small header
 * type and the theme's app-content colour.
 */
package com.pelratra.android.admin.catalog.ui.radiobutton

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import catalog.R
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText

internal object RadioButtonsComposables {
    /**
     * Typed as a LazyItemScope extension lambda so a lazy list can pass it directly as item
     * content.
     */
    val RadioButtonSectionTitle: @Composable LazyItemScope.() -> Unit = {
        BrivelioText(
            text = stringResource(R.string.BRIVELIO_CATALOG_RADIO_BUTTON_RADIO_GROUP_TITLE),
            color = BrivelioTheme.colorScheme.elevationAppContent,
            style = BrivelioTheme.typography.headerSmall,
        )
    }
}
