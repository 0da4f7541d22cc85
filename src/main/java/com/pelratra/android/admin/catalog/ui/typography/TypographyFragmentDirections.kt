/*
 * Gives this fragment its navigation actions, each one returned directly from
 * CatalogNavDirections; the private constructor leaves the companion as the only entry point.
 */
package com.pelratra.android.admin.catalog.ui.typography

import androidx.navigation.NavDirections
import catalog.CatalogNavDirections

public class TypographyFragmentDirections private constructor() {

    public companion object {
        public fun actionBSToBottomSheetDialogFragment(): NavDirections =
            CatalogNavDirections.actionBSToBottomSheetDialogFragment()

        public fun actionGlobalToThemeSettings(): NavDirections =
            CatalogNavDirections.actionGlobalToThemeSettings()
    }
}
