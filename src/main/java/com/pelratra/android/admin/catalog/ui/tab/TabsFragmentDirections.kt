/*
 * Exposes two navigation actions under this fragment's name. Each simply returns the matching
 * CatalogNavDirections action.
 */
package com.pelratra.android.admin.catalog.ui.tab

import catalog.CatalogNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class TabsFragmentDirections private constructor() {
    companion object {
        fun actionBSToBottomSheetDialogFragment(): NavDirections = CatalogNavDirections.actionBSToBottomSheetDialogFragment()

        fun actionGlobalToThemeSettings(): NavDirections = CatalogNavDirections.actionGlobalToThemeSettings()
    }
}
