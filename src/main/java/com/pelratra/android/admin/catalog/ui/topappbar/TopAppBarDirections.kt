/*
 * Forwards to the two catalog-wide navigation actions. The private constructor leaves the
 * companion object as the only way to reach them.
 */
package com.pelratra.android.admin.catalog.ui.topappbar

import androidx.navigation.NavDirections
import catalog.CatalogNavDirections

class TopAppBarDirections private constructor() {
    companion object {
        fun actionBSToBottomSheetDialogFragment(): NavDirections {
            return CatalogNavDirections.actionBSToBottomSheetDialogFragment()
        }

        fun actionGlobalToThemeSettings(): NavDirections {
            return CatalogNavDirections.actionGlobalToThemeSettings()
        }
    }
}
