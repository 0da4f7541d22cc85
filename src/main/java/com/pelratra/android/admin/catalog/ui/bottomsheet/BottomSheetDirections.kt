/*
 * Exposes the bottom sheet screen's navigation actions by forwarding each call to the matching
 * CatalogNavDirections factory.
 */
package com.pelratra.android.admin.catalog.ui.bottomsheet

import androidx.navigation.NavDirections
import catalog.CatalogNavDirections

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class BottomSheetDirections private constructor() {
    companion object {
        fun actionBSToBottomSheetDialogFragment(): NavDirections {
            return CatalogNavDirections.actionBSToBottomSheetDialogFragment()
        }

        fun actionGlobalToThemeSettings(): NavDirections {
            return CatalogNavDirections.actionGlobalToThemeSettings()
        }

    }
}
