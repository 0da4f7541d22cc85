/*
 * Holds fixed composable lambdas: four render one checkbox list item each for a lazy list,
 * covering every checked and enabled pair with a no-op click handler. lambda5 shows the whole
 * checkbox screen, and lambda6 draws lambda5 on a Surface in the theme's app surface color.
 */
package com.pelratra.android.admin.catalog.ui.checkbox

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItemAction

/**
 * Shared composable lambdas for the checkbox catalog items and the screen preview.
 */
object CheckboxComposableSingletons2 {
    /**
     * isChecked is a constant and onClick does nothing, so tapping this item, or those in lambda2
     * to lambda4, never changes the shown state.
     */
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        BrivelioListItemAction(
            BrivelioListItem.ActionItemParams.CheckboxItemParams(
                title = "Unchecked / Default",
                isEnabled = true,
                isChecked = false,
            ),
            onClick = {},
        )
    }

    internal val lambda2: @Composable LazyItemScope.() -> Unit = {
        BrivelioListItemAction(
            BrivelioListItem.ActionItemParams.CheckboxItemParams(
                title = "Unchecked / Disabled",
                isEnabled = false,
                isChecked = false,
            ),
            onClick = {},
        )
    }

    internal val lambda3: @Composable LazyItemScope.() -> Unit = {
        BrivelioListItemAction(
            BrivelioListItem.ActionItemParams.CheckboxItemParams(
                title = "Checked / Default",
                isEnabled = true,
                isChecked = true,
            ),
            onClick = {},
        )
    }

    internal val lambda4: @Composable LazyItemScope.() -> Unit = {
        BrivelioListItemAction(
            BrivelioListItem.ActionItemParams.CheckboxItemParams(
                title = "Checked / Disabled",
                isEnabled = false,
                isChecked = true,
            ),
            onClick = {},
        )
    }

    internal val lambda5: @Composable () -> Unit = {
        CheckboxScreen()
    }

    internal val lambda6: @Composable () -> Unit = {
        Surface(
            color = BrivelioTheme.colorScheme.elevationAppSurface,
        ) {
            // Calls lambda5 rather than CheckboxScreen directly, so the screen content is defined
            // once and this lambda only adds the background.
            lambda5()
        }
    }
}
