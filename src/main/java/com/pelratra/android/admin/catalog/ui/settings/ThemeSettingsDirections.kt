/*
 * Exposes the catalog navigation actions for the theme settings sheet by forwarding to
 * CatalogNavDirections; the private constructor leaves only the companion functions usable.
 */
package com.pelratra.android.admin.catalog.ui.settings

import androidx.navigation.NavDirections
import catalog.CatalogNavDirections

internal class ThemeSettingsDirections private constructor() {
    companion object {
        fun actionBSToBottomSheetDialogFragment(): NavDirections = CatalogNavDirections.actionBSToBottomSheetDialogFragment()

        fun actionGlobalToThemeSettings(): NavDirections =
            CatalogNavDirections.actionGlobalToThemeSettings()
    }
}
